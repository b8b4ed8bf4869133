/*
 * Declares one suspending fetch that resumes with a Resource wrapping a ContactsResponse.
 */
package app.network;

import com.app.microleasing.data.dto.ContactsResponse;
import com.app.microleasing.model.Resource;

public interface ContactsApi {
  Object getContacts(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<ContactsResponse>> $completion);
}
