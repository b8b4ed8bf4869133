package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcherProvider implements DispatcherProvider {

    @Override
    public CoroutineDispatcher getDispatcher() {
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        return defaultScheduler;
    }

}
