package app.repository;

import api.ContactsService;

import app.network.ContactsApi;

import com.app.microleasing.data.dto.ContactsResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import t9.c;

public final class ContactsRepositoryImpl extends BaseRepositoryImpl
implements ContactsApi
{
  public final ContactsService remoteDataSource;

  public final ContactsService localDataSource;

  public ContactsRepositoryImpl(
      ContactsService remoteDataSource,
      ContactsService localDataSource) {
    this.remoteDataSource = remoteDataSource;
    this.localDataSource = localDataSource;
  }

  @Override
  public final Object getContacts(boolean forceRefresh,
      c<? super Resource<ContactsResponse>> continuation) {
    // The order is remote, then local. Mask 8 is bit 3, so the null fourth argument is replaced by
    // its default.
    return BaseRepositoryImpl.getCachedResource$default(this, remoteDataSource, localDataSource, forceRefresh, null, continuation, 8, null);
  }
}
