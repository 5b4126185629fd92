/*
 * Declares an empty final class with no fields or methods.
 */
package audio.session.plugin;

public final class ReservedStub19 {

}
