// Stand-in for an obfuscated ExoPlayer Id3Decoder.FramePredicate: picks ID3 frames by major version and four id bytes.
package c8;

public interface h_2 {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
