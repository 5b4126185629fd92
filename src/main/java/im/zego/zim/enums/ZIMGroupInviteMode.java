/*
 * Invite modes 0 and 1; ZIMGroupInfo starts at ANY, and invite mode update replies go through of.
 */
package im.zego.zim.enums;

public enum ZIMGroupInviteMode {
    ANY(0),
    ADMIN(1);

    private final int value;

    ZIMGroupInviteMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The constant for a value, or null when none has it. */
    public static ZIMGroupInviteMode of(int value) {
        // of(1) returns ADMIN; other values outside 0 and 1 find nothing.
        for (ZIMGroupInviteMode item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
