// Stand-in for an obfuscated ExoPlayer type taken by one ActionDispatcher constructor.
package i7;

public interface k_2 {
}
