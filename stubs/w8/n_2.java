// Stand-in for an obfuscated ExoPlayer ListenerSet.IterationFinishedEvent: told a listener and the event flags.
package w8;

public interface n_2 {
    void b(Object listener, h_2 flags);
}
