/*
 * Hosts the app's single screen, where a toolbar button opens a navigation drawer. Each drawer
 * item swaps the fragment in the container, starts another activity, or binds an update-check
 * service. onCreate forces a right-to-left layout, creates the DatabaseWrapper used to check for
 * favorites, and shows IndexFragment with no back-stack entry. Fragments opened from the drawer
 * are added to the back stack, and onBackPressed closes an open drawer before anything else. The
 * update-check binding is kept in a field: initService releases any earlier one, and onDestroy
 * releases the last. attachBaseContext wraps the context with Calligraphy for fonts.
 */
package com.app.ferdosyan.maana.activity_fragment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.ferdosyan.maana.Model.Poomer;
import com.app.ferdosyan.maana.R;
import com.app.ferdosyan.maana.SQLite.DatabaseWrapper;
import com.app.ferdosyan.maana.activity_fragment.fragment.AghazFragment;
import com.app.ferdosyan.maana.activity_fragment.fragment.CallFragment;
import com.app.ferdosyan.maana.activity_fragment.fragment.FavoriteFragment;
import com.app.ferdosyan.maana.activity_fragment.fragment.IndexFragment;
import com.app.ferdosyan.maana.activity_fragment.fragment.SearchFragment;
import com.app.ferdosyan.maana.custom.UpdateServiceConnection;

