// Stand-in for an obfuscated ExoPlayer extractor-side interface that ActionDispatcher implements (no members called).
package j7;

public interface r_2 {
}
