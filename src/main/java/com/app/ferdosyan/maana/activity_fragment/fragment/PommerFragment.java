/*
 * Inflates a vertical RecyclerView and fills it with RecyclerViewPommerAdapter over whatever
 * getPoomers returns. Subclasses such as FavoriteFragment override only getPoomers to show another
 * set of poems through the same cards.
 */
package com.app.ferdosyan.maana.activity_fragment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.ferdosyan.maana.Adapter.RecyclerViewPommerAdapter;
import com.app.ferdosyan.maana.Model.Poomer;
import com.app.ferdosyan.maana.R;
import com.app.ferdosyan.maana.SQLite.DatabaseWrapper;

import java.util.List;

/**
 * Shows poems as cards. By default the one whose id RecyclerViewHeadlineAdapter passes as
 * "id_titr".
 */
public class PommerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pommer, container, false);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerpommer);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The activity is cast to AppCompatActivity, so this fragment must sit in one. getPoomers
        // runs once, when the view is created, so the list holds the database as it was at that
        // moment.
        recyclerView.setAdapter(new RecyclerViewPommerAdapter(getContext(), (AppCompatActivity) getActivity(), getPoomers()));
        return v;
    }

    List<Poomer> getPoomers() {
        // This default needs arguments holding the "id_titr" key, and it fetches that id's poems
        // with getTblpommer.
        return new DatabaseWrapper().getTblpommer(getArguments().getInt("id_titr"));
    }
}
