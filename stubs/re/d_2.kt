// Stand-in for an obfuscated native-ad loader: its context and ad unit.
package re

import android.content.Context

class d_2(@JvmField val context: Context, @JvmField val i: AdUnit) {
    class AdUnit(val adUnitId: String)
}
