package interceptors

import android.content.Context
import android.net.ConnectivityManager
import com.app.microleasing.network.exceptions.ConnectionException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Without a network the request is not sent: it fails as UnknownHostException, which the screens
 * show as "no internet connection". A server that can't be reached or doesn't answer in time
 * fails as ConnectionException.
 */
class ConnectInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (manager.activeNetworkInfo?.isConnected != true) {
            throw UnknownHostException("No network connection")
        }
        try {
            return chain.proceed(chain.request())
        } catch (e: ConnectException) {
            throw ConnectionException(e.message.orEmpty())
        } catch (e: SocketTimeoutException) {
            throw ConnectionException(e.message.orEmpty())
        }
    }
}
