/*
 * Login options: a user name, a token and an offline-login flag.
 */
package im.zego.zim.entity;

public class ZIMLoginConfig {
    public String userName;
    public String token;
    public boolean isOfflineLogin;
}
