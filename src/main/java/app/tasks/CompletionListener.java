package app.tasks;

/**
 * 성공, 실패, 취소 리스너를 하나로 묶은 인터페이스
 */
public interface CompletionListener<T> extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
}
