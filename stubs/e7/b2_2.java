// Stand-in for an obfuscated ExoPlayer Player.Listener method told of a media item and a reason.
package e7;

public interface b2_2 {
    void b(g1_2 item, int reason);
}
