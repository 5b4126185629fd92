package app.tasks;

/**
 * 생성자를 구분하기 위한 마커용 파라미터 타입.
 */
public final class ConstructorMarker {
}
