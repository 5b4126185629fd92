/*
 * Final class whose only static method, doNothing, has an empty body.
 */
package app.support;

public final class PlaceholderSixteen {

    public static void doNothing() {}
}
