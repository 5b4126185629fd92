package app.connection;

import java.util.concurrent.ExecutorService;

import app.concurrent.OooO0OO_2;

public final class TransformExecutorHolder {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final ExecutorService executor = o0O0OOO.oo000o_2.OooO00o()
            .OooO0OO(new OooO0OO_2("GAC_Transform"), 1);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
