/*
 * Media file variants as ints 0 to 2, with value() and a linear-scan of() to convert in each
 * direction.
 */
package im.zego.zim.enums;

public enum ZIMMediaFileType {
    ORIGINAL_FILE(0),
    LARGE_IMAGE(1),
    THUMBNAIL(2);

    private final int value;

    ZIMMediaFileType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The constant for a value, or null when none has it. */
    public static ZIMMediaFileType of(int value) {
        // of(1) returns LARGE_IMAGE; values above 2 find nothing.
        for (ZIMMediaFileType item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
