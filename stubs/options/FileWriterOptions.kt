// Stand-in for an image library's Options handed to an encoder.
package options

class FileWriterOptions
