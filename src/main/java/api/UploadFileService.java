/*
 * ResultService whose stored and fetched Result values carry an UploadFileResponse.
 */
package api;

import com.app.microleasing.data.dto.UploadFileResponse;

public interface UploadFileService extends ResultService<UploadFileResponse>{}
