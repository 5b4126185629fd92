/*
 * Works the same way as MapResultConverter: it casts the incoming result to Map, reads the shared
 * version constant, and returns a completed task holding null.
 */
package app.playservices;

import app.tasks.SuccessContinuation;
import app.tasks.Task;
import app.tasks.Tasks;
import java.util.Map;

public final class MapResultParser implements SuccessContinuation
{
    public static final MapResultParser instance =
            new MapResultParser();

    @Override
    public final Task continueWithTask(Object res)
    {
        // The cast is the only check done on the input, so non-Map results fail here with
        // ClassCastException.
        Map map = (Map) res;
        int min = PlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return Tasks.forResult(null);
    }
}
