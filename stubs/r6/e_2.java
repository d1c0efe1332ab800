// Stand-in for an obfuscated DataTransport Transformer: turns a value into its wire form.
package r6;

public interface e_2 {
    Object apply(Object value);
}
