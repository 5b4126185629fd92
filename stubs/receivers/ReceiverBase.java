/*
 * Stand-in for an outside base class that no registry serves under this name: app.compat's
 * ReceiverRegistrar extends it and uses no member of it.
 */
package receivers;

public class ReceiverBase {
}
