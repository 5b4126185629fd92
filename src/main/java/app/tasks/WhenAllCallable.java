/*
 * A Continuation that ignores the task it receives. It returns what Tasks.forResult makes of a new
 * list holding the stored tasks themselves, in iteration order.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WhenAllCallable implements Continuation {
    public final Collection tasks;

    public WhenAllCallable(Collection tasks) {
        this.tasks = tasks;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        List combinedResults = new ArrayList();
        // The copy is made each time then runs, so later changes to the collection do not change a
        // list that was already returned.
        combinedResults.addAll(this.tasks);
        return Tasks.forResult(combinedResults);
    }
}
