// Stand-in for an obfuscated ExoPlayer ListenerSet.Event: invoked with each listener.
package w8;

public interface m_2 {
    void invoke(Object listener);
}
