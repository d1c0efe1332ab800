// Stand-in for an obfuscated AndroidX Lifecycle view model that the view-model factory creates.
package androidx.lifecycle

class r0_2 : ViewModel()
