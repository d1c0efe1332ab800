// Stand-in for an obfuscated mediation adapter listener that holds its ad loader in d.
package com.google.ads.mediation

class e_2(@JvmField val d: Any)
