// Stand-in for an outside analytics SDK: track records the package of each tracked app.
package tracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    public static final List<String> tracked = new ArrayList<>();

    public static synchronized void track(Context context) {
        tracked.add(context.getPackageName());
    }
}