import java.io.File;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends AppCompatActivity {

    DrawerLayout drawer;
    NavigationView navigationView;
    Toolbar toolbar;
    ImageView btnnav;
    DatabaseWrapper databaseWrapper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the enter and exit animations for this activity's transition.
        overridePendingTransition(R.anim.animation, R.anim.animation2);
        setContentView(R.layout.activity_main);
        // setLayoutDirection exists only from API 17, so older versions keep the default
        // direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        databaseWrapper=new DatabaseWrapper();
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        btnnav = findViewById(R.id.navigation);
        toolbar = findViewById(R.id.toolbar);

        // The first screen is added with replace and no addToBackStack, so it sits at the bottom
        // and Back from it leaves the activity.
        Fragment fragment = new IndexFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();


        btnnav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer(Gravity.START);
            }
        });

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Menu ids not listed here do nothing.
                switch (menuItem.getItemId()) {
                    case R.id.help:
                        drawer.closeDrawer(Gravity.START);
                        Fragment fragment1 = new AghazFragment();
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.animation, R.anim.animation2)
                                .replace(R.id.container, fragment1)
                                .addToBackStack(null)
                                .commit();
                        break;
                    case R.id.fav:
                        // Queries the database on the main thread to count favorites. With none,
                        // it shows a short toast and keeps the drawer open instead of opening an
                        // empty FavoriteFragment.
                        List<Poomer> favorites = databaseWrapper.getTblFavorite(true);
                        if (favorites.size()==0)
                            Toast.makeText(getApplicationContext(),"هیچ علاقه مندی وجود ندارد",Toast.LENGTH_SHORT).show();
                        else {
                            drawer.closeDrawer(Gravity.START);
                            Fragment favoriteFragment=new FavoriteFragment();
                            getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.animation, R.anim.animation2)
                                    .replace(R.id.container, favoriteFragment)
                                    .addToBackStack(null)
                                    .commit();
                        }
                        break;
                    case R.id.site:

                        // Opens the page in whichever app handles ACTION_VIEW for this URI.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example"));
                        startActivity(browserIntent);
                        break;
                    case R.id.call:
                        // Unlike the help and search items, this one closes the drawer after
                        // committing the transaction.
                        Fragment fragment=new CallFragment();
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.animation, R.anim.animation2)
                                .replace(R.id.container, fragment)
                                .addToBackStack(null)
                                .commit();
                        drawer.closeDrawer(Gravity.START);
                        break;
                    case R.id.bot:
                        Intent browserIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/example_channel_robot"));
                        startActivity(browserIntent2);
                        break;
                    case R.id.search:
                        drawer.closeDrawer(Gravity.START);
                        Fragment search=new SearchFragment();
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.animation, R.anim.animation2)
                                .replace(R.id.container, search)
                                .addToBackStack(null)
                                .commit();
                        break;
                    case R.id.telegram:
                        Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/example_channel"));
                        startActivity(browserIntent1);
                        break;
                    case R.id.nazar:
                        drawer.closeDrawer(Gravity.START);
                        // setPackage limits the intent to that one store app, which opens this
                        // app's details page for editing.
                        Intent intent = new Intent(Intent.ACTION_EDIT);
                        intent.setData(Uri.parse("bazaar://details?id=" + "com.app.ferdosyan.maana"));
                        intent.setPackage("com.farsitel.bazaar");
                        startActivity(intent);
                        break;
                    case R.id.other:
                        Intent intent2 = new Intent(Intent.ACTION_VIEW);
                        intent2.setData(Uri.parse("bazaar://collection?slug=by_author&aid=YOUR_AUTHOR_ID"));
                        intent2.setPackage("com.farsitel.bazaar");
                        startActivity(intent2);
                        drawer.closeDrawer(Gravity.START);
                        break;
                    case R.id.update:

                        // Only starts the bind; the result arrives later in
                        // UpdateServiceConnection.
                        initService();
                        drawer.closeDrawer(Gravity.START);

                        break;

                    case R.id.shareapp:
                        // The chooser title is the text passed to ShareApp.
                        startActivity(ShareApp("برنامه رو با دوستان خود به اشتراک بگذارید..."));
                        drawer.closeDrawer(Gravity.START);
                        break;
                    case R.id.info:
                        drawer.closeDrawer(Gravity.START);
                        startActivity(new Intent(MainActivity.this, Info_Contact_Activity.class));
                        break;
                }

                // Returning false means the tapped item is not shown as selected in the drawer.
                return false;
            }
        });


    }

    /**
     * Builds a chooser that sends this app's own installed package file. publicSourceDir from
     * ApplicationInfo gives the package file's path, which is sent as a file URI in EXTRA_STREAM
     * with the APK MIME type. Any exception is logged, and the method then returns null.
     */
    public Intent ShareApp(String Subject) {
        Intent intent;
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(this.getPackageName(), 0);
            File srcFile = new File(ai.publicSourceDir);
            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/vnd.android.package-archive");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(srcFile));
            intent = Intent.createChooser(intent, Subject);
        } catch (Exception e) {
            Log.e("ShareApp", e.getMessage());
            intent = null;
        }
        return intent;
    }

    // UpdateCheck.. ------------------------------------
    private static final String TAG = "UpdateCheck";

    /**
     * The current binding, or null when none is held; releaseService checks it so it never unbinds
     * twice.
     */
    UpdateServiceConnection connection;

    /**
     * Each call releases the connection held before, then creates a new one and binds again.
     * onDestroy releases the last one.
     */
    private void initService()
    {
        Log.i(TAG, "initService()");
        releaseService();
        connection = new UpdateServiceConnection();

        // The action together with setPackage targets the store's update service. BIND_AUTO_CREATE
        // starts that service if it is not running, and ret is false when the bind fails.
        Intent i1 = new Intent("com.farsitel.bazaar.service.UpdateCheckService.BIND");
        i1.setPackage("com.farsitel.bazaar");
        boolean ret = bindService(i1, connection, Context.BIND_AUTO_CREATE);
        Log.d(TAG, "initService() bound value: " + ret);
    }
    /**
     * Does nothing when nothing is bound; otherwise it unbinds and clears the field, so a second
     * call is a no-op.
     */
    private void releaseService() {
        if (connection == null) {
            return;
        }
        unbindService(connection);
        connection = null;
        Log.d(TAG, "releaseService(): unbound.");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds here so the connection does not outlive the destroyed activity.
        releaseService();
    }

    @Override
    public void onBackPressed() {
        // The first Back closes the drawer; with the drawer closed, the default pops the fragment
        // back stack or finishes the activity.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply custom fonts to views inflated by this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));


    }

}
