/*
 * Lists Poomer entries as single text rows, each showing the headline and name joined by a dash.
 * Tapping a row opens a PommerFragment in the activity's container, passing that row's id in the
 * fragment's arguments and pushing the change onto the back stack so Back returns to this list.
 * Rows are inflated through MyApp.mycontext rather than the parent's context.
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

import com.app.ferdosyan.maana.Model.Poomer;
import com.app.ferdosyan.maana.R;
import com.app.ferdosyan.maana.activity_fragment.fragment.PommerFragment;
import com.app.ferdosyan.maana.app.MyApp;

import java.util.List;

public class RecyclerViewHeadlineAdapter extends RecyclerView.Adapter<RecyclerViewHeadlineAdapter.ViewHolder> {
    /**
     * Backing list read by index on each bind and each click; the adapter keeps the reference it
     * was given.
     */
    List<Poomer> datapomer;

      /**
       * Host activity whose support fragment manager swaps in the detail fragment on tap.
       */
      AppCompatActivity appCompatActivity;

    public RecyclerViewHeadlineAdapter(AppCompatActivity appCompatActivity, List<Poomer> datapomer) {

        this.appCompatActivity = appCompatActivity;
        this.datapomer = datapomer;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView matn;

        public ViewHolder(View v, Context context) {
            super(v);

            matn = v.findViewById(R.id.titr);
        }
    }

    @Override
    public RecyclerViewHeadlineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                     int viewType) {
        // create a new view
        View v = LayoutInflater.from(MyApp.mycontext).inflate(R.layout.item_titr, parent, false);
        // The ViewHolder constructor ignores its context argument and only uses the view to find
        // the title TextView.
        RecyclerViewHeadlineAdapter.ViewHolder vh = new RecyclerViewHeadlineAdapter.ViewHolder(v, MyApp.mycontext);

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHeadlineAdapter.ViewHolder holder, final int position) {

        // For example, a headline "A" with name "B" is shown as "A - B".
        holder.matn.setText(datapomer.get(position).getHeadline() + " - " + datapomer.get(position).getPommername());
        holder.matn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                // The id travels under the key "id_titr", the name the fragment has to look up to
                // find it.
                args.putInt("id_titr", datapomer.get(position).getId());

                Fragment pomerFragment = new PommerFragment();
                pomerFragment.setArguments(args);
                // replace swaps out whatever occupies R.id.container, the two animations play on
                // enter and exit, and addToBackStack(null) lets Back restore the previous
                // fragment.
                appCompatActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.animation, R.anim.animation2)
                        .replace(R.id.container, pomerFragment).addToBackStack(null).commit();


            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return datapomer.size();
    }
}
