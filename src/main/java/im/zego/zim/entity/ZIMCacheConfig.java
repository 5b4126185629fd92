/*
 * Cache settings, holding only the cache directory path.
 */
package im.zego.zim.entity;

public class ZIMCacheConfig {
    public String cachePath;
}
