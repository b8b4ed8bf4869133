package com.app.microleasing.utils.retrofitadapter

import bd.x_2
import pc.u_2
import rd.b_2
import rd.d_2
import rd.s_2

/**
 * Wraps a call of In and exposes Out. Cancel, state and request go to the wrapped call. Only
 * enqueue is supported, because execute throws NotImplementedError.
 */
internal abstract class CallDelegate<In, Out>(protected val proxy: b_2<In>) : b_2<Out> {
    override fun execute(): s_2<Out> = throw NotImplementedError()
    public final override fun enqueue(callback: d_2<Out>) = enqueueImpl(callback)
    protected abstract fun enqueueImpl(callback: d_2<Out>)
    public abstract override fun timeout(): x_2
    public override fun cancel() = proxy.cancel()
    public override fun isCanceled(): Boolean = proxy.isCanceled
    public override fun isExecuted(): Boolean = proxy.isExecuted
    public override fun request(): u_2 = proxy.request()
    /**
     * enqueue and clone are final, so subclasses implement the Impl hooks.
     */
    public final override fun clone(): b_2<Out> = cloneImpl()
    protected abstract fun cloneImpl(): b_2<Out>
}
