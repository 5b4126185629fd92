package app.location;

import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

import app.connection2.Preconditions;

/**
 * Orders by getConfidence from high to low, then by getType from low to high. For example, 80 comes
 * before 40, and a tie at 50 puts 1 before 3.
 */
public final class DetectedActivityComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj1) {
        DetectedActivity detectedactivity = (DetectedActivity) obj;
        DetectedActivity detectedactivity1 = (DetectedActivity) obj1;
        Preconditions.checkNotNull(detectedactivity);
        Preconditions.checkNotNull(detectedactivity1);
        // The operands are swapped here, which makes this key descending.
        int i = Integer.valueOf(detectedactivity1.getConfidence()).compareTo(Integer.valueOf(detectedactivity.getConfidence()));
        if (i == 0) {
            return Integer.valueOf(detectedactivity.getType()).compareTo(Integer.valueOf(detectedactivity1.getType()));
        } else {
            return i;
        }
    }
}
