// Stand-in for the ad SDK's Application base class; it adds nothing to Application.
package com.nlbn.ads.util

open class j_2 : android.app.Application()
