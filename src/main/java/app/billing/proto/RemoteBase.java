/*
 * Empty base class with no members, extended by ObjectUtils.
 */
package app.billing.proto;

public class RemoteBase {
}
