/*
 * Looks up string resources by name in the package that owns a fixed resource id, using the
 * Resources of the given context. The package name is resolved once in the constructor, so each
 * getStringByName call only maps the name to an id and reads the string.
 */
package app.connection2;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.playservices.ResourceIds;

@Keep
public class ResourceLookup {
    public final Resources resources;
    public final String packageName;

    public ResourceLookup(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        this.packageName = resources.getResourcePackageName(ResourceIds.OtherResourceIds.id);
    }

    @Keep
    @Nullable
    public String getStringByName(@NonNull String str) {
        int identifier = this.resources.getIdentifier(str, "string", this.packageName);
        // getIdentifier returns 0 when no string with that name exists, and this is reported as
        // null rather than as an exception.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
