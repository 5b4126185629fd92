/*
 * Holds no state or behaviour; its only constructor calls Object's.
 */
package location.internal;

public class PlaceholderHolder extends Object {

    public PlaceholderHolder() {
        super();
    }
}
