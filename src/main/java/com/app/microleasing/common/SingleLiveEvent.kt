/*
 * A LiveData that delivers each set value at most once: setValue raises an atomic pending flag,
 * and the wrapping observer forwards a value only after clearing that flag with compareAndSet.
 */
package com.app.microleasing.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only warns; the extra observer is still registered, but whichever wrapper clears
        // the flag first takes the value.
        if (hasActiveObservers()) {
            Timber.tag("SingleLiveEvent")
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }
        // A value set once is delivered to the first observer that receives it only.
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        // The flag must be raised before super.setValue, because super dispatches to active
        // observers at once and they check it.
        pending.set(true)
        super.setValue(t)
    }
}
