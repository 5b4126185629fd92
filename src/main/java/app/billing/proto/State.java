package app.billing.proto;

/**
 * The state that ListenerState reports.
 */
public enum State {
}
