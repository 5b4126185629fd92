/*
 * Callback interface through which a listener receives each new state value.
 */
package app.task.state;

import androidx.annotation.NonNull;

/**
 * 상태를 전달받는 콜백
 */
public interface StateListener<StateT> {
	void onStateChanged(@NonNull StateT state);
}
