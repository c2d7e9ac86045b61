/*
 * Only inflates the about layout. DrawerTest reads that layout's root as a TextView holding the
 * about string.
 */
package com.app.ferdosyan.maana.activity_fragment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.ferdosyan.maana.R;

/**
 * The about page of Info_Contact_Activity.
 */
public class infooFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_infoo, container, false);
    }
}
