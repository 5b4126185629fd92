/*
 * Connection states as core integers; ZIMBridge turns the int from onConnectionStateChanged into a
 * constant with of, and value() gives the int back.
 */
package im.zego.zim.enums;

public enum ZIMConnectionState {
    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2);

    private final int value;

    ZIMConnectionState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The constant for a value, or null when none has it. */
    public static ZIMConnectionState of(int value) {
        // Linear scan in declaration order; for example, of(2) skips DISCONNECTED and CONNECTING
        // and returns CONNECTED.
        for (ZIMConnectionState item : values()) {
            if (item.value == value) return item;
        }
        return null;
    }
}
