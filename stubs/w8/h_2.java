// Stand-in for an obfuscated ExoPlayer FlagSet (the events of one iteration).
package w8;

public final class h_2 {
}
