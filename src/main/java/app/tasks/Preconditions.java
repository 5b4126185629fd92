package app.tasks;

/**
 * Empty; the checks in this package go through app.connection2.Preconditions.
 */
public final class Preconditions {}
