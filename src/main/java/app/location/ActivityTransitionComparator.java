package app.location;

import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

import app.connection2.Preconditions;

/**
 * Orders by getActivityType() ascending, then by getTransitionType() ascending; for example (1,1) < (1,2) < (2,0).
 */
public final class ActivityTransitionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // cast fst
        ActivityTransition first = (ActivityTransition) obj;
        ActivityTransition second = (ActivityTransition) obj2;
        // Null elements are rejected rather than sorted.
        Preconditions.checkNotNull(first);
        Preconditions.checkNotNull(second);
        // variable init 
        int activityFst = first.getActivityType();
        int activitySnd = second.getActivityType();

        // Explicit comparisons rather than subtraction, so extreme int values cannot overflow the
        // sign.
        if (activityFst == activitySnd) {
            int transitionFst = first.getTransitionType();
            int transitionSnd = second.getTransitionType();

            // final result
            if (transitionFst == transitionSnd) {
                // same
                return 0;
            }
            if (transitionFst < transitionSnd) {
                // less
                return -1;
            }
        } else {
            if (activityFst >= activitySnd) {
                // more
                return 1;
            }
            // less
            return -1;
        }

        // Reached only when the getActivityType values match and first's getTransitionType is larger.
        return 1;
    }
}
