/*
 * Four public string fields of one user, each null until the caller fills it.
 */
package im.zego.zim.internal.generated;

/** Mirror of ZIMUserInfo as the core takes and gives it. */
public class ZIMGenUserInfo {
    public String userID;
    public String userName;
    public String userAvatarUrl;
    public String userExtendedData;
}
