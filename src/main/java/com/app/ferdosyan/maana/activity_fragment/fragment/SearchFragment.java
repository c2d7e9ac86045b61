/*
 * Builds a search field, a button and a vertical list. Nothing is searched until the button is
 * tapped. Each tap runs gettblsearch on the current text and puts a new
 * RecyclerViewHeadlineAdapter over the results, so the list shows only the latest search.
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
import android.widget.EditText;

import com.app.ferdosyan.maana.Adapter.RecyclerViewHeadlineAdapter;
import com.app.ferdosyan.maana.R;
import com.app.ferdosyan.maana.SQLite.DatabaseWrapper;

/**
 * Lists the poems whose text holds the typed words. Tapping one opens its card.
 */
public class SearchFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search, container, false);
        // These are final because the click listener reads them after onCreateView has returned.
        final EditText text = v.findViewById(R.id.searchtext);
        final RecyclerView recyclerView = v.findViewById(R.id.searchrecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        v.findViewById(R.id.searchbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatabaseWrapper databaseWrapper = new DatabaseWrapper();
                // The text is read when the button is tapped, so edits made after a search apply
                // on the next tap.
                recyclerView.setAdapter(new RecyclerViewHeadlineAdapter((AppCompatActivity) getActivity(),
                        databaseWrapper.gettblsearch(text.getText().toString())));
            }
        });
        return v;
    }
}
