package app.tasks;

public final class OnSuccessForwarder implements OnSuccessListener {
    public final CancelCallback2 callback;

    public OnSuccessForwarder(TaskImpl taskImpl, CancelCallback2 cancelCallback2) {
        this.callback = cancelCallback2;
    }

    @Override // app.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        this.callback.cancel();
    }
}
