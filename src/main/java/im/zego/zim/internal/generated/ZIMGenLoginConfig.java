/*
 * Holds the user name, the token and the offline-login flag passed at login.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMLoginConfig as the core takes and gives it. */
public class ZIMGenLoginConfig {
    public String userName;
    public String token;
    public boolean isOfflineLogin;
}
