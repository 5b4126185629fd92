/*
 * A success continuation that ignores its input beyond a cast to Map and finishes with an
 * already-completed task whose result is null, so any later step in the chain receives null.
 */
package app.playservices;

import app.tasks.SuccessContinuation;
import app.tasks.Task;
import app.tasks.Tasks;
import java.util.Map;

public final class MapResultConverter implements SuccessContinuation
{

    public static final MapResultConverter instance =
            new MapResultConverter();

    @Override
    public final Task continueWithTask(Object obj)
    {
        // A non-null argument that is not a Map throws ClassCastException here, which fails the
        // continuation instead of returning the null task; a null argument passes the cast.
        Map map = (Map) obj;
        int min = PlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return Tasks.forResult(null);
    }
}
