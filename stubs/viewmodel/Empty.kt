// Stand-in for AndroidX Lifecycle's CreationExtras.Empty: extras with no values.
package viewmodel

object Empty : CreationExtras()
