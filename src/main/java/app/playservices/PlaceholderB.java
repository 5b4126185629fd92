/*
 * Empty final class; LazyCertificateResult's constructor takes one as a parameter.
 */
package app.playservices;

public final class PlaceholderB {
}
