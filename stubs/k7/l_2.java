// Stand-in for an obfuscated ExoPlayer Extractor interface, the type the extension extractors are loaded as.
package k7;

public interface l_2 {
}
