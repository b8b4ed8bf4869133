package interceptors

import com.app.microleasing.network.exceptions.ResponseException
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * Turns an error reply into a ResponseException: the server's "message" becomes its message and
 * each entry of "errors" (field name to text) one Header, which the forms place on the field whose
 * tag is that name. Thrown as an IOException, it reaches the caller as Result.Failure.Error.
 */
class ErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            return response
        }
        val body = response.use { runCatching { JSONObject(it.body?.string().orEmpty()) }.getOrNull() }
        val errors = body?.optJSONObject("errors")
        val headers = errors?.keys()?.asSequence()?.map { name ->
            ResponseException.Header(name, errors.optJSONArray(name)?.optString(0) ?: errors.optString(name))
        }?.toList().orEmpty()
        val message = body?.optString("message").takeUnless { it.isNullOrEmpty() } ?: response.message
        throw ResponseException(response.code, message, headers)
    }
}
