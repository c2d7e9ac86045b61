/*
 * Sets up app-wide shared state when the process starts: it caches the application context, loads
 * the IRANSans font from assets, makes that font Calligraphy's default and starts Pushe. Static
 * accessors expose the context, the font and a lazily created DatabaseHelper, so onCreate must run
 * before any of them is used.
 */
package com.app.ferdosyan.maana.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import co.ronash.pushe.Pushe;

import com.app.ferdosyan.maana.R;
import com.app.ferdosyan.maana.SQLite.DatabaseHelper;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MyApp extends Application{
    public static Context mycontext;
    private static DatabaseHelper databaseHelper = null;
    private static Typeface typeface;


    @Override
    public void onCreate() {
        super.onCreate();
        mycontext = this.getApplicationContext();
        typeface = Typeface.createFromAsset(this.getAssets(), "IRANSans.ttf");
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath("IRANSans.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        Pushe.initialize(this, true);
    }

    public static DatabaseHelper getDatabaseHelper() {
        if (databaseHelper==null){
            // The helper is built on first request from the cached context, so a call before
            // onCreate would pass a null context.
            databaseHelper = DatabaseHelper.getHelper(mycontext);
        }
        return databaseHelper;
    }
    
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (databaseHelper!=null){
            // Releases OrmLite's helper and clears the cache, so a later getDatabaseHelper call
            // builds a fresh one.
            OpenHelperManager.releaseHelper();
            databaseHelper=null;
        }
    }

    public static Context getMycontext() {
        return mycontext;
    }

    /**
     * Setting null here makes the next getDatabaseHelper call create a new helper.
     */
    public static void setDatabaseHelper(DatabaseHelper databaseHelper) {
        MyApp.databaseHelper = databaseHelper;
    }

    public static void setMycontext(Context mycontext) {
        MyApp.mycontext = mycontext;
    }

    public static Typeface getTypeface() {
        return typeface;
    }

    public static void setTypeface(Typeface typeface) {
        MyApp.typeface = typeface;
    }
}
