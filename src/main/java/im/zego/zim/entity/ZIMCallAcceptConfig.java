/*
 * Options for accepting a call; declares no fields, so every instance carries no settings.
 */
package im.zego.zim.entity;

public class ZIMCallAcceptConfig {
}
