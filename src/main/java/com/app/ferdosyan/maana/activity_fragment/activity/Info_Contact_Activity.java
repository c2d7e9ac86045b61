/*
 * Hosts a ViewPager fed by MyPagerAdapter and ties a TabLayout to it, so each page's title shows
 * on a tab, and tapping a tab or swiping switches the page. Its base context is wrapped by
 * Calligraphy before the views are created.
 */
package com.app.ferdosyan.maana.activity_fragment.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.app.ferdosyan.maana.Adapter.MyPagerAdapter;
import com.app.ferdosyan.maana.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * About and contact: MyPagerAdapter's two pages, with their titles on tabs.
 */
public class Info_Contact_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_contact);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // MyPagerAdapter takes a fragment manager to host its pages; DrawerTest expects two of
        // them.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs take their text from the adapter's page titles and follow the pager as it
        // moves.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context here lets Calligraphy style the views that this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
