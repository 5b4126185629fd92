/*
 * Checks that each CREATOR reads back exactly what writeToParcel wrote, for WebImage, PlaceReport,
 * zzo, zzq and zzs. Each value is written into a Parcel, the Parcel is rewound, and the value is
 * decoded again. The fields get distinct values, so a field read out of order or into the wrong
 * slot fails an assertion.
 */
package app.playservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.location.places.PlaceReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    /**
     * Writing leaves the data position at the end of the Parcel, so it must be reset to 0 before
     * createFromParcel can read the fields back from the start.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void creatorsReadWhatTheClassesWrite() {
        WebImage image = roundTrip(new WebImage(1, Uri.parse("https://example.org/a.png"), 64, 32), WebImage.CREATOR);
        // Width 64 and height 32 differ, so swapping them on read would fail.
        assertEquals(Uri.parse("https://example.org/a.png"), image.url);
        assertEquals(64, image.width);
        assertEquals(32, image.height);

        PlaceReport report = roundTrip(new PlaceReport(1, "place-7", "home", "user"), PlaceReport.CREATOR);
        assertEquals("place-7", report.placeId);
        assertEquals("home", report.tag);
        assertEquals("user", report.source);

        // Within one process, the binder read back equals the Binder object that was written.
        IBinder binder = new Binder();
        zzo query = roundTrip(new zzo("app.base", true, false, binder, false, true), zzo.CREATOR);
        assertEquals("app.base", query.stringValue);
        // The flags are set true, false, false, true, so the first and last flags must land in
        // their own fields and not in the middle ones.
        assertTrue(query.firstFlag && !query.secondFlag && !query.thirdFlag && query.fourthFlag);
        assertEquals(binder, query.binder);

        zzq answer = roundTrip(new zzq(true, "signed", 3, 4), zzq.CREATOR);
        assertTrue(answer.flag);
        assertEquals("signed", answer.stringValue);
        assertEquals(3, answer.firstValue);
        // The two ints 3 and 4 differ, so an order swap between firstValue and secondValue is
        // caught.
        assertEquals(4, answer.secondValue);

        zzs check = roundTrip(new zzs("app.base", binder, false, true), zzs.CREATOR);
        assertEquals("app.base", check.stringValue);
        assertEquals(binder, check.binder);
        assertTrue(!check.firstFlag && check.secondFlag);
    }
}
