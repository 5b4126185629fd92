/*
 * Error codes as ints; ZIMError starts at SUCCESS, and of converts an int code back into its
 * constant.
 */
package im.zego.zim.enums;

public enum ZIMErrorCode {
    /**
     * Codes run 0 to 14 with no gaps, so of(14) gives ALREADY_EXISTS and of(15) or of(-1) finds no
     * constant.
     */
    SUCCESS(0),
    FAILED(1),
    PARAM_INVALID(2),
    NOT_LOGGED_IN(3),
    USER_NOT_EXIST(4),
    MESSAGE_NOT_EXIST(5),
    CONVERSATION_NOT_EXIST(6),
    ROOM_NOT_EXIST(7),
    GROUP_NOT_EXIST(8),
    NOT_GROUP_MEMBER(9),
    NO_PERMISSION(10),
    CALL_NOT_EXIST(11),
    APPLICATION_NOT_EXIST(12),
    FILE_ERROR(13),
    ALREADY_EXISTS(14);

    private final int value;

    ZIMErrorCode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The constant for a value, or null when none has it. */
    public static ZIMErrorCode of(int value) {
        // At most 15 comparisons, because the scan stops at the first equal value.
        for (ZIMErrorCode item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
