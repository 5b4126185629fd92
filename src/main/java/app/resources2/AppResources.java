/*
 * Groups fixed int values into nested classes by kind, with each group drawn from its own numeric
 * band, and repeats some of the Attr values in the Styleable int arrays alongside small position
 * numbers. Every field is a public static non-final int or int array, so callers read the current
 * value at run time rather than a constant copied into their own code. Nothing here computes
 * anything; the one link between groups is that the Styleable arrays repeat Attr values.
 */
package app.resources2;

/**
 * Serves only as a namespace for the nested classes; it has no instance members.
 */
public final class AppResources {

    /**
     * Values sit between 2130903087 and 2130903417, and all but one reappear in the Styleable
     * arrays, so changing a value here without the matching array entry breaks the pairing.
     */
    public static final class Attr {
        public static int attr01 = 2130903213;
        public static int attr02 = 2130903087;
        public static int attr03 = 2130903205;
        public static int attr04 = 2130903207;
        public static int attr05 = 2130903208;
        /**
         * Field numbering does not follow value order: attr06 holds 2130903210 while attr07 holds
         * 2130903209, so a neighbouring field's value cannot be derived by adding one.
         */
        public static int attr06 = 2130903210;
        public static int attr07 = 2130903209;
        public static int attr08 = 2130903211;
        public static int attr09 = 2130903212;
        public static int attr10 = 2130903214;
        public static int attr11 = 2130903215;
        public static int attr12 = 2130903216;
        /**
         * attr13 is the only Attr value that no Styleable array repeats.
         */
        public static int attr13 = 2130903279;
        public static int attr14 = 2130903240;
        public static int attr15 = 2130903313;
        public static int attr16 = 2130903331;
        public static int attr17 = 2130903417;
    }

    /**
     * Four values in the 2131034139 to 2131034199 band, with a gap between bool02 and bool03.
     */
    public static final class Bool {
        public static int bool01 = 2131034139;
        public static int bool02 = 2131034140;
        public static int bool03 = 2131034198;
        public static int bool04 = 2131034199;
    }

    /**
     * string01 holds 2131099754, above string02 to string08, so the numeric suffix does not sort
     * the values.
     */
    public static final class Strings {
        public static int string01 = 2131099754;
        public static int string02 = 2131099731;
        public static int string03 = 2131099732;
        public static int string04 = 2131099733;
        public static int string05 = 2131099734;
        public static int string06 = 2131099736;
        public static int string07 = 2131099735;
        public static int string08 = 2131099737;
        public static int string09 = 2131099753;
        public static int string10 = 2131099755;
        public static int string11 = 2131099756;
        public static int string12 = 2131099757;
        public static int string13 = 2131099759;
        public static int string14 = 2131099758;
        public static int string15 = 2131099760;
        public static int string16 = 2131099761;
        public static int string17 = 2131099763;
        public static int string18 = 2131099762;
        public static int string19 = 2131099764;
        public static int string20 = 2131099766;
        public static int string21 = 2131099765;
        public static int string22 = 2131099767;
    }

    /**
     * Twelve values in the 2131165314 to 2131165326 band; dimen01 at 2131165323 sits between
     * dimen09 and dimen10, and dimen06 and dimen07 are swapped relative to value order.
     */
    public static final class Dimen {
        public static int dimen01 = 2131165323;
        public static int dimen02 = 2131165314;
        public static int dimen03 = 2131165315;
        public static int dimen04 = 2131165316;
        public static int dimen05 = 2131165317;
        public static int dimen06 = 2131165319;
        public static int dimen07 = 2131165318;
        public static int dimen08 = 2131165320;
        public static int dimen09 = 2131165321;
        public static int dimen10 = 2131165324;
        public static int dimen11 = 2131165325;
        public static int dimen12 = 2131165326;
    }

