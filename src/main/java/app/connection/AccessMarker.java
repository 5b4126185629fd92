/*
 * Only code inside this class can make an instance, because its single constructor is private.
 */
package app.connection;

/** The marker ApiFeatureKey's constructor takes; it carries nothing and is not kept. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
