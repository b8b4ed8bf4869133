package app.repository;

import api.AgreementContentService;

import app.network.AgreementApi;

import com.app.microleasing.data.dto.AgreementContentResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import t9.c;

public final class AgreementContentRepositoryImpl extends BaseRepositoryImpl
implements AgreementApi
{
  public final AgreementContentService remoteDataSource;

  public final AgreementContentService localDataSource;

  public AgreementContentRepositoryImpl(
      AgreementContentService remoteDataSource,
      AgreementContentService localDataSource) {
    this.remoteDataSource = remoteDataSource;
    this.localDataSource = localDataSource;
  }

  @Override
  public final Object getAgreementContent(boolean forceRefresh,
      c<? super Resource<AgreementContentResponse>> continuation) {
    // Sources are passed remote first, then local. Mask 8 (1 << 3) marks the fourth argument as
    // defaulted, so its null placeholder is not used.
    return BaseRepositoryImpl.getCachedResource$default(this, remoteDataSource, localDataSource, forceRefresh, null, continuation, 8, null);
  }
}
