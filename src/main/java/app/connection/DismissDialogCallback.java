package app.connection;

import android.app.Dialog;

/**
 * Task that ConnectionResultHandler hands to registerPackageAddedListener. When executed, it
 * clears the helper's pending resolution, which calls onResolutionCleared, then dismisses the
 * updating dialog if it is still showing.
 */
public final class DismissDialogCallback extends Task {

    public final Dialog dialog;

    public DismissDialogCallback(ConnectionResultHandler connectionResultHandler, Dialog d) {
        this.connectionResultHandler = connectionResultHandler;
        dialog = d;
    }

    public final ConnectionResultHandler connectionResultHandler;

    @Override
    public final void execute() {
        ErrorResolutionCallback.clearResolutionOf(connectionResultHandler.helper);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
