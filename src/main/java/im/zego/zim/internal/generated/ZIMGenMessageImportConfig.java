package im.zego.zim.internal.generated;

/** Mirror of ZIMMessageImportConfig as the core takes and gives it. */
public class ZIMGenMessageImportConfig {
}
