package app.billing.proto;

/**
 * The schema of a message's repeated fields.
 */
public interface ProtoSchema {
}
