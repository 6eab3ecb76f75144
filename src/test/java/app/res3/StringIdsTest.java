package app.res3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fixed ids that the code holds resolve to the resources of the same name. */
@RunWith(RobolectricTestRunner.class)
public class StringIdsTest {
    @Test
    public void fixedStringIdResolvesToItsResource() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("app_name", res.getResourceEntryName(StringIds.app_name));
        assertFalse(res.getString(StringIds.app_name).isEmpty());
    }
}
