// Stand-in for an obfuscated Facebook SDK GraphRequest: there is no Graph server here, so d() sends nothing.
package com.facebook

import android.os.Bundle

class d0_2(val accessToken: Any?, val graphPath: String, val parameters: Bundle?, val httpMethod: HttpMethod, val callback: Any?) {
    fun d() {}

    /**
     * Facebook's GraphRequest also prints the access token and graph object here.
     */
    override fun toString(): String = "{Request: graphPath: $graphPath, httpMethod: $httpMethod, parameters: $parameters}"
}
