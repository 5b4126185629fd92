package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.OooO_2;

import app.connection.TaskUtils;

import app.tasks.TaskCompletionSource;

public final class BooleanStatusCallbacks extends OooO_2.OooO00o_2 {
    public final TaskCompletionSource<Boolean> callback;

    public BooleanStatusCallbacks(ModuleInstallClient client, TaskCompletionSource<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public final void o000000(Status status) {
        TaskUtils.tryApplyResult(status, Boolean.TRUE, callback);
    }
}
