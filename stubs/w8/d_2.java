// Stand-in for an obfuscated ExoPlayer Consumer.
package w8;

public interface d_2 {
    void accept(Object o);
}
