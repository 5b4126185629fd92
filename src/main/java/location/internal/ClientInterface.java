/*
 * Declares an empty marker interface parameterised by an IInterface subtype.
 */
package location.internal;

import android.os.IInterface;

public interface ClientInterface<T extends IInterface>
{
}
