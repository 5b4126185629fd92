package im.zego.zim.internal.generated;

/** Mirror of ZIMMessageExportConfig as the core takes and gives it. */
public class ZIMGenMessageExportConfig {
}
