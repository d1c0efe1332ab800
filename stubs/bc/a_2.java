// Stand-in for an obfuscated Firebase Deferred.DeferredHandler: told once a provider is available.
package bc;

public interface a_2 {
    void d(c_2 provider);
}
