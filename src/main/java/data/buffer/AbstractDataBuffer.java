package data.buffer;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link DataBuffer} whose data is held by a {@link DataHolder}. How single items are built from
 * the backing data is defined by the subclass.
 *
 * @param <T> The data type this buffer holds.
 */
public abstract class AbstractDataBuffer<T> implements DataBuffer<T> {

  /**
   * May be null. Every accessor below then treats the buffer as empty and already closed, so none
   * of them throws.
   */
  @Nullable
  @Keep
  public final DataHolder mDataHolder;

  /**
   * Constructs a new {@link AbstractDataBuffer} that takes data from the given {@link DataHolder}.
   */
  @Keep
  public AbstractDataBuffer(@Nullable DataHolder dataHolder) {
    mDataHolder = dataHolder;
  }

  @Nullable
  @Override
  public final Bundle getMetadata() {
    DataHolder dataHolder = mDataHolder;
    return dataHolder == null ? null : dataHolder.getMetadata();
  }

  @Override
  public final void close() {
    // close() is final and only calls release(), so a subclass that overrides release() changes
    // what close() does too.
    release();
  }

  /**
   * {@inheritDoc}
   *
   * @return 0 if there is no backing data holder.
   */
  @Override
  public int getCount() {
    DataHolder dataHolder = mDataHolder;
    return dataHolder == null ? 0 : dataHolder.getCount();
  }

  @Deprecated
  @Override
  public boolean isClosed() {
    DataHolder dataHolder = mDataHolder;
    // A buffer with no holder counts as closed.
    return dataHolder == null || dataHolder.isClosed();
  }

  @NonNull
  @Override
  public Iterator<T> iterator() {
    return new DataBufferIterator<>(this);
  }

  @NonNull
  @Override
  public Iterator<T> rowIterator() {
    return new RowIterator<>(this);
  }

  @Override
  public void release() {
    DataHolder dataHolder = mDataHolder;
    // The null check lets a buffer with no holder be released without error.
    if (dataHolder != null) {
      dataHolder.close();
    }
  }

  @NonNull
  @Override
  public abstract T get(int position);
}
