package com.app.ferdosyan.maana.activity_fragment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.ferdosyan.maana.R;

/**
 * First screen: one button per group of the index. Tapping one opens Index2Fragment for it.
 */
public class IndexFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_index, container, false);
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                // Each button's tag is its group, the id_index of the index rows it lists.
                args.putInt("id_index1", Integer.parseInt((String) view.getTag()));

                Fragment index2Fragment = new Index2Fragment();
                index2Fragment.setArguments(args);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.animation, R.anim.animation2)
                        .replace(R.id.container, index2Fragment).addToBackStack(null).commit();
            }
        };
        v.findViewById(R.id.ashar).setOnClickListener(open);
        v.findViewById(R.id.noha).setOnClickListener(open);
        return v;
    }
}
