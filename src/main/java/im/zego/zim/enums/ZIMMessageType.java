/*
 * Message kinds as ints 0 to 8; ZIMMessage defaults to TEXT(1), ZIMCombineMessage sets COMBINE(7),
 * and value() and of() convert in each direction.
 */
package im.zego.zim.enums;

public enum ZIMMessageType {
    UNKNOWN(0),
    TEXT(1),
    COMMAND(2),
    IMAGE(3),
    FILE(4),
    AUDIO(5),
    VIDEO(6),
    COMBINE(7),
    REVOKE(8);

    private final int value;

    ZIMMessageType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The constant for a value, or null when none has it. */
    public static ZIMMessageType of(int value) {
        // Linear scan; of(7) returns COMBINE on the eighth comparison.
        for (ZIMMessageType item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
