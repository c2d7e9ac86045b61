package com.app.ferdosyan.maana.activity_fragment.fragment;

import com.app.ferdosyan.maana.Model.Poomer;
import com.app.ferdosyan.maana.SQLite.DatabaseWrapper;

import java.util.List;

/**
 * The poems marked as favourites, shown as cards.
 */
public class FavoriteFragment extends PommerFragment {

    @Override
    List<Poomer> getPoomers() {
        return new DatabaseWrapper().getTblFavorite(true);
    }
}
