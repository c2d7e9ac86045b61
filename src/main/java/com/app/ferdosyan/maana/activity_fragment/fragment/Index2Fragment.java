/*
 * Shows the index entries for one section chosen by the caller. The caller passes an int under
 * "id_index1" in the arguments, and DatabaseWrapper.getTblIndexes returns the matching rows. The
 * rows go to RecyclerViewIndexAdapter in a vertical list, along with the fragment's context and
 * host activity.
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

import com.app.ferdosyan.maana.Adapter.RecyclerViewIndexAdapter;
import com.app.ferdosyan.maana.Model.indexes;
import com.app.ferdosyan.maana.R;
import com.app.ferdosyan.maana.SQLite.DatabaseWrapper;
import com.app.ferdosyan.maana.app.MyApp;

import java.util.List;

public class Index2Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_index2, container, false);
        // A null arguments bundle throws here, while a missing key silently gives 0 and queries
        // with that.
        int i   = getArguments().getInt("id_index1");
        DatabaseWrapper databaseWrapper = new DatabaseWrapper();

        List<indexes> ind = databaseWrapper.getTblIndexes(i) ;
        // Unlike HeadlineFragment, no row is read directly, so an empty result just shows an empty
        // list.
        System.out.println("Log-----getTblIndexes------"+ind.size());

        RecyclerView recyclerView=v.findViewById(R.id.indexrecycler);
        LinearLayoutManager layoutManager=new LinearLayoutManager(MyApp.mycontext);
        // The host activity must be an AppCompatActivity or this cast throws ClassCastException.
        RecyclerViewIndexAdapter adapter=new RecyclerViewIndexAdapter(getContext(),ind, (AppCompatActivity) getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return v;
    }


}
