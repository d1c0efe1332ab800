// Stand-in for an obfuscated library callback with a(Object).
package n;

public interface a_2 {
    void a(Object o);
}
