// Stand-in for an obfuscated AppLovin ad view.
package com.applovin.impl.adview

class b_2
