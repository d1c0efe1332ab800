// Stand-in for an obfuscated Facebook SDK LoggingBehavior.
package com.facebook

enum class j0_2 { APP_EVENTS }
