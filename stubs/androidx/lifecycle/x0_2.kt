// Stand-in for an obfuscated AndroidX Lifecycle view-model factory interface: a model class and extras give a view model.
package androidx.lifecycle

import viewmodel.MutableCreationExtras

interface x0_2 {
    fun a(modelClass: Class<*>, extras: MutableCreationExtras): ViewModel
}
