/*
 * Renders each Poomer as a card with its headline, text and name, plus three buttons to copy the
 * entry, share it as plain text, or toggle it as a favorite. The favorite button flips the flag on
 * the model, writes it through DatabaseWrapper.updateTblFav, then rebinds the row so the star icon
 * matches the new state. Text alignment depends on whether the text contains an asterisk.
 * Inflation, the clipboard, the copy toast and the share launch all go through MyApp.mycontext,
 * while the favorite toast uses the context passed to the constructor.
 */
package com.app.ferdosyan.maana.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ferdosyan.maana.Model.Poomer;
import com.app.ferdosyan.maana.R;
import com.app.ferdosyan.maana.SQLite.DatabaseWrapper;
import com.app.ferdosyan.maana.app.MyApp;

import java.util.List;

public class RecyclerViewPommerAdapter extends RecyclerView.Adapter<RecyclerViewPommerAdapter.ViewHolder> {
    /**
     * The favorite toggle changes these Poomer objects in place, so the list itself carries the
     * current favorite state.
     */
    List<Poomer> datapomer;
    Context context;

    AppCompatActivity appCompatActivity;


    public RecyclerViewPommerAdapter(Context context,
                                     AppCompatActivity appCompatActivity, List<Poomer> datapomer) {
        this.context = context;
        this.appCompatActivity = appCompatActivity;
        this.datapomer = datapomer;

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titrplace, matn, pommername;
        ImageButton share, clipboard, fav;
        private Typeface typeface;

        ViewHolder(View v, Context context) {
            super(v);
            // The IRANSans.ttf asset is loaded again for every holder created and kept in that
            // holder.
            typeface = Typeface.createFromAsset(v.getContext().getAssets(), "IRANSans.ttf");

            titrplace = v.findViewById(R.id.titrplace);
            matn = v.findViewById(R.id.matn);
            pommername = v.findViewById(R.id.pomername);
            share = v.findViewById(R.id.share1);
            clipboard = v.findViewById(R.id.clibboard);
            fav = v.findViewById(R.id.fv);

        }
    }

    @Override
    public RecyclerViewPommerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(MyApp.mycontext).inflate(R.layout.item_card, parent, false);
        RecyclerViewPommerAdapter.ViewHolder vh = new RecyclerViewPommerAdapter.ViewHolder(v, MyApp.mycontext);

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewPommerAdapter.ViewHolder holder, final int position) {
        final Poomer poomer = datapomer.get(position);

        holder.pommername.setText(datapomer.get(position).getPommername());
        // The shared text is the index, the headline, a blank line, the text and then the name;
        // for example index "1", headline "H", text "T" and name "N" give "1\nH\n\nT\nN".
        final String res = poomer.getIndex() + "\n" + poomer.getHeadline() + "\n\n" + poomer.getPommer() + "\n" + poomer.getPommername();

        // Text containing "*" is aligned to the view's start, and any other text is centered; both
        // branches set the same text.
        if (datapomer.get(position).getPommer().contains("*")) {
            holder.matn.setText(datapomer.get(position).getPommer());

            // setTextAlignment exists only from API 17 (JELLY_BEAN_MR1), so on older devices the
            // layout's own alignment stays in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                holder.matn.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            }
        } else {
            holder.matn.setText(datapomer.get(position).getPommer());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                holder.matn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }

        }
        holder.titrplace.setText(datapomer.get(position).getHeadline());
        // The icon is set on every bind because holders are reused across rows, and a stale star
        // would otherwise carry over from a previous row.
        if (datapomer.get(position).getFavorite()) {
            holder.fav.setImageResource(R.drawable.star2);

        } else {
            holder.fav.setImageResource(R.drawable.star);

        }
        holder.clipboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This string is rebuilt when the button is clicked, so it uses the model's values
                // at that moment.
                String res = poomer.getIndex() + "\n" + poomer.getHeadline() + "\n\n" + poomer.getPommer() + "\n" + poomer.getPommername();
                ClipboardManager myClipboard = (ClipboardManager) MyApp.mycontext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("text", res);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(MyApp.mycontext, "\u0645\u062a\u0646 \u0645\u0648\u0631\u062f\u0646\u0638\u0631 \u0634\u0645\u0627\u062f\u0631 \u06a9\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u200d\u0644\u06cc\u067e \u0628\u0631\u062f\u06a9\u067e\u06cc \u0634\u062f", Toast.LENGTH_SHORT).show();

            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                // startActivity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, and MULTIPLE_TASK lets each share open in a separate
                // task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                i.putExtra(Intent.EXTRA_TEXT, res);
                MyApp.mycontext.startActivity(i);

            }
        });
        holder.fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatabaseWrapper databaseWrapper = new DatabaseWrapper();
                // The flag is flipped before the database write, so updateTblFav receives the new
                // value, and the toast below reads it again to choose its message.
                poomer.setFavorite(!poomer.getFavorite());
                databaseWrapper.updateTblFav(poomer);
                // Only this row is redrawn, which reruns onBindViewHolder to pick the matching
                // star; the position is the one captured when the row was bound.
                notifyItemChanged(position);
                Toast.makeText(context, poomer.getFavorite() ? "اضافه به علاقمندی ها" : "حذف از علاقمندی ها", Toast.LENGTH_SHORT).show();
            }
        });
        // The body font comes from MyApp.getTypeface, not from the typeface kept in the holder.
        holder.matn.setTypeface(MyApp.getTypeface());
    }

    @Override
    public int getItemCount() {
        // The number of cards equals the list size.
        return datapomer.size();
    }
}
