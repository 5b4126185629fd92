package androidx.media3.common;

/**
 * Plain stand-in for a media player library's media metadata type, under the name the code uses;
 * the code only hands it through.
 */
public class OooO0o_2 {
}
