package network

import com.app.microleasing.model.Resource
import okhttp3.ResponseBody

/**
 * Downloads a file by its full address, with the given Authorization value.
 */
interface DownloadFileApi {
    suspend fun getFile(url: String, fileName: String): Resource<ResponseBody>
}
