/*
 * Holds int values as public static fields spread over seven nested classes. Because the fields
 * are not final, they are not compile-time constants: every reader fetches the current value at
 * runtime, and any code can reassign it.
 */
package audio.session.resources;

public final class Resources2 {
    /**
     * Each group's fields are named by position alone, so a caller has to know which slot it
     * needs, because the names carry no meaning.
     */
    public static final class ResIdGroupFive {
        public static int first = 2131427356;

        public static int second = 2131427361;

        public static int third = 2131427366;
    }

    public static final class ResIdGroupFour {
        public static int first = 2131230823;

        public static int second = 2131230856;

        public static int third = 2131230994;

        public static int fourth = 2131231004;

        public static int fifth = 2131231018;
    }

    public static final class ResIdGroupOne {
        public static int first = 2130771994;

        public static int second = 2130771995;
    }

    public static final class ResIdGroupSeven {
        public static int first = 2131886084;
    }

    public static final class ResIdGroupSix {
        public static int first = 2131689505;

        public static int second = 2131689534;

        public static int third = 2131689535;

        public static int fourth = 2131689536;

        public static int fifth = 2131689556;
    }

    public static final class ResIdGroupThree {
        public static int first = 2131165312;

        public static int second = 2131165327;
    }

    public static final class ResIdGroupTwo {
        public static int first = 2131034145;

        public static int second = 2131034160;

        public static int third = 2131034161;

        public static int fourth = 2131034162;

        public static int fifth = 2131034197;

        /**
         * Values within a group are not kept in order: this field sorts below fifth, so code must
         * not assume that later fields hold larger values.
         */
        public static int sixth = 2131034196;

        public static int seventh = 2131034217;

        public static int eighth = 2131034251;
    }
}
