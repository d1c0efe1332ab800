// Stand-in for a reflection library's function descriptor, built on the Java method it describes.
package dh

import java.lang.reflect.Method

class FunctionDescriptor(val method: Method)
