// Stand-in for the Facebook SDK's HttpMethod.
package com.facebook

/**
 * Facebook's HttpMethod also has DELETE; this one has only GET and POST.
 */
enum class HttpMethod { GET, POST }
