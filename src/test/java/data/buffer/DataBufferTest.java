/*
 * Tests the data buffer classes over a DataHolder made of two CursorWindows holding (place,
 * visits) rows. Places and Place follow the usual pattern: the buffer's get builds a row view for
 * a position, and the row reads columns by name. The tests cover iteration, the moving row
 * iterator and the page token in the holder's metadata. They also cover release, refused column
 * and row access, and GroupedDataBuffer grouping consecutive rows by a marker column.
 */
package data.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.CursorWindow;
import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBufferTest {
    private final List<CursorWindow> windows = new ArrayList<>();

    /** Windows are closed after each test rather than left to the finalizer. */
    @After
    public void closeWindows() {
        for (CursorWindow window : windows) {
            window.close();
        }
    }

    /** A holder of (place, visits) rows split over two windows, as a service would hand it over. */
    private DataHolder holder(Object[][] rows) {
        CursorWindow first = new CursorWindow("first");
        CursorWindow second = new CursorWindow("second");
        windows.add(first);
        windows.add(second);
        for (int i = 0; i < rows.length; i++) {
            // The first two rows go into the first window and the rest into the second, so reads
            // must cross a window boundary.
            CursorWindow window = i < 2 ? first : second;
            window.setNumColumns(2);
            window.allocRow();
            // Position of the row just allocated, offset by the window's start position, which is
            // the position the put calls take.
            int row = window.getNumRows() - 1 + window.getStartPosition();
            window.putString((String) rows[i][0], row, 0);
            if (rows[i][1] == null) {
                window.putNull(row, 1);
            } else {
                window.putLong((Long) rows[i][1], row, 1);
            }
        }
        Bundle metadata = new Bundle();
        // The next-page token stored here is what hasNextPage finds later.
        metadata.putString(PageTokens.NEXT_PAGE_TOKEN_KEY, "page-2");
        DataHolder holder = new DataHolder(1, new String[] {"place", "visits"}, new CursorWindow[] {first, second}, 0, metadata);
        holder.validateContents();
        return holder;
    }

    static final class Place extends DataBufferRow {
        Place(DataHolder holder, int row) {
            super(holder, row);
        }

        String describe() {
            // A null visits value yields only the place, so "park" reads without "=".
            return getString("place") + (isNull("visits") ? "" : "=" + getLong("visits"));
        }
    }

    static final class Places extends AbstractDataBuffer<Place> {
        Places(DataHolder holder) {
            super(holder);
        }

        @Override
        public Place get(int position) {
            // Each call builds a new row view over the shared holder.
            return new Place(mDataHolder, position);
        }
    }

    @Test
    public void rowsAndColumnsOfTheHolderAreReadThroughTheBuffer() {
        Object[][] rows = {{"home", 3L}, {"work", 5L}, {"park", null}};
        Places places = new Places(holder(rows));
        List<String> read = new ArrayList<>();
        for (Place place : places) {
            read.add(place.describe());
        }
        assertEquals(Arrays.asList("home=3", "work=5", "park"), read);
        // rowIterator moves one row object along, so the row taken first points at row 1 after the
        // second next().
        Iterator<Place> rowIterator = places.rowIterator();
        Place moving = rowIterator.next();
        assertEquals("work", rowIterator.next().getString("place"));
        assertEquals(1, moving.getDataRow());
        assertTrue(PageTokens.hasNextPage(places));

        // After release the holder is closed, and rows taken earlier are no longer valid.
        places.release();
        assertTrue(places.isClosed());
        assertFalse(moving.isDataValid());
    }

    @Test
    public void wrongColumnsRowsAndClosedHoldersAreRefused() {
        Places places = new Places(holder(new Object[][] {{"home", 3L}}));
        Place place = places.get(0);
        // An unknown column is refused with IllegalArgumentException, and a row past the end with
        // IllegalStateException.
        assertThrows(IllegalArgumentException.class, () -> place.getString("missing"));
        assertThrows(IllegalStateException.class, () -> places.get(1));
        assertThrows(java.util.NoSuchElementException.class, () -> {
            Iterator<Place> iterator = places.iterator();
            iterator.next();
            iterator.next();
        });
        places.close();
        // After close, even a valid column read on an earlier row fails.
        assertThrows(IllegalArgumentException.class, () -> place.getString("place"));
    }

    @Test
    public void groupedBufferMakesOneItemPerRunOfEqualMarkers() {
        // Rows 0 and 1 share "home", row 2 is "work" and row 3 is "home" again, so the runs are
        // 0+2, 2+1 and 3+1.
        Object[][] rows = {{"home", 1L}, {"home", 2L}, {"work", 3L}, {"home", 4L}};
        List<String> groups = new ArrayList<>();
        GroupedDataBuffer<String> buffer = new GroupedDataBuffer<String>(holder(rows)) {
            @Override
            public String createItem(int startRow, int numRows) {
                return startRow + "+" + numRows;
            }

            @Override
            public String getMarkerColumn() {
                return "place";
            }
        };
        for (String group : buffer) {
            groups.add(group);
        }
        assertEquals(Arrays.asList("0+2", "2+1", "3+1"), groups);
        // There are only three groups, so index 3 is refused.
        assertThrows(IllegalArgumentException.class, () -> buffer.get(3));
    }
}
