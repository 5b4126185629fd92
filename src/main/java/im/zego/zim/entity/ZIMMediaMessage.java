/*
 * Adds a local path, a download URL, a file name and a size to ZIMMessage; media send and download
 * replies are cast to this class.
 */
package im.zego.zim.entity;

/** An image, file, audio or video message; type tells which. */
public class ZIMMediaMessage extends ZIMMessage {
    public String fileLocalPath;
    public String fileDownloadUrl;
    public String fileName;
    public long fileSize;
}
