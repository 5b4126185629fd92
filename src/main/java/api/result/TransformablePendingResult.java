package api.result;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * A pending result that can be chained: then adds a transform step yielding a result of another
 * type.
 */
public abstract class TransformablePendingResult<R extends Result> {
    public abstract void setResultCallback(@NonNull ResultCallbacks<? super R> callbacks);

    @NonNull
    @ResultIgnorabilityUnspecified
    public abstract <S extends Result> TransformablePendingResult<S> then(@NonNull ResultTransform<? super R, ? extends S> transform);
}
