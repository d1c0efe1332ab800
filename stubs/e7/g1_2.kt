// Stand-in for an obfuscated ExoPlayer media item handed to a listener.
package e7

class g1_2
