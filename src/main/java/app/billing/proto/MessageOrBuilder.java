package app.billing.proto;

/**
 * A logging message or its builder.
 */
public interface MessageOrBuilder {
}
