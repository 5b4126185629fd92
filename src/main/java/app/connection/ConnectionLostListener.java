/*
 * Holds the registry that created it; PendingResultRegistry attaches this one instance to every
 * result it tracks.
 */
package app.connection;

public final class ConnectionLostListener {
   public final PendingResultRegistry registry;

   public ConnectionLostListener(PendingResultRegistry registry) {
      this.registry = registry;
   }
}
