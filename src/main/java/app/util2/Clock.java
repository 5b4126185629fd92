/*
 * Wraps System.currentTimeMillis behind a shared instance of a non-final class, whose method a
 * subclass can override.
 */
package app.util2;

/**
 * The wall clock, behind one shared instance.
 */
public class Clock {

    public static final Clock INSTANCE = new Clock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
