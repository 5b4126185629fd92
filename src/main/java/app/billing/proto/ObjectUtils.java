/*
 * Null-tolerant equality: true for the same reference or both null; otherwise the first argument's
 * equals decides.
 */
package app.billing.proto;

import app.nullability.MaybeNull;

public final class ObjectUtils extends RemoteBase {
	public static boolean equal(final @MaybeNull Object parameter1, final @MaybeNull Object parameter2) {
		if (parameter1 != parameter2 && (parameter1 == null || parameter1.equals(parameter2) == false)) {
			return false;
		}
		return true;
	}
}
