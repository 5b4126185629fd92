/*
 * Groups two generated resource identifiers, one per nested class, in static fields that are not
 * final.
 */
package app.playservices;

public final class ResourceIds
{

    public static final class IntResourceIds
    {

        public static int id = R.id.gms_wallet_fragment;
    }

    public static final class OtherResourceIds
    {

        public static int id = R.string.fcm_fallback_notification_channel_label;
    }
}
