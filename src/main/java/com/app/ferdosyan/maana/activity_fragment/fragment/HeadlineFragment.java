/*
 * Lists the entries under one headline chosen by the caller. The caller must put an int under
 * "id_index" in the arguments, and DatabaseWrapper loads the matching Poomer rows for it. The
 * first row's index text becomes the screen title, and every row is handed to
 * RecyclerViewHeadlineAdapter in a vertical list.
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
import android.widget.TextView;

import com.app.ferdosyan.maana.Adapter.RecyclerViewHeadlineAdapter;
import com.app.ferdosyan.maana.Model.Poomer;
import com.app.ferdosyan.maana.R;
import com.app.ferdosyan.maana.SQLite.DatabaseWrapper;

import java.util.List;

public class HeadlineFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=  inflater.inflate(R.layout.fragment_headline, container, false);
        // getArguments() is null when no bundle was set, which throws here. A bundle without the
        // key yields 0.
        int i   = getArguments().getInt("id_index");

        DatabaseWrapper databaseWrapper = new DatabaseWrapper();
        List<Poomer> p = databaseWrapper.getTblHeadlinePommer(i);
        TextView t = v.findViewById(R.id.titrindex);
        // p.get(0) throws IndexOutOfBoundsException when the query returns no rows, so the title
        // assumes at least one match.
        t.setText(p.get(0).getIndex());


        RecyclerView recyclerView=v.findViewById(R.id.recyclertitr);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        // The cast requires the host activity to be an AppCompatActivity, otherwise it throws
        // ClassCastException.
        RecyclerViewHeadlineAdapter adapter=new RecyclerViewHeadlineAdapter((AppCompatActivity) getActivity(),p);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        System.out.println("log-------HeadlineFragment --------"+ p.size());
        return v;

    }


}
