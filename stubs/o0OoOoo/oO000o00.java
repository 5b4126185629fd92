package o0OoOoo;

/** Stand-in: the Kotlin runtime's job factory, under the name the code uses. */
public final class oO000o00 {
    /** Job(parent) with defaults; the code passes no parent, so none is kept. */
    public static oO000Oo0 OooO0OO(oO000Oo0 parent, int mask, Object marker) {
        return new oO000Oo0() {
            private volatile boolean active = true;

            @Override
            public boolean isActive() {
                return active;
            }

            @Override
            public void cancel() {
                active = false;
            }
        };
    }
}
