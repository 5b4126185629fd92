/*
 * Static getters for four kinds of identifier, each read through IdentifierSource.Holder.INSTANCE
 * and usable only after init has run. init records whether the source supports the application
 * context and sets the initialized flag; both are static fields on FileSystemMessageExceptions.
 * Every other method throws RuntimeException until init has been called.
 */
package app.ids;

import android.content.Context;

import identifiers.FileSystemMessageExceptions;
import identifiers.IdentifierSource;

public class DeviceIds {

    public static String getAuid(Context context) {
        if (FileSystemMessageExceptions.initialized) {
            // Each getter passes the application context and a kind string, and returns whatever
            // the source gives back, with no caching here.
            return IdentifierSource.Holder.INSTANCE.getId(context.getApplicationContext(), "AUID");
        }
        throw new RuntimeException("SDK Need Init First!");
    }

    public static boolean isInitialized() {
        if (FileSystemMessageExceptions.initialized) {
            // Returns the support result stored by init, not the initialized flag, which must
            // already be true.
            return FileSystemMessageExceptions.supported;
        }
        throw new RuntimeException("SDK Need Init First!");
    }

    public static String getOuid(Context context) {
        if (FileSystemMessageExceptions.initialized) {
            return IdentifierSource.Holder.INSTANCE.getId(context.getApplicationContext(), "OUID");
        }
        throw new RuntimeException("SDK Need Init First!");
    }

    public static String getGuid(Context context) {
        if (FileSystemMessageExceptions.initialized) {
            return IdentifierSource.Holder.INSTANCE.getId(context.getApplicationContext(), "GUID");
        }
        throw new RuntimeException("SDK Need Init First!");
    }

    public static void init(Context context) {
        // Calling init again repeats the support query and overwrites the stored result.
        FileSystemMessageExceptions.supported = IdentifierSource.Holder.INSTANCE.isSupported(context.getApplicationContext());
        FileSystemMessageExceptions.initialized = true;
    }

    public static String getDuid(Context context) {
        if (FileSystemMessageExceptions.initialized) {
            return IdentifierSource.Holder.INSTANCE.getId(context.getApplicationContext(), "DUID");
        }
        throw new RuntimeException("SDK Need Init First!");
    }
}
