// Stand-in for an obfuscated ExoPlayer extractors factory interface that ActionDispatcher implements (no members called).
package k7;

public interface i_2 {
}
