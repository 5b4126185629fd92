/*
 * Conversation kinds as ints 0 to 2; ZIMBridge converts every int conversationType it receives
 * with of, so an unknown number reaches the callback as null.
 */
package im.zego.zim.enums;

public enum ZIMConversationType {
    PEER(0),
    ROOM(1),
    GROUP(2);

    private final int value;

    ZIMConversationType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The constant for a value, or null when none has it. */
    public static ZIMConversationType of(int value) {
        for (ZIMConversationType item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
