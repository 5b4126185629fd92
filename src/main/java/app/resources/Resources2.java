/*
 * Groups integer resource identifiers by kind in nested holder classes, one public static int per
 * entry, plus Styleable arrays and small int values. Nothing here computes; other code reads the
 * fields by name. Because the fields are static but not final, each read goes through the field at
 * run time instead of being inlined as a compile-time constant.
 */
package app.resources;

public final class Resources2 {
    /**
     * A name's numeric suffix does not follow value order; attr6 holds a higher value than attr7,
     * and Dimen, Drawable, Id, Layout and Style have similar pairs, so name order can't stand in
     * for value order.
     */
    public static final class Attr {
        /**
         * attr3, attr1, attr10, attr11 and attr12, in that order, are the last five entries of
         * Styleable.attrs3.
         */
        public static int attr1 = 2130903214;
        public static int attr10 = 2130903215;
        public static int attr11 = 2130903216;
        public static int attr12 = 2130903417;
        /**
         * attr2 is the fourth entry of Styleable.attrs1.
         */
        public static int attr2 = 2130903087;
        public static int attr3 = 2130903205;
        /**
         * attr4 through attr9 fill Styleable.attrs2 in the order attr4, attr5, attr7, attr6,
         * attr8, attr9; its last entry matches no field here.
         */
        public static int attr4 = 2130903207;
        public static int attr5 = 2130903208;
        public static int attr6 = 2130903210;
        public static int attr7 = 2130903209;
        public static int attr8 = 2130903211;
        public static int attr9 = 2130903212;
    }

    public static final class Color {
        public static int color1 = 2131034198;
        public static int color2 = 2131034199;
        public static int color3 = 2131034212;
        public static int color4 = 2131034214;
    }

    /**
     * dimen2 through dimen8 form a low run of values and dimen9, dimen1, dimen10 to dimen22 a
     * higher one; the pairs 6/7, 13/14, 17/18 and 20/21 are swapped against name order.
     */
    public static final class Dimen {
        public static int dimen1 = 2131099754;
        public static int dimen10 = 2131099755;
        public static int dimen11 = 2131099756;
        public static int dimen12 = 2131099757;
        public static int dimen13 = 2131099759;
        public static int dimen14 = 2131099758;
        public static int dimen15 = 2131099760;
        public static int dimen16 = 2131099761;
        public static int dimen17 = 2131099763;
        public static int dimen18 = 2131099762;
        public static int dimen19 = 2131099764;
        public static int dimen2 = 2131099731;
        public static int dimen20 = 2131099766;
        public static int dimen21 = 2131099765;
        public static int dimen22 = 2131099767;
        public static int dimen3 = 2131099732;
        public static int dimen4 = 2131099733;
        public static int dimen5 = 2131099734;
        public static int dimen6 = 2131099736;
        public static int dimen7 = 2131099735;
        public static int dimen8 = 2131099737;
        public static int dimen9 = 2131099753;
    }

    /**
     * drawable17 is above drawable18, drawable21 above drawable22 and drawable25 above drawable26.
     */
    public static final class Drawable {
        public static int drawable1 = 2131230857;
        public static int drawable10 = 2131230866;
        public static int drawable11 = 2131230868;
        public static int drawable12 = 2131230877;
        public static int drawable13 = 2131230885;
        public static int drawable14 = 2131230878;
        public static int drawable15 = 2131230886;
        public static int drawable16 = 2131230901;
        public static int drawable17 = 2131230903;
        public static int drawable18 = 2131230902;
        public static int drawable19 = 2131230904;
        public static int drawable2 = 2131230768;
        public static int drawable20 = 2131230981;
        public static int drawable21 = 2131230926;
        public static int drawable22 = 2131230925;
        public static int drawable23 = 2131230979;
        public static int drawable24 = 2131230980;
        public static int drawable25 = 2131230984;
        public static int drawable26 = 2131230983;
        public static int drawable27 = 2131230990;
        public static int drawable28 = 2131230991;
        public static int drawable3 = 2131230770;
        public static int drawable4 = 2131230773;
        public static int drawable5 = 2131230781;
        public static int drawable6 = 2131230794;
        public static int drawable7 = 2131230782;
        public static int drawable8 = 2131230815;
        public static int drawable9 = 2131230831;
    }

    /**
     * id6 and id7 are swapped, and no entry holds the value between id9 and id1.
     */
    public static final class Id {
        public static int id1 = 2131165323;
        public static int id10 = 2131165324;
        public static int id11 = 2131165325;
        public static int id12 = 2131165326;
        public static int id2 = 2131165314;
        public static int id3 = 2131165315;
        public static int id4 = 2131165316;
        public static int id5 = 2131165317;
        public static int id6 = 2131165319;
        public static int id7 = 2131165318;
        public static int id8 = 2131165320;
        public static int id9 = 2131165321;
    }

    public static final class Integer {
        public static int integer1 = 2131296263;
    }

    public static final class Layout {
        public static int layout1 = 2131427373;
        public static int layout2 = 2131427374;
        public static int layout3 = 2131427381;
        public static int layout4 = 2131427382;
        public static int layout5 = 2131427387;
        public static int layout6 = 2131427386;
    }

    public static final class String {
        public static int string1 = 2131689554;
    }

    /**
     * style5 and style7 sit apart from the other styles, with style6 between them by name.
     */
    public static final class Style {
        public static int style1 = 2131755282;
        public static int style2 = 2131755283;
        public static int style3 = 2131755285;
        public static int style4 = 2131755288;
        public static int style5 = 2131755402;
        public static int style6 = 2131755290;
        public static int style7 = 2131755403;
    }

    /**
     * Each attrs array lists its values in ascending order; attrs1 and attrs5 both begin with the
     * same value.
     */
    public static final class Styleable {
        public static int[] attrs1 = {16843173, 16843551, 16844359, 2130903087, 2130903240};
        public static int[] attrs2 = {2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213};
        public static int[] attrs3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903205, 2130903214, 2130903215, 2130903216, 2130903417};
        public static int[] attrs4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] attrs5 = {16843173, 16844052};
        public static int styleable1 = 1;
        public static int styleable10 = 4;
        public static int styleable11 = 6;
        public static int styleable12 = 5;
        public static int styleable13 = 0;
        public static int styleable14 = 2;
        public static int styleable15 = 1;
        public static int styleable16 = 3;
        public static int styleable17 = 8;
        public static int styleable18 = 5;
        public static int styleable19 = 4;
        public static int styleable2 = 0;
        public static int styleable20 = 6;
        public static int styleable21 = 7;
        public static int styleable22 = 9;
        /**
         * styleable13 to styleable22 take each value 0 to 9 once, as many as attrs3 has entries,
         * and styleable23 to styleable34 take each of 0 to 11 once, matching attrs4's twelve.
         */
        public static int styleable23 = 0;
        public static int styleable24 = 2;
        public static int styleable25 = 1;
        public static int styleable26 = 3;
        public static int styleable27 = 4;
        public static int styleable28 = 8;
        public static int styleable29 = 5;
        public static int styleable3 = 1;
        public static int styleable30 = 6;
        public static int styleable31 = 7;
        public static int styleable32 = 9;
        public static int styleable33 = 10;
        public static int styleable34 = 11;
        /**
         * styleable35 and styleable36 take 0 and 1, matching the two entries of attrs5.
         */
        public static int styleable35 = 0;
        public static int styleable36 = 1;
        public static int styleable4 = 2;
        public static int styleable5 = 4;
        public static int styleable6 = 3;
        public static int styleable7 = 0;
        public static int styleable8 = 2;
        public static int styleable9 = 3;
    }
}