    /**
     * Largest group, with 73 fields; the first 31 fall between 2131230726 and 2131230756, and
     * later fields are scattered up to 2131231013 in drawable71, for example drawable32 at
     * 2131230845 comes before drawable33 at 2131230770.
     */
    public static final class Drawable2 {
        public static int drawable01 = 2131230734;
        public static int drawable02 = 2131230726;
        public static int drawable03 = 2131230727;
        public static int drawable04 = 2131230728;
        public static int drawable05 = 2131230729;
        public static int drawable06 = 2131230731;
        public static int drawable07 = 2131230730;
        public static int drawable08 = 2131230732;
        public static int drawable09 = 2131230733;
        public static int drawable10 = 2131230735;
        public static int drawable11 = 2131230736;
        public static int drawable12 = 2131230737;
        public static int drawable13 = 2131230739;
        public static int drawable14 = 2131230738;
        public static int drawable15 = 2131230740;
        public static int drawable16 = 2131230741;
        public static int drawable17 = 2131230743;
        public static int drawable18 = 2131230742;
        public static int drawable19 = 2131230744;
        public static int drawable20 = 2131230749;
        public static int drawable21 = 2131230746;
        public static int drawable22 = 2131230745;
        public static int drawable23 = 2131230747;
        public static int drawable24 = 2131230748;
        public static int drawable25 = 2131230751;
        public static int drawable26 = 2131230750;
        public static int drawable27 = 2131230752;
        public static int drawable28 = 2131230754;
        public static int drawable29 = 2131230753;
        public static int drawable30 = 2131230755;
        public static int drawable31 = 2131230756;
        public static int drawable32 = 2131230845;
        public static int drawable33 = 2131230770;
        public static int drawable34 = 2131230757;
        public static int drawable35 = 2131230758;
        public static int drawable36 = 2131230768;
        public static int drawable37 = 2131230773;
        public static int drawable38 = 2131230781;
        public static int drawable39 = 2131230794;
        public static int drawable40 = 2131230782;
        public static int drawable41 = 2131230815;
        public static int drawable42 = 2131230831;
        public static int drawable43 = 2131230877;
        public static int drawable44 = 2131230866;
        public static int drawable45 = 2131230857;
        public static int drawable46 = 2131230868;
        public static int drawable47 = 2131230878;
        public static int drawable48 = 2131230886;
        public static int drawable49 = 2131230901;
        public static int drawable50 = 2131230902;
        public static int drawable51 = 2131230903;
        public static int drawable52 = 2131230904;
        public static int drawable53 = 2131230925;
        public static int drawable54 = 2131230926;
        public static int drawable55 = 2131230970;
        public static int drawable56 = 2131230971;
        public static int drawable57 = 2131230972;
        public static int drawable58 = 2131230974;
        public static int drawable59 = 2131230973;
        public static int drawable60 = 2131230975;
        public static int drawable61 = 2131230976;
        public static int drawable62 = 2131230885;
        public static int drawable63 = 2131230979;
        public static int drawable64 = 2131230980;
        public static int drawable65 = 2131230981;
        public static int drawable66 = 2131230982;
        public static int drawable67 = 2131230991;
        public static int drawable68 = 2131230990;
        public static int drawable69 = 2131230983;
        public static int drawable70 = 2131230977;
        public static int drawable71 = 2131231013;
        public static int drawable72 = 2131230984;
        public static int drawable73 = 2131230978;
    }

    /**
     * Seven values in the 2131427365 to 2131427387 band, with color05 and color06 out of value
     * order.
     */
    public static final class Color {
        public static int color01 = 2131427365;
        public static int color02 = 2131427373;
        public static int color03 = 2131427374;
        public static int color04 = 2131427381;
        public static int color05 = 2131427386;
        public static int color06 = 2131427382;
        public static int color07 = 2131427387;
    }

    /**
     * Holds a single value; it is the only group with one field.
     */
    public static final class ResId {
        public static int resId01 = 2131296263;
    }

    /**
     * integer01, 2131689545, sits above integer02 to integer09, and integer10 jumps to 2131689554.
     */
    public static final class IntegerRes {
        public static int integer01 = 2131689545;
        public static int integer02 = 2131689537;
        public static int integer03 = 2131689538;
        public static int integer04 = 2131689539;
        public static int integer05 = 2131689540;
        public static int integer06 = 2131689542;
        public static int integer07 = 2131689541;
        public static int integer08 = 2131689543;
        public static int integer09 = 2131689544;
        public static int integer10 = 2131689554;
    }

