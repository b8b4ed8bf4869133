/*
 * Uploads one document to an order as a multipart form part. fetch unpacks an order id and an
 * UploadFileModel, wraps the model's uri with the ContentResolver and returns the API's Result.
 * store, clear and isEmpty keep no state.
 */
package app.api.impl

import android.content.ContentResolver
import api.UploadFileService
import app.api.MobileApi
import app.download.UriRequestBody
import com.app.microleasing.data.dto.UploadFileResponse
import com.app.microleasing.ui.model.UploadFileModel
import com.app.microleasing.utils.retrofitadapter.Result
import java.util.UUID
import kotlin.Pair
import okhttp3.MultipartBody

internal class FileUploadHandler(private val api: MobileApi, private val contentResolver: ContentResolver) :
    UploadFileService {
    override suspend fun fetch(fileCondition: Any?): Result<UploadFileResponse> {
        val (id, model) = fileCondition as Pair<Long, UploadFileModel>
        val fileContent: UriRequestBody = UriRequestBody(contentResolver, model.uri)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", UUID.randomUUID().toString(), fileContent)
        return api.uploadOrderFile(type = model.documentType.code, orderId = id, file = body)
    }

    override suspend fun store(result: Result<UploadFileResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
