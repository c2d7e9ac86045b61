/*
 * Robolectric tests of the first screen. MainActivity starts right-to-left on IndexFragment and
 * logs a push-library start. The navigation button opens the drawer, and back then closes it
 * without leaving the activity.
 */
package com.app.ferdosyan.maana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.ferdosyan.maana.activity_fragment.fragment.IndexFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends AppTest {

    @Test
    public void startShowsTheIndexRightToLeftAndStartsPush() {
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());
        assertTrue(shown() instanceof IndexFragment);
        assertFalse(ShadowLog.getLogsForTag("Pushe").isEmpty());
    }

    @Test
    public void navButtonOpensTheDrawerAndBackClosesIt() {
        activity.findViewById(R.id.navigation).performClick();
        idle();
        assertTrue(drawerOpen());
        // With the drawer open, back must only close it. The activity isn't finishing afterwards,
        // and the index stays shown.
        activity.onBackPressed();
        idle();
        assertFalse(drawerOpen());
        assertFalse(activity.isFinishing());
        assertTrue(shown() instanceof IndexFragment);
    }
}
