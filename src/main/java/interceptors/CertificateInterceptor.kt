package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Takes no settings, and nothing in the app tells what it checks, so it passes each request on
 * unchanged; the client's default certificate checks apply.
 */
class CertificateInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
