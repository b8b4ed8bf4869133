/*
 * Performs logout through LogoutApi by calling the inherited getResource on the single remote
 * LogoutService and returning its Resource of LogoutResponse.
 */
package app.repository;

import api.LogoutService;

import app.network.LogoutApi;

import com.app.microleasing.data.dto.LogoutResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import kotlin.coroutines.Continuation;

public final class LogoutRepositoryImpl extends BaseRepositoryImpl
implements LogoutApi
{
  public final LogoutService remoteDataSource;

  public LogoutRepositoryImpl(
      LogoutService remoteDataSource) {
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public final Object logout(Continuation<? super Resource<LogoutResponse>> continuation) {
    // No request object is needed, so null is passed as the request argument.
    return getResource(remoteDataSource, null, continuation);
  }
}
