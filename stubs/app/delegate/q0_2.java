// Stand-in for an obfuscated ExoPlayer type taken by one ActionDispatcher constructor.
package app.delegate;

public interface q0_2 {
}
