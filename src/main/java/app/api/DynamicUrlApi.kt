/*
 * Fetches any caller-given URL with an Authorization header and returns the raw, unparsed response
 * body.
 */
package app.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface DynamicUrlApi {
    @GET
    suspend fun fetchByUrl(
        @Url url: String,
        @Header("Authorization") authToken: String
    ): Response<ResponseBody>
}
