/*
 * Group profile delivered by group create, join, query, list and search replies; each of the three
 * mode fields defaults to the constant whose value is 0 (ANY, ANY, NONE), and muteExpiredTime is a
 * long.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;

public class ZIMGroupInfo {
    public String groupID;
    public String groupName;
    public String groupAvatarUrl;
    public String groupNotice;
    public ZIMGroupJoinMode joinMode = ZIMGroupJoinMode.ANY;
    public ZIMGroupInviteMode inviteMode = ZIMGroupInviteMode.ANY;
    public ZIMGroupBeInviteMode beInviteMode = ZIMGroupBeInviteMode.NONE;
    public long muteExpiredTime;
}
