package app.dispatch;

import app.kotlin.internal.c0_2;

import kotlinx.coroutines.CoroutineDispatcher;

import mc.j_2;

public final class DefaultDispatcherProvider implements DispatcherProvider {

    @Override
    public CoroutineDispatcher getDispatcher() {
        nc.b_2 defaultScheduler = c0_2.a;
        return j_2.a;
    }

}
