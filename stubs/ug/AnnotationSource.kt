// Stand-in for a reflection library's source of annotations.
package ug

interface AnnotationSource
