/*
 * Interface declaring no methods or constants; it imposes no contract.
 */
package billing.internal;

public interface ReservedT {
}
