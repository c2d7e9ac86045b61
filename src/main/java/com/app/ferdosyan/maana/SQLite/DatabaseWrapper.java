/*
 * Runs the app's lookups and updates through the shared helper's DAOs. Each method fetches its DAO
 * from MyApp.getDatabaseHelper() and runs one ORMLite query or update. On SQLException it logs the
 * error and returns an empty list or false, so callers never see the exception and cannot tell a
 * failure from an empty result. Equality lookups use queryForEq with a column name, and the search
 * builds a LIKE pattern.
 */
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

public class DatabaseWrapper {



    /**
     * Returns the indexes rows whose id_index column equals the argument.
     */
    public List<indexes> getTblIndexes(int id_index){
        List<indexes> rows;
        try {
            Dao<indexes, Integer> dao = MyApp.getDatabaseHelper().getDaoIndexes();
            // Matches the index rows of the group id_index.
            rows = dao.queryForEq("id_index", id_index);

        } catch (SQLException e) {
            Log.e("getProperties", e.toString());
            rows = new ArrayList<>();
        }

        return rows;
    }

    /**
     * "id_index" is the column name, not the Java field index_id.
     */
    public List<Poomer> getTblHeadlinePommer(int id_index){
        List<Poomer> rows;
        try {
            Dao<Poomer, Integer> dao = MyApp.getDatabaseHelper().getDaoPoomer();
            rows = dao.queryForEq("id_index", id_index);

        } catch (SQLException e) {
            Log.e("getProperties", e.toString());
            rows = new ArrayList<>();
        }

        return rows;
    }

    /**
     * Looks up by primary key, so the list holds zero or one row.
     */
    public List<Poomer> getTblpommer(int id){
        List<Poomer> rows;
        try {
            Dao<Poomer, Integer> dao = MyApp.getDatabaseHelper().getDaoPoomer();
            rows = dao.queryForEq("id", id);

        } catch (SQLException e) {
            Log.e("getProperties", e.toString());
            rows = new ArrayList<>();
        }

        return rows;
    }

    /**
     * Writes every mapped field of poomer to the row with its id. It returns true only when update
     * reports at least one changed row, so an id that is not in the table gives false.
     */
    public boolean updateTblFav(Poomer poomer) {
        boolean updated = false;
        try {
            Dao<Poomer, Integer> dao = MyApp.getDatabaseHelper().getDaoPoomer();
            if (dao.update(poomer) > 0)
                updated = true;
        } catch (SQLException e) {
            Log.e("getProperties", e.toString());

        }
        return updated;
    }


    /**
     * Rows whose fav is NULL match neither true nor false, because SQL equality with NULL is never
     * true.
     */
    public List<Poomer> getTblFavorite(boolean fav){
        List<Poomer> rows;
        try {
            Dao<Poomer, Integer> dao = MyApp.getDatabaseHelper().getDaoPoomer();
            rows = dao.queryForEq("fav", fav);

        } catch (SQLException e) {
            Log.e("getProperties", e.toString());
            rows = new ArrayList<>();
        }

        return rows;
    }

    public List<Poomer> gettblsearch(String code){

        List<Poomer> rows;
        try {
            Dao<Poomer, Integer> dao = MyApp.getDatabaseHelper().getDaoPoomer();
            QueryBuilder<Poomer, Integer> queryBuilder = dao.queryBuilder();
            // Wraps code in % on both sides to match it anywhere in pommer, so for example "ab"
            // becomes "%ab%".
            queryBuilder.where().like("pommer", "%" + code + "%");
            rows = queryBuilder.query();

        } catch (SQLException e) {
            Log.e("getProperties", e.toString());
            rows = new ArrayList<>();
        }

        return rows;
    }

}
