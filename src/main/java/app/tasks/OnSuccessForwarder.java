/*
 * Turns a success notification into a cancel request: onSuccess ignores the delivered result and
 * calls cancel on the hook it was built with.
 */
package app.tasks;

public final class OnSuccessForwarder implements OnSuccessListener {
    public final CancelHook callback;

    public OnSuccessForwarder(TaskImpl taskImpl, CancelHook cancelCallback2) {
        this.callback = cancelCallback2;
    }

    @Override // app.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        this.callback.cancel();
    }
}
