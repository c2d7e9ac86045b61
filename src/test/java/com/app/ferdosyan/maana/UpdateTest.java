/*
 * Robolectric tests of the drawer's update item, which binds the store's update service through
 * UpdateServiceConnection. store() registers a service that answers a chosen version code for this
 * package, which steers the toast. The second test checks that each new bind first releases the
 * previous connection, and that destroying the activity releases the last one.
 */
package com.app.ferdosyan.maana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;

import com.farsitel.bazaar.UpdateCheckService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class UpdateTest extends AppTest {
    private final ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());

    /** Registers the store's stand-in with a version code for this app. */
    private void store(long versionCode) {
        UpdateCheckService service = new UpdateCheckService();
        service.setVersionCode("com.app.ferdosyan.maana", versionCode);
        // Robolectric hands this service only to a bind whose intent equals this one, action and
        // package included.
        Intent bind = new Intent("com.farsitel.bazaar.service.UpdateCheckService.BIND").setPackage("com.farsitel.bazaar");
        application.setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.farsitel.bazaar", "UpdateCheckService"), service);
    }

    @Test
    public void updateTellsWhetherTheStoreHasANewerVersion() {
        store(2);
        drawerItem(R.id.update);
        assertEquals("نسخه جدید برنامه موجود است", ShadowToast.getTextOfLatestToast());

        store(1);
        drawerItem(R.id.update);
        assertEquals("شما آخرین نسخه برنامه را دارید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectionsAreReleasedBeforeANewBindAndOnDestroy() {
        drawerItem(R.id.update);
        // With no store registered, the connection finds no update service, logs that and shows no
        // toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("UpdateCheck").stream().anyMatch(log -> log.msg.contains("no update service")));
        List<ServiceConnection> bound = application.getBoundServiceConnections();
        assertEquals(1, bound.size());
        ServiceConnection first = bound.get(0);

        drawerItem(R.id.update);
        // The second tap unbinds exactly the first connection before it binds again.
        assertEquals(List.of(first), application.getUnboundServiceConnections());
        controller.destroy();
        // Destroying the activity unbinds the second connection, leaving none bound.
        assertEquals(2, application.getUnboundServiceConnections().size());
        assertTrue(application.getBoundServiceConnections().isEmpty());
    }
}
