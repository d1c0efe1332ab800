// Stand-in for an obfuscated Facebook SDK HttpMethod.
package com.facebook

enum class i0_2 { GET, POST }
