/*
 * Builds view models by finding the entries registered for the requested class and calling their
 * initializers with the creation extras. A class with no entry fails with an
 * IllegalArgumentException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerFactory(
    vararg val initializers: InitializerEntry<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Every matching entry is invoked; the last match wins.
        var viewModel: ViewModel? = null
        for (entry in initializers) {
            if (entry.viewModelClass == modelClass) {
                // The safe cast turns a non-ViewModel result into null, which then leads to the
                // exception below.
                viewModel = entry.initializer(extras) as? ViewModel
            }
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T?
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${modelClass.name}"
            )
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }
}
