/*
 * Read-only view of a listener's State, a count and an active flag.
 */
package app.billing.proto;

public interface ListenerState {
	public abstract State getState();
	public abstract int getCount();
	public abstract boolean isActive();
}
