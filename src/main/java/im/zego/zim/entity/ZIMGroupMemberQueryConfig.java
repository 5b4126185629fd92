/*
 * Member page request; its int nextFlag matches the int cursor that onGroupMemberListQueried
 * returns.
 */
package im.zego.zim.entity;

public class ZIMGroupMemberQueryConfig {
    public int count;
    public int nextFlag;
}
