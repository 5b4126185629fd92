/*
 * Forwards each data-change callback to every observer in one shared HashSet, which
 * registerObserver and unregisterObserver edit; the set is not synchronized and the order
 * observers are called in is unspecified.
 */
package data.buffer;

import java.util.HashSet;

import androidx.annotation.NonNull;

/**
 * An observer that wraps multiple observers and forwards every callback to all of them.
 */
public final class CompositeObserver implements DataObserver, DataObserver.ObserverRegistry {

  /**
   * Registered observers
   */
  public final HashSet observers = new HashSet();

  public boolean hasObservers() {
    return !observers.isEmpty();
  }

  @Override
  public void onItemRangeChanged(int positionStart, int itemCount) {
    // Observers must not register or unregister on this instance during a callback, because
    // changing the HashSet inside this loop makes its iterator throw
    // ConcurrentModificationException.
    for (DataObserver observer : (HashSet<DataObserver>) observers) {
      observer.onItemRangeChanged(positionStart, itemCount);
    }
  }

  @Override
  public void onItemRangeChangedPayload(int positionStart, int itemCount, int payload) {
    for (DataObserver observer : (HashSet<DataObserver>) observers) {
      observer.onItemRangeChangedPayload(positionStart, itemCount, payload);
    }
  }

  @Override
  public void unregisterObserver(@NonNull DataObserver observer) {
    // Removing an observer that was never registered does nothing.
    observers.remove(observer);
  }

  @Override
  public void onItemRangeInserted(int positionStart, int itemCount) {
    for (DataObserver observer : (HashSet<DataObserver>) observers) {
      observer.onItemRangeInserted(positionStart, itemCount);
    }
  }

  @Override
  public void registerObserver(@NonNull DataObserver observer) {
    // Adding an observer that is already present leaves the set unchanged, so each observer gets
    // one call per event.
    observers.add(observer);
  }

  @Override
  public void onItemRangeRemoved(int positionStart, int itemCount) {
    for (DataObserver observer : (HashSet<DataObserver>) observers) {
      observer.onItemRangeRemoved(positionStart, itemCount);
    }
  }

  @Override
  public void onChanged() {
    for (DataObserver observer : (HashSet<DataObserver>) observers) {
      observer.onChanged();
    }
  }

  public void clearObservers() {
    observers.clear();
  }
}
