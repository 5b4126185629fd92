/*
 * Int predicate that accepts exactly 0 and 1; IntValue and ZeroOneFlags share its single INSTANCE.
 */
package app.billing.proto;

public final
class ValidRangeChecker
implements
        IntPredicate {
    public static final IntPredicate INSTANCE = new ValidRangeChecker();

    @Override
    public final
    boolean isValid(int value) {
        return value == 0 || value == 1;
    }
}
