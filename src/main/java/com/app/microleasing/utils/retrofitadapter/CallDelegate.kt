/*
 * Base for a Retrofit Call that wraps a Call with a different body type. cancel, the state checks
 * and request go straight to the wrapped proxy, while subclasses supply enqueue, timeout and
 * clone. Synchronous execute throws NotImplementedError, so only enqueue works.
 */
package com.app.microleasing.utils.retrofitadapter

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal abstract class CallDelegate<In, Out>(protected val proxy: Call<In>) : Call<Out> {
    override fun execute(): Response<Out> = throw NotImplementedError()
    public final override fun enqueue(callback: Callback<Out>) = enqueueImpl(callback)
    protected abstract fun enqueueImpl(callback: Callback<Out>)
    public abstract override fun timeout(): Timeout
    public override fun cancel() = proxy.cancel()
    public override fun isCanceled(): Boolean = proxy.isCanceled
    public override fun isExecuted(): Boolean = proxy.isExecuted
    public override fun request(): Request = proxy.request()
    public final override fun clone(): Call<Out> = cloneImpl()
    protected abstract fun cloneImpl(): Call<Out>
}
