/*
 * Supplies a fixed two-page pager: page 0 shows an info fragment and page 1 a call fragment, with
 * a matching title for each tab.
 */
package com.app.ferdosyan.maana.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.app.ferdosyan.maana.activity_fragment.fragment.CallFragment;
import com.app.ferdosyan.maana.activity_fragment.fragment.infooFragment;

public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both fragments are built once, when the adapter is constructed, so getItem hands back the
     * same instance each time it is asked rather than a new one.
     */
    private CallFragment callFragment = new CallFragment();
    private infooFragment infooFragment = new infooFragment();

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return 2;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // A getCount of 2 limits valid positions to these two cases; any other position yields
        // null.
        switch (position) {
            case 0:
                return infooFragment;
            case 1:
                return callFragment;
            default:
                return null;
        }
    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "در باره ما";
            case 1:
                return "ارتباط با ما";
            default:
                return null;
        }
    }

}
