/*
 * Immutable holder of a package name, an optional class name and an exported flag, exposed through
 * plain getters.
 */
package app.connection2;

import androidx.annotation.Nullable;

public final class ConnectionInfo {
    public final String packageName;
    @Nullable
    public final String className;
    public final boolean exported;

    public final String getPackageName() {
        return this.packageName;
    }

    @Nullable
    public final String getClassName() {
        return this.className;
    }

    public final boolean isExported() {
        return this.exported;
    }

    public ConnectionInfo(String str, @Nullable String str2, boolean z, int i, boolean z2) {
        this.packageName = str;
        this.className = str2;
        this.exported = z2;
    }
}
