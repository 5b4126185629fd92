package im.zego.zim.internal.generated;

/** Mirror of ZIMFileCacheClearConfig as the core takes and gives it. */
public class ZIMGenFileCacheClearConfig {
}
