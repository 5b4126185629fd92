package workers;

/**
 * Stand-in for the outside worker base class that app.compat.DefaultTaskRunner extends; the
 * library itself is not available. Only the constructor its subclass calls.
 */
public abstract class WorkerBase {
    protected WorkerBase(int size) {
    }
}
