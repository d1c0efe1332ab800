// Stand-in for an obfuscated ExoPlayer type taken by one ActionDispatcher constructor.
package f7;

public interface b_2 {
}
