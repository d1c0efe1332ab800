// Stand-in for an image library's disk-cache key.
package options

class EncodeOptions
