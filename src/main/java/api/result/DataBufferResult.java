/*
 * Exposes a result that is also a data buffer through the DataBuffer interface by forwarding every
 * buffer call to the held result. The result comes from ResultHolder, either through the
 * constructor or later through setResult. Each method casts it to AbstractDataBuffer and
 * delegates, so closing, releasing or iterating here acts on that same underlying buffer, and its
 * state is shared with anyone else holding the result.
 */
package api.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;

import data.buffer.AbstractDataBuffer;
import data.buffer.DataBuffer;

import java.util.Iterator;

import androidx.annotation.Keep;

@Keep
public class DataBufferResult<T, R extends AbstractDataBuffer<T> & Result> extends ResultHolder<R> implements DataBuffer<T> {
    @Keep
    public DataBufferResult() {}

    @Keep
    public DataBufferResult(@NonNull R result) {
        super(result);
    }

    @Override
    @Nullable
    public final Bundle getMetadata() {
        return ((AbstractDataBuffer) this.getResult()).getMetadata();
    }

    @Override
    public final void close() { ((AbstractDataBuffer) this.getResult()).close(); }

    @Override
    @NonNull
    public final T get(int position) {
        return (T) ((AbstractDataBuffer) this.getResult()).get(position);
    }

    @Override
    public final int getCount() {
        return ((AbstractDataBuffer) this.getResult()).getCount();
    }

    @Override
    public final boolean isClosed() { return ((AbstractDataBuffer) this.getResult()).isClosed(); }

    @Override
    @NonNull
    public final Iterator<T> iterator() {
        return ((AbstractDataBuffer) this.getResult()).iterator();
    }

    @Override
    @NonNull
    public final Iterator<T> rowIterator() {
        return ((AbstractDataBuffer) this.getResult()).rowIterator();
    }

    @Override
    public final void release() {
        ((AbstractDataBuffer) this.getResult()).release();
    }
}
