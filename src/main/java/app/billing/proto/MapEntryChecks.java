/*
 * Rejects a map entry with a null key or value. The key is checked first, so an entry with both
 * null reports the null key.
 */
package app.billing.proto;

public final class MapEntryChecks {
	public static void checkEntry(final Object requestManager, final Object baseRequestBuilder) {
		if (requestManager == null) {
			throw new NullPointerException("null key in entry: null=" + baseRequestBuilder);
		} else if (baseRequestBuilder == null) {
			throw new NullPointerException(
					"null value in entry: " + requestManager + "=null" );
		}
	}
}
