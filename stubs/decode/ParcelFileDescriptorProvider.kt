// Stand-in for an image library's factory object for file-descriptor loading.
package decode

class ParcelFileDescriptorProvider
