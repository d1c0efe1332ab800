/*
 * Creates a ViewModel for the requested class by running the initializer registered for that class
 * with the given extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.x0_2

class ViewModelFactory(vararg initializers: ViewModelInitializer) : x0_2 {
    val initializers = initializers

    override fun a(modelClass: Class<*>, extras: MutableCreationExtras): ViewModel {
        // The fold keeps the result of the last matching initializer. A result that isn't a
        // ViewModel becomes null, and requireNotNull then throws IllegalArgumentException.
        val viewModel = initializers.fold(null as ViewModel?) { acc: ViewModel?, initializer: ViewModelInitializer ->
            if (initializer.viewModelClass == modelClass) {
                initializer.initializer(extras) as? ViewModel
            } else {
                acc
            }
        }

        return requireNotNull(viewModel) {
            "No initializer set for given class ${modelClass.name}"
        }
    }
}
