/*
 * Basic user profile that friend and group member infos extend.
 */
package im.zego.zim.entity;

public class ZIMUserInfo {
    public String userID;
    public String userName;
    public String userAvatarUrl;
    public String userExtendedData;
}
