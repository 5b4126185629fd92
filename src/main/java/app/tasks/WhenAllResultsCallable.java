/*
 * A Continuation that ignores its argument and returns a new list of each stored task's getResult
 * value, in iteration order; an empty collection gives an empty list.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WhenAllResultsCallable implements Continuation {
    public final Collection tasks;

    public WhenAllResultsCallable(Collection tasks) {
        this.tasks = tasks;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        List results = new ArrayList();

        // The raw collection is cast to Collection<Task>, so a non-Task element throws
        // ClassCastException here.
        for(Task next : (Collection<Task>) this.tasks) {
            results.add(next.getResult());
        }
        return results;
    }
}
