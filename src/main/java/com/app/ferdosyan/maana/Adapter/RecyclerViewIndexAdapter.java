/*
 * Shows each index entry as a card holding one text line. A tap builds a HeadlineFragment whose
 * arguments carry that entry's id, then replaces the activity's container with it and adds the
 * change to the back stack. Together with the headline adapter this forms a drill-down from index
 * to headline to detail, each step driven by the id in the fragment arguments.
 */
package com.app.ferdosyan.maana.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.ferdosyan.maana.Model.indexes;
import com.app.ferdosyan.maana.R;
import com.app.ferdosyan.maana.activity_fragment.fragment.HeadlineFragment;
import com.app.ferdosyan.maana.app.MyApp;

import java.util.List;

public class RecyclerViewIndexAdapter extends RecyclerView.Adapter<RecyclerViewIndexAdapter.ViewHolder> {
    private Context context;
    /**
     * Entries are read by position on every bind and click; the list is stored as given.
     */
    private List<indexes> dataindex;
    /**
     * Activity whose support fragment manager performs the navigation when a card is tapped.
     */
    AppCompatActivity appCompatActivity;

    public RecyclerViewIndexAdapter(Context context, List<indexes> dataindex, AppCompatActivity appCompatActivity) {
        this.context = context;
        this.dataindex = dataindex;
        this.appCompatActivity = appCompatActivity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView matn;

        public ViewHolder(View v, Context context) {
            super(v);

            matn = v.findViewById(R.id.index);
        }
    }

    @Override
    public RecyclerViewIndexAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                  int viewType) {
        // create a new view
        View v = LayoutInflater.from(MyApp.mycontext).inflate(R.layout.itemcard, parent, false);
        // Inflation and the holder both take MyApp.mycontext; the holder only uses the inflated
        // view, to find the R.id.index TextView.
        RecyclerViewIndexAdapter.ViewHolder vh = new RecyclerViewIndexAdapter.ViewHolder(v, MyApp.mycontext);

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewIndexAdapter.ViewHolder holder, final int position) {

        // The card text is whatever getIndex returns for this position.
        holder.matn.setText(dataindex.get(position).getIndex());
        holder.matn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                // The entry's id goes into the arguments under "id_index", the key the headline
                // screen reads from.
                args.putInt("id_index", dataindex.get(position).getId());

                Fragment headlineFragment = new HeadlineFragment();
                headlineFragment.setArguments(args);
                // Replacing R.id.container with the new fragment and calling addToBackStack(null)
                // means Back pops back to this index list; the custom animations run on enter and
                // exit.
                appCompatActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.animation, R.anim.animation2)
                        .replace(R.id.container, headlineFragment).addToBackStack(null).commit();


            }
        });
    }


    @Override
    public int getItemCount() {
        // One card per entry; an empty list yields an empty view.
        return dataindex.size();
    }
}
