package app.connection;

/** Passed to a ResultFinalizer by the pending result that makes it; it carries nothing. */
public final class FinalizerToken {
}
