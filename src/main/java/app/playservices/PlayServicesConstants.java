/*
 * Empty final class in this package; it declares no members at all.
 */
package app.playservices;

public final class PlayServicesConstants {}
