/*
 * Holds an int code and a message string, the last argument of every result callback.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMError as the core takes and gives it. */
public class ZIMGenError {
    public int code;
    public String message;
}
