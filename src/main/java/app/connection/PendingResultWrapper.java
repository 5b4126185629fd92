package app.connection;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

@o0O00OO.OooO00o_2
public final class PendingResultWrapper<R extends o0O00OOO.o000oOoO_2> extends api.result.OooOOO_2<R> {
    public final BasePendingResult pendingResult;

    public PendingResultWrapper(@OooOOO0.o000OO_2 api.result.OooOOOO_2 pendingResult) {
        this.pendingResult = (BasePendingResult) pendingResult;
    }

    @Override
    public final void OooO(@OooOOO0.o000OO_2 o0O00OOO.o0OoOo0_2<? super R> callback, long timeout,
            @OooOOO0.o000OO_2 TimeUnit unit) {
        pendingResult.OooO(callback, timeout, unit);
    }

    @Override
    public final void OooO0OO(@OooOOO0.o000OO_2 api.result.OooOOOO_2.OooO00o_2 listener) {
        pendingResult.OooO0OO(listener);
    }

    @Override
    @OooOOO0.o000OO_2
    public final R OooO0Oo() {
        return (R) pendingResult.OooO0Oo();
    }

    @Override
    public final void OooO0o() {
        pendingResult.OooO0o();
    }

    @Override
    @OooOOO0.o000OO_2
    public final R OooO0o0(long timeout, @OooOOO0.o000OO_2 TimeUnit unit) {
        return (R) pendingResult.OooO0o0(timeout, unit);
    }

    @Override
    public final boolean OooO0oO() {
        return pendingResult.OooO0oO();
    }

    @Override
    public final void OooO0oo(@OooOOO0.o000OO_2 o0O00OOO.o0OoOo0_2<? super R> callback) {
        pendingResult.OooO0oo(callback);
    }

    @Override
    @OooOOO0.o000OO_2
    public final <S extends o0O00OOO.o000oOoO_2> o0O00OOO.o00Ooo_2<S> OooOO0(
            @OooOOO0.o000OO_2 o0O00OOO.o00Oo0_2<? super R, ? extends S> transform) {
        return pendingResult.OooOO0(transform);
    }

    @Override
    @OooOOO0.o000OO_2
    public final R OooOO0O() {
        // This get does not block: it throws instead of waiting when the result is not ready.
        if (!pendingResult.OooOOO0()) {
            throw new IllegalStateException(
                    "Result is not available. Check that isDone() returns true before calling get().");
        }
        // The result is already done here, so a zero timeout reads it without waiting.
        return (R) pendingResult.OooO0o0(0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean OooOO0o() {
        return pendingResult.OooOOO0();
    }
}
