/*
 * Join modes 0 to 2; ZIMGroupInfo starts at ANY, and join mode update replies go through of.
 */
package im.zego.zim.enums;

public enum ZIMGroupJoinMode {
    ANY(0),
    AUTH(1),
    FORBID(2);

    private final int value;

    ZIMGroupJoinMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The constant for a value, or null when none has it. */
    public static ZIMGroupJoinMode of(int value) {
        // of(2) returns FORBID after two failed comparisons.
        for (ZIMGroupJoinMode item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
