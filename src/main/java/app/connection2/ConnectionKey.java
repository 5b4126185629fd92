/*
 * Value key for a service binding, built from an explicit ComponentName or from an action with an
 * optional package, plus bind flags and a dynamic-lookup flag. equals and hashCode cover all five
 * fields, so keys that differ only in flags are distinct bindings. createIntent turns the key into
 * the Intent to bind with.
 */
package app.connection2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

/**
 * Identifies one shared binding: a service action in a package, or an explicit component, with
 * its bind flags. Equal keys share one ServiceConnectionState.
 */
public final class ConnectionKey {
    public final String action;
    public final String packageName;
    public final ComponentName componentName;
    public final int bindFlags;
    /**
     * Within this class, only equals and hashCode read it.
     */
    public final boolean useDynamicLookup;

    public ConnectionKey(ComponentName componentName, int bindFlags) {
        this.action = null;
        // For a component key the package is taken from the component, so getPackage is never null
        // for it.
        this.packageName = componentName.getPackageName();
        this.componentName = componentName;
        this.bindFlags = bindFlags;
        this.useDynamicLookup = false;
    }

    /** Binds by action alone; the key then names no package. */
    public ConnectionKey(String action, int bindFlags, boolean useDynamicLookup) {
        this.action = Preconditions.checkNotEmpty(action);
        this.packageName = null;
        this.componentName = null;
        this.bindFlags = bindFlags;
        this.useDynamicLookup = useDynamicLookup;
    }

    public ConnectionKey(String action, String packageName, int bindFlags, boolean useDynamicLookup) {
        this.action = Preconditions.checkNotEmpty(action);
        this.packageName = Preconditions.checkNotEmpty(packageName);
        this.componentName = null;
        this.bindFlags = bindFlags;
        this.useDynamicLookup = useDynamicLookup;
    }

    public final ComponentName getComponentName() {
        return componentName;
    }

    public final String getPackage() {
        return packageName;
    }

    /** An explicit component binds by class, anything else by action within the package. */
    public final Intent createIntent(Context context) {
        // action is null only for the component constructor, so a null action means binding by
        // component. For the action-only constructor packageName is null, and setPackage(null)
        // leaves the intent unrestricted to any package.
        if (action == null) {
            return new Intent().setComponent(componentName);
        }
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey key = (ConnectionKey) other;
        return Objects.equals(action, key.action) && Objects.equals(packageName, key.packageName)
                && Objects.equals(componentName, key.componentName) && bindFlags == key.bindFlags
                && useDynamicLookup == key.useDynamicLookup;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(action, packageName, componentName, bindFlags, useDynamicLookup);
    }

    @Override
    public final String toString() {
        // Component keys print the flattened component in package/class form; action keys print
        // only the action, without package or flags.
        return action == null ? componentName.flattenToString() : action;
    }
}
