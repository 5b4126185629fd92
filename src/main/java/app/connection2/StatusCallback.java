/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package app.connection2;

public interface StatusCallback {
}
