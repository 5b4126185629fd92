/*
 * Offers three static helpers that each return one of their arguments unchanged and read none of
 * the others, so calling them has no effect beyond handing a value back.
 */
package app.resources2;

import androidx.media3.common.OooO0o_2;
import androidx.media3.exoplayer.smoothstreaming.OooO0O0_2;

import mediasource.SourceConfig;

import apimarkers.Experimental;

public final class SmoothStreamingHelper {

    @Experimental
    public static OooO0O0_2.OooO00o_2 passThroughWithFlag(OooO0O0_2.OooO00o_2 input, boolean flag) {
        return input;
    }

    /**
     * Returns the second argument, not the first, so a null value comes back as null.
     */
    public static OooO0o_2 passThroughMetadata(OooO0O0_2.OooO00o_2 input,
            OooO0o_2 value) {
        return value;
    }

    @Experimental
    public static OooO0O0_2.OooO00o_2 passThroughSource(
            OooO0O0_2.OooO00o_2 input,
            SourceConfig.Options source) {
        return input;
    }
}
