/*
 * Turns a ViewModelStoreOwner producer into a ViewModelStore producer. The owner is requested
 * again on each call, not when the object is built, so its store is looked up lazily.
 */
package com.app.microleasing.ui.fragment.onboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewPagerFragmentStoreProvider(ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

    val ownerProducer = ownerProducer
    override fun invoke(): ViewModelStore =
        ownerProducer.invoke().viewModelStore

}
