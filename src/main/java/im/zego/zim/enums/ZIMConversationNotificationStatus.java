/*
 * Notification modes numbered from 1, not 0, so of(0) finds no constant; ZIMConversation starts at
 * NOTIFY.
 */
package im.zego.zim.enums;

public enum ZIMConversationNotificationStatus {
    NOTIFY(1),
    DO_NOT_DISTURB(2);

    private final int value;

    ZIMConversationNotificationStatus(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The constant for a value, or null when none has it. */
    public static ZIMConversationNotificationStatus of(int value) {
        // Scans both constants; of(2) returns DO_NOT_DISTURB.
        for (ZIMConversationNotificationStatus item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
