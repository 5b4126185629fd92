package app.widget;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.View;
import android.widget.ListPopupWindow;

/**
 * ListPopupCompat: Helper for creating a drag-to-open listener for a ListPopupWindow.
 */
public final class ListPopupCompat {
    
    /**
     * Creates a drag-to-open listener for the specified ListPopupWindow.
     *
     * @param popup The ListPopupWindow instance.
     * @param src   The view that will be used to trigger the popup.
     * @return A View.OnTouchListener that listens for drag gestures.
     */
    @Nullable
    public static View.OnTouchListener createDragToOpenListener(@NonNull ListPopupWindow popup, @NonNull View src) {
        // The returned listener is meant to be set as the touch listener of src, so a drag
        // starting on src opens the popup.
        return popup.createDragToOpenListener(src);
    }

    /**
     * Variant that takes the popup as an untyped object; it must be a ListPopupWindow.
     */
    @Deprecated
    public static View.OnTouchListener createDragToOpenListener(Object popup, View src) {
        // Any object other than a ListPopupWindow throws ClassCastException here; null passes the
        // cast and fails in the typed overload.
        return createDragToOpenListener((ListPopupWindow) popup, src);
    }
}
