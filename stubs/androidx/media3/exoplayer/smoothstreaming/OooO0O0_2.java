package androidx.media3.exoplayer.smoothstreaming;

/**
 * Plain stand-in for a media player library's SmoothStreaming media source, under the name the
 * code uses; the code only hands its builder through.
 */
public class OooO0O0_2 {

    /** The source's builder. */
    public static class OooO00o_2 {
    }
}
