/*
 * Builds ViewModels by finding the requested class in the initializers given at construction and
 * calling that initializer's function with the creation extras. Matching uses Class equality, so a
 * subclass or superclass of a registered class does not match. create throws
 * IllegalArgumentException when no usable instance results.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ViewModelInitializer<?>[] viewModelInitializerArr = this.initializers;
        ViewModel viewModel = null;
        // The loop never breaks, so if several initializers share a class, the last one decides
        // the result.
        for (ViewModelInitializer<?> viewModelInitializer : viewModelInitializerArr) {
            if (Intrinsics.areEqual(viewModelInitializer.viewModelClass, modelClass)) {
                Object invoke = viewModelInitializer.initializer.invoke(extras);
                // A result that is not a ViewModel becomes null and overwrites any earlier match.
                viewModel = (ViewModel) (invoke instanceof ViewModel ? invoke : null);
            }
        }
        if (viewModel != null) {
            return (T) viewModel;
        }
        // Reached when no class matched or the last matching initializer returned null or a
        // non-ViewModel.
        throw new IllegalArgumentException(new StringBuilder("No initializer set for given class ").append(modelClass.getName()).toString());
    }

    public ViewModelFactory(ViewModelInitializer<?>... viewModelInitializerArr) {
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.initializers = viewModelInitializerArr;
    }
}
