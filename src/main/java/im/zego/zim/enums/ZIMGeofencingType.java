/*
 * Geofencing modes as ints 0 to 2, with value() for the int and a linear-scan of() for the
 * reverse.
 */
package im.zego.zim.enums;

public enum ZIMGeofencingType {
    NONE(0),
    INCLUDE(1),
    EXCLUDE(2);

    private final int value;

    ZIMGeofencingType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The constant for a value, or null when none has it. */
    public static ZIMGeofencingType of(int value) {
        for (ZIMGeofencingType item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
