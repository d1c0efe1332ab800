// Stand-in for an obfuscated Facebook SDK FacebookSdk: feature switches, its executor and the app id.
package com.facebook

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object u {
    @JvmField var l: Boolean = false
    @JvmField var m: Boolean = false
    @JvmField var n: Boolean = false
    @JvmField var applicationId: String = ""

    private val executor: Executor by lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun b(): String = applicationId

    @JvmStatic
    fun c(): Executor = executor
}
