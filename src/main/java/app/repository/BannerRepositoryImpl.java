/*
 * Supplies the banner list, wrapped as a BaseResponse of a list of BannerResponse, by handing both
 * BannerService sources and the forceRefresh flag to the inherited getCachedResource.
 */
package app.repository;

import api.BannerService;

import app.network.BannerApi;

import com.app.microleasing.data.dto.BannerResponse;
import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class BannerRepositoryImpl extends BaseRepositoryImpl
implements BannerApi
{
  public final BannerService localDataSource;

  public final BannerService remoteDataSource;

  /**
   * Takes local before remote, the reverse of the order later given to getCachedResource, so
   * wiring code must pass the local source first or the two fields swap.
   */
  public BannerRepositoryImpl(BannerService localDataSource,
      BannerService remoteDataSource) {
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public final Object getBanners(boolean forceRefresh,
      Continuation<? super Resource<BaseResponse<List<BannerResponse>>>> continuation) {
    // No request parameter is passed.
    return getCachedResource(remoteDataSource, localDataSource, forceRefresh, null, continuation);
  }
}
