/*
 * Builds an exception naming how an already finished task ended.
 */
package com.google.android.gms.tasks;

import app.tasks.Task;

/**
 * Thrown when a task that has already completed is completed again.
 */
public final class DuplicateTaskCompletionException extends IllegalStateException {
    public DuplicateTaskCompletionException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Describes how the completed task ended: its failure, its cancellation or its result.
     */
    public static DuplicateTaskCompletionException of(Task<?> task) {
        Exception failure = task.getException();
        // Failure is checked first and cancellation second, so getResult runs only for a task that
        // neither failed nor was canceled. A result of 7 gives the message "Complete with: result
        // 7", and a null result gives "result null".
        String outcome = failure != null ? "failure"
                : task.isCanceled() ? "cancellation" : "result " + task.getResult();
        return new DuplicateTaskCompletionException("Complete with: " + outcome, failure);
    }
}
