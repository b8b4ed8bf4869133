package adapter

import com.app.microleasing.utils.retrofitadapter.Result
import com.app.microleasing.utils.retrofitadapter.ResultCall
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

/**
 * Hands Retrofit the body type to convert, and wraps each call so its outcome arrives as a Result.
 */
internal class ResultCallAdapter<R, T>(private val responseType: Type) : CallAdapter<T, Call<Result<T>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Call<Result<T>> = ResultCall(call)
}
