/*
 * Empty final type that selects CertificateResult's six-argument constructor overload.
 */
package app.playservices;

public final class BuildVersion {}
