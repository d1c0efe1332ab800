// Stand-in for an obfuscated ExoPlayer Bundleable: an object that a Bundle can restore.
package app.delegate;

/**
 * Declares no toBundle, unlike ExoPlayer's Bundleable.
 */
public interface h_2 {
}
