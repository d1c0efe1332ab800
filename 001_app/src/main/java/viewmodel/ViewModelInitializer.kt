package viewmodel

import app.iteration.DispatchFunction

/**
 * Pairs a view model class with the function that creates it.
 */
class ViewModelInitializer(val viewModelClass: Class<*>) {
    /**
     * Every instance shares DispatchFunction.ViewModelFactory, whatever viewModelClass is.
     */
    val initializer: (MutableCreationExtras) -> Any? = DispatchFunction.ViewModelFactory
}
