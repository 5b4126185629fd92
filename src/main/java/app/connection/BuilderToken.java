/*
 * Only code inside this class can make an instance, because its single constructor is private.
 */
package app.connection;

/** The token that TaskApiCall.builder() hands its Builder; it carries nothing. */
public final class BuilderToken {
    private BuilderToken() {
    }
}
