/*
 * One flat holder carries every message kind: IDs, sender and conversation fields, file fields for
 * media kinds, and title, summary and a nested messageList for combined messages, distinguished by
 * an int type.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/** Mirror of ZIMMessage and its media and combine kinds as the core takes and gives it. */
public class ZIMGenMessage {
    public int type;
    public long messageID;
    public long localMessageID;
    public String senderUserID;
    public String conversationID;
    public int conversationType;
    public long timestamp;
    public String message;
    public String localExtendedData;
    public int receiptStatus;
    public long repliedMessageID;
    public String fileLocalPath;
    public String fileDownloadUrl;
    public String fileName;
    public long fileSize;
    public String title;
    public String summary;
    public ArrayList<ZIMGenMessage> messageList;
}
