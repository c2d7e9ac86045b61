package com.app.ferdosyan.maana;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.ferdosyan.maana.Model.Poomer;
import com.app.ferdosyan.maana.SQLite.DatabaseWrapper;
import com.app.ferdosyan.maana.activity_fragment.activity.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app as its user does (MyApp, then MainActivity from the manifest) and taps through it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected final DatabaseWrapper databaseWrapper = new DatabaseWrapper();

    @Before
    public void startApp() {
        // The database file outlives a test and a run: each test starts with no favourites.
        for (Poomer poomer : databaseWrapper.getTblFavorite(true)) {
            poomer.setFavorite(false);
            databaseWrapper.updateTblFav(poomer);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** Lets transactions, layouts and animations run. Robolectric draws no frames, so the drawer's slide is stepped here. */
    protected void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (activity != null) {
                drawer().computeScroll();
            }
        }
    }

    protected Fragment shown() {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected View find(int id) {
        return shown().getView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    protected View row(int list, int position) {
        return ((RecyclerView) find(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    protected DrawerLayout drawer() {
        return activity.findViewById(R.id.drawer_layout);
    }

    /** Opens the drawer with its button and taps an item. */
    protected void drawerItem(int item) {
        activity.findViewById(R.id.navigation).performClick();
        idle();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    protected boolean drawerOpen() {
        idle();
        return drawer().isDrawerOpen(Gravity.START);
    }

    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
