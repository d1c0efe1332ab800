// Stand-in for an obfuscated ExoPlayer object handed to a Consumer, which calls its c().
package j7;

public interface o_2 {
    void c();
}
