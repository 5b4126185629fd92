package im.zego.zim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import im.zego.zim.entity.ZIMAppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZIMTest {
    @Test
    public void createWithoutContextIsRefused() {
        RuntimeException error = assertThrows(RuntimeException.class, () -> ZIM.create(new ZIMAppConfig(), null));
        assertEquals("[ZEGO] Android application context not set!", error.getMessage());
    }
}