    /**
     * style05 and style07 lie far above the others, at 2131755402 and 2131755403, so the group is
     * not one contiguous range.
     */
    public static final class Style {
        public static int style01 = 2131755282;
        public static int style02 = 2131755283;
        public static int style03 = 2131755285;
        public static int style04 = 2131755288;
        public static int style05 = 2131755402;
        public static int style06 = 2131755290;
        public static int style07 = 2131755403;
    }

    /**
     * Pairs arrays of values with small int positions; array entries below 2130903087 match no
     * field in this file, while the rest repeat Attr values.
     */
    public static final class Styleable {
        /**
         * Repeats Attr.attr15 and Attr.attr16 in that order, so position 0 holds attr15's value
         * and position 1 holds attr16's.
         */
        public static int[] styleableArrayA = {2130903313, 2130903331};
        /**
         * The index fields hold values from 0 to 11, which fit as positions in the arrays here,
         * but none is bound in code to a particular array and many repeat: styleableIndex02, 05,
         * 08, 15, 25 and 38 are all 0, so the value alone does not say which array it reads. Only
         * styleableArrayE, with 12 entries, is long enough for the 11 in styleableIndex36.
         */
        public static int styleableIndex01 = 4;
        public static int styleableIndex02 = 0;
        public static int styleableIndex03 = 1;
        public static int styleableIndex04 = 1;
        public static int styleableIndex05 = 0;
        public static int styleableIndex06 = 2;
        public static int styleableIndex07 = 3;
        public static int styleableIndex08 = 0;
        public static int styleableIndex09 = 1;
        public static int styleableIndex10 = 3;
        public static int styleableIndex11 = 2;
        public static int styleableIndex12 = 4;
        public static int styleableIndex13 = 5;
        public static int styleableIndex14 = 6;
        public static int styleableIndex15 = 0;
        public static int styleableIndex16 = 5;
        public static int styleableIndex17 = 2;
        public static int styleableIndex18 = 1;
        public static int styleableIndex19 = 3;
        public static int styleableIndex20 = 4;
        public static int styleableIndex21 = 7;
        public static int styleableIndex22 = 6;
        public static int styleableIndex23 = 8;
        public static int styleableIndex24 = 9;
        public static int styleableIndex25 = 0;
        public static int styleableIndex26 = 1;
        public static int styleableIndex27 = 5;
        public static int styleableIndex28 = 2;
        public static int styleableIndex29 = 3;
        public static int styleableIndex30 = 4;
        public static int styleableIndex31 = 6;
        public static int styleableIndex32 = 7;
        public static int styleableIndex33 = 9;
        public static int styleableIndex34 = 8;
        public static int styleableIndex35 = 10;
        public static int styleableIndex36 = 11;
        public static int styleableIndex37 = 1;
        public static int styleableIndex38 = 0;
        /**
         * Five entries: the last two repeat Attr.attr02 and Attr.attr14, and the first, 16843173,
         * is also the first entry of styleableArrayF.
         */
        public static int[] styleableArrayB = {16843173, 16843551, 16844359, 2130903087, 2130903240};
        /**
         * Seven entries, all Attr values sorted ascending; mapped back to fields they are attr04,
         * attr05, attr07, attr06, attr08, attr09 and attr01.
         */
        public static int[] styleableArrayC = {2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903212,
                2130903213};
        /**
         * Ten entries sorted ascending: five that match no field here, then Attr.attr03, attr10,
         * attr11, attr12 and attr17.
         */
        public static int[] styleableArrayD = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903205, 2130903214,
                2130903215, 2130903216, 2130903417};
        /**
         * Twelve entries, none matching an Attr value; it is the longest array in this class.
         */
        public static int[] styleableArrayE = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two entries that match no Attr value.
         */
        public static int[] styleableArrayF = {16843173, 16844052};
    }
}
