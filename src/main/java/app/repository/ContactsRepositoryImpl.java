/*
 * Provides contacts through ContactsApi by giving a remote and a local ContactsService to the
 * inherited getCachedResource together with forceRefresh. Both sources are fixed at construction
 * and make up all of the class's state. The coroutine result from getCachedResource is passed
 * straight back to the caller.
 */
package app.repository;

import api.ContactsService;

import app.network.ContactsApi;

import com.app.microleasing.data.dto.ContactsResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import kotlin.coroutines.Continuation;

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
      Continuation<? super Resource<ContactsResponse>> continuation) {
    // The order is remote, then local. No request parameter is passed.
    return getCachedResource(remoteDataSource, localDataSource, forceRefresh, null, continuation);
  }
}
