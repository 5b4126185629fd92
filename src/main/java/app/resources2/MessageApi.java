/*
 * Declares an empty interface carrying the CachedCertificate marker; it adds no methods.
 */
package app.resources2;

import markers.CachedCertificate;

@CachedCertificate
public interface MessageApi {}
