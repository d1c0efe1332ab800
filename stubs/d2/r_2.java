// Stand-in for an obfuscated library interface with release().
package d2;

public interface r_2 {
    void release();
}
