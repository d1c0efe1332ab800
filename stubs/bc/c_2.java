// Stand-in for an obfuscated Firebase Provider.
package bc;

public interface c_2 {
    Object get();
}
