/*
 * Logging settings: a directory path and a long size limit.
 */
package im.zego.zim.entity;

public class ZIMLogConfig {
    public String logPath;
    public long logSize;
}
