/*
 * Builds ViewModels for ViewModelProvider from a map of class to Provider, so each request is
 * served by whatever the matching Provider returns.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Picks the first entry, in the map's iteration order, whose key is modelClass or a
        // subtype of it.
        return creators.entries.find { modelClass.isAssignableFrom(it.key) }
                ?.value
                ?.let {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        it.get() as T
                    } catch (e: Exception) {
                        // Provider failures are wrapped in RuntimeException; no match throws
                        // IllegalArgumentException.
                        throw RuntimeException(e)
                    }
                } ?: throw IllegalArgumentException("unknown model class $modelClass")
    }
}
