/*
 * Returns the platform's shared default coroutine dispatcher whenever a DispatcherProvider is
 * asked for one.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcherProvider implements DispatcherProvider {

    @Override
    public CoroutineDispatcher getDispatcher() {
        return Dispatchers.getDefault();
    }

}
