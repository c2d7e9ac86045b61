package com.app.ferdosyan.maana.Model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Maps rows of the bundled "text_index" table: one entry of the index, in the group stored in
 * "id_index". Poems point at an entry's id through their own "id_index" column.
 */
@DatabaseTable(tableName = "text_index")
public class indexes {

    @DatabaseField(columnName = "id", id = true)
    private Integer id;

    /**
     * Group of the entry; getTblIndexes selects rows by it.
     */
    @DatabaseField(columnName = "id_index")
    private Integer id_index;

    @DatabaseField(columnName = "index")
    private String index;

    /**
     * ORMLite needs a no-argument constructor to build objects for rows it reads.
     */
    public indexes() {
    }

    public Integer getId() {
        return id;
    }

    public String getIndex() {
        return index;
    }
}
