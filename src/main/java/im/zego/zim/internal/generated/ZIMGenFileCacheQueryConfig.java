package im.zego.zim.internal.generated;

/** Mirror of ZIMFileCacheQueryConfig as the core takes and gives it. */
public class ZIMGenFileCacheQueryConfig {
}
