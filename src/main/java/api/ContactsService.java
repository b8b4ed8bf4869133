/*
 * ResultService whose stored and fetched Result values carry a ContactsResponse.
 */
package api;

import com.app.microleasing.data.dto.ContactsResponse;

public interface ContactsService extends ResultService<ContactsResponse> {}
