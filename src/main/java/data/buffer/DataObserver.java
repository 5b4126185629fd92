package data.buffer;

import androidx.annotation.NonNull;

/**
 * An observer of changes to a data set.
 */
public interface DataObserver {

  /** item段发生了改变 */
  void onItemRangeChanged(int positionStart, int itemCount);

  /** Item段发生了变更 */
  void onItemRangeChangedPayload(int positionStart, int itemCount, int payload);

  /** Item发生了插入段 */
  void onItemRangeInserted(int positionStart, int itemCount);

  /** Item段发生了移除 */
  void onItemRangeRemoved(int positionStart, int itemCount);

  /** 整体数据发生了改变 */
  void onChanged();

  /**
   * CompositeObserver implements both this and DataObserver, so one object accepts observers and
   * forwards callbacks to them.
   */
  interface ObserverRegistry {
    /** 注册 */
    void registerObserver(@NonNull DataObserver observer);

    /** 解除注册 */
    void unregisterObserver(@NonNull DataObserver observer);
  }
}
