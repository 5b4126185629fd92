/*
 * Empty final class declaring no fields, methods or state.
 */
package billing.internal;

public final class FeatureSetSource {
}
