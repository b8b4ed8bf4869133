/*
 * Looks up a CarMarkResponse for a numeric code through CarMarkApi with one CarMarkService and the
 * inherited getResource, so no local source or refresh flag is involved.
 */
package app.repository;

import api.CarMarkService;

import app.network.CarMarkApi;

import com.app.microleasing.data.dto.CarMarkResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import kotlin.coroutines.Continuation;

public final class CarMarkRepositoryImpl extends BaseRepositoryImpl
implements CarMarkApi
{
  public final CarMarkService getCarMarkDataSource;

  public CarMarkRepositoryImpl(
      CarMarkService getCarMarkDataSource) {
    this.getCarMarkDataSource = getCarMarkDataSource;
  }

  @Override
  public final Object getCarMark(long code,
      Continuation<? super Resource<CarMarkResponse>> continuation) {
    // The primitive code is boxed so it can go in as the request object.
    return getResource(getCarMarkDataSource, new Long(code), continuation);
  }
}
