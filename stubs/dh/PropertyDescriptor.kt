// Stand-in for a reflection library's property descriptor, built on the Java field it describes.
package dh

import java.lang.reflect.Field

class PropertyDescriptor(val field: Field)
