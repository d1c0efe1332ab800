// Stand-in for an obfuscated ExoPlayer type an ActionDispatcher event is invoked with.
package f7;

public interface c_2 {
}
