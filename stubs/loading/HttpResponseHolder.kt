// Stand-in for a networking library's response holder: the open connection.
package loading

import java.net.HttpURLConnection

class HttpResponseHolder(val connection: HttpURLConnection)
