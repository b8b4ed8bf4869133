/*
 * Supplies a ViewModelProvider.Factory for FieldsViewModel, built by Koin's getViewModelFactory
 * within the given scope. The owner is resolved through the producer only when the factory is
 * requested. Together with the store provider, it gives the store and factory producers a lazy
 * ViewModel lookup needs, without tying either to an owner early.
 */
package com.app.microleasing.ui.fragment.onboard

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import ui.FieldsViewModel

class ViewPagerFragmentViewModelProvider(
    ownerProducer: () -> ViewModelStoreOwner,
    scope: Scope
) :
    () -> ViewModelProvider.Factory {

    val ownerProducer = ownerProducer
    val scope = scope
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory<FieldsViewModel>({ ViewModelOwner.from(ownerProducer.invoke()) }, null, null, scope = scope)
    }

}
