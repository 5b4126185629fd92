/*
 * Wraps a throwable as the cause of an unchecked exception and adds no message of its own.
 */
package com.google.android.gms.tasks;

/**
 * Thrown by Task.getResult when the task failed; the cause is the task's exception.
 */
public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
