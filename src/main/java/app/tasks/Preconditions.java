package app.tasks;

/**
 * Empty; the checks in this package go through Preconditions2.
 */
public final class Preconditions {}
