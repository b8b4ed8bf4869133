package interceptors

import okhttp3.Interceptor
import okhttp3.Response
import preferences.Preferences

/**
 * Signs every request with the session token kept in Preferences ("sessionToken"), as
 * "Authorization: Bearer <token>". Without a token the request goes out unsigned.
 */
class AccessInterceptor(private val preferences: Preferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = preferences.get("sessionToken")
        if (token.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
