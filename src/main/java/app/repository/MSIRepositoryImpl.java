/*
 * Reads and updates MSI data through MsiApi with two remote services and no local cache. getMsi
 * uses MsiService with no request, while updateMsi sends an MSIRequest through MsiRequestService.
 * Both delegate to the inherited getResource.
 */
package app.repository;

import api.MsiRequestService;
import api.MsiService;

import app.network.MsiApi;

import com.app.microleasing.data.dto.MSIRequest;
import com.app.microleasing.data.dto.MSIResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import kotlin.coroutines.Continuation;

public final class MSIRepositoryImpl extends BaseRepositoryImpl
implements MsiApi
{
  public final MsiService remoteDataSource;

  public final MsiRequestService remotePostDataSource;

  public MSIRepositoryImpl(MsiService remoteDataSource,
      MsiRequestService remotePostDataSource) {
    this.remoteDataSource = remoteDataSource;
    this.remotePostDataSource = remotePostDataSource;
  }

  @Override
  public final Object getMsi(Continuation<? super Resource<MSIResponse>> continuation) {
    return getResource(remoteDataSource, null, continuation);
  }

  @Override
  public final Object updateMsi(MSIRequest request, Continuation<? super Resource<MSIRequest>> continuation) {
    // The result is typed as a Resource of MSIRequest, not MSIResponse.
    return getResource(remotePostDataSource, request, continuation);
  }
}
