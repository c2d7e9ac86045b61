/*
 * Provides one shared open helper over a prebuilt SQLite file. On first construction it copies the
 * bundled asset into the app's database directory, and ORMLite then opens that file. Because the
 * file already holds its tables, onCreate and onUpgrade do nothing and create no schema. Each DAO
 * getter creates its DAO on the first call and caches it in a field, so DatabaseWrapper gets the
 * same instance on every call. getHelper keeps a single static instance, so the copy is attempted
 * at most once per process.
 */
package com.app.ferdosyan.maana.SQLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.app.ferdosyan.maana.Model.Poomer;
import com.app.ferdosyan.maana.Model.indexes;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper
{

    /**
     * Shared instance, created lazily by getHelper.
     */
    private static DatabaseHelper databaseHelper;
    /**
     * Passed to the superclass; since onUpgrade is empty, raising it changes no tables.
     */
    private static final Integer DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "db2.sqlite";
    /**
     * The existence check, the copy target and the path given to super all join this directory
     * with DATABASE_NAME, so they must stay in step.
     */
    private static final String DATABASE_PATH = "/data/data/com.app.ferdosyan.maana/databases/";

    /**
     * Returns the cached helper, building it from the given context on the first call only.
     */
    public static DatabaseHelper getHelper(Context context)
    {
        if (databaseHelper == null) {
            databaseHelper = new DatabaseHelper(context);
        }
        return databaseHelper;
    }


    private  DatabaseHelper(Context context) {
        // Passing a full path instead of a bare name makes the helper open the file at
        // DATABASE_PATH.
        super(context,DATABASE_PATH+DATABASE_NAME,null, DATABASE_VERSION);

        // Only checks that the file exists, so any existing file skips the copy whatever it holds.
        boolean dbexist = checkdatabase();
        // Copy the bundled database from assets on first run
        if(!dbexist)
        {
            try{
                File dir = new File(DATABASE_PATH);
                // Creates the databases directory first, because FileOutputStream cannot create a
                // file whose parent directory is missing.
                dir.mkdirs();

                InputStream myinput = context.getAssets().open(DATABASE_NAME);
                String outfilename = DATABASE_PATH+DATABASE_NAME;
                Log.i(DatabaseHelper.class.getName(), "DB Path : "+outfilename);
                System.out.println("Log-----DB Path------"+outfilename);
                OutputStream myoutput = new FileOutputStream(outfilename);
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the
                // loop.
                while ((length = myinput.read(buffer))>0)
                {
                    myoutput.write(buffer, 0, length);
                }
                myoutput.flush();
                myoutput.close();
                myinput.close();
            }catch (IOException e)
            {
                // I/O errors are only printed, and construction still completes.
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports whether the database file is present at the fixed path.
     */
    private boolean checkdatabase()
    {
        boolean checkdb;
        String myPath = DATABASE_PATH+DATABASE_NAME;
        File dbfile = new File(myPath);
        checkdb = dbfile.exists();
        Log.i(DatabaseHelper.class.getName(), "DB Exist : "+checkdb);
        System.out.println("Log-----DB Exist------"+checkdb);
        return checkdb;
    }

    /**
     * Left empty because the tables come from the copied file.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

    }

    private Dao<indexes, Integer> tblIndexesDao;
    /**
     * Package-private so DatabaseWrapper can reach it; builds the indexes DAO on the first call
     * and returns the cached one afterwards.
     */
    Dao<indexes, Integer> getDaoIndexes() throws SQLException
    {
        if (tblIndexesDao == null) {
            tblIndexesDao = getDao(indexes.class);
        }
        return tblIndexesDao;
    }


    private Dao<Poomer, Integer> tblPoomerDao;
    /**
     * Same lazy caching as getDaoIndexes, for the Poomer table.
     */
    Dao<Poomer, Integer> getDaoPoomer() throws SQLException
    {
        if (tblPoomerDao == null) {
            tblPoomerDao = getDao(Poomer.class);
        }
        return tblPoomerDao;
    }
}
