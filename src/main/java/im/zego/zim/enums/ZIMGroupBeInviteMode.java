/*
 * Be-invite modes 0 and 1; ZIMGroupInfo starts at NONE, and ZIMBridge converts update replies with
 * of.
 */
package im.zego.zim.enums;

public enum ZIMGroupBeInviteMode {
    NONE(0),
    AUTH(1);

    private final int value;

    ZIMGroupBeInviteMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The constant for a value, or null when none has it. */
    public static ZIMGroupBeInviteMode of(int value) {
        // of(1) returns AUTH; any value other than 0 or 1 finds nothing.
        for (ZIMGroupBeInviteMode item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
