// Stand-in for an obfuscated ExoPlayer MediaCodecUtil.ScoreProvider: ranks a codec.
package w7;

public interface x_2 {
    int d(Object codecInfo);
}
