package com.app.ferdosyan.maana.SQLite;

import android.util.Log;

import com.app.ferdosyan.maana.Model.Poomer;
import com.app.ferdosyan.maana.Model.indexes;
import com.app.ferdosyan.maana.app.MyApp;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Query helpers over the shared helper. On SQLException, reads return an empty list instead of
 * throwing.
 */
public class DatabaseWrapper {



    public List<indexes> getTblCity(int agent_code){
        List<indexes> prop;
        try {
            Dao<indexes, Integer> daoProperty = MyApp.getDatabaseHelper().getDoacity();
            // Matches rows whose id_index column equals agent_code.
            prop = daoProperty.queryForEq("id_index", agent_code);

        } catch (SQLException e) {
            Log.e("getProperties", e.toString());
            prop = new ArrayList<>();
        }

        return prop;
    }

    public List<Poomer> getTblHeadlinePommer(int id_index){
        List<Poomer> prop;
        try {
            Dao<Poomer, Integer> daoProperty = MyApp.getDatabaseHelper().getDoaPoomer();
            prop = daoProperty.queryForEq("id_index", id_index);

        } catch (SQLException e) {
            Log.e("getProperties", e.toString());
            prop = new ArrayList<>();
        }

        return prop;
    }

    public List<Poomer> getTblpommer(int id){
        List<Poomer> prop;
        try {
            Dao<Poomer, Integer> daoProperty = MyApp.getDatabaseHelper().getDoaPoomer();
            // Lookup by primary key, so the list holds at most one row.
            prop = daoProperty.queryForEq("id", id);

        } catch (SQLException e) {
            Log.e("getProperties", e.toString());
            prop = new ArrayList<>();
        }

        return prop;
    }

    /**
     * Writes every field of get back to the row with the same id. Returns true only if at least
     * one row changed, and false on no match or SQLException.
     */
    public boolean gettblfav(Poomer get) {
        boolean prop = false;
        try {
            Dao<Poomer, Integer> daoProperty = MyApp.getDatabaseHelper().getDoaPoomer();
            if (daoProperty.update(get) > 0)
                prop = true;
        } catch (SQLException e) {
            Log.e("getProperties", e.toString());

        }
        return prop;
    }


    public List<Poomer> getTblFAvorite(boolean fav){
        List<Poomer> prop;
        try {
            Dao<Poomer, Integer> daoProperty = MyApp.getDatabaseHelper().getDoaPoomer();
            // Rows whose fav is NULL match neither true nor false.
            prop = daoProperty.queryForEq("fav", fav);

        } catch (SQLException e) {
            Log.e("getProperties", e.toString());
            prop = new ArrayList<>();
        }

        return prop;
    }

    public List<Poomer> gettblsearch(String code){

        List<Poomer> prop;
        try {
            Dao<Poomer, Integer> daoProperty = MyApp.getDatabaseHelper().getDoaPoomer();
            QueryBuilder<Poomer, Integer> khodsaailDao = daoProperty.queryBuilder();
            // Substring match on pommer. An empty code matches every non-null pommer, and % or _
            // inside code act as wildcards.
            khodsaailDao.where().like("pommer", "%" + code + "%");
            prop = khodsaailDao.query();

        } catch (SQLException e) {
            Log.e("getProperties", e.toString());
            prop = new ArrayList<>();
        }

        return prop;
    }

}
