/*
 * Empty final class; holds nothing and defines no behaviour.
 */
package billing.internal;

public final class FileSystemExceptions {
}
