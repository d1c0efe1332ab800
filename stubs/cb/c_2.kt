// Stand-in for an obfuscated Crashlytics native-component handler: the component once it is available.
package cb

import java.util.concurrent.atomic.AtomicReference

class c_2 {
    @JvmField val b = AtomicReference<a_2?>(null)
}
