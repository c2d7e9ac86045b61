/*
 * Maps one row of the text_titr table to an object for ORMLite, which builds instances through the
 * no-argument constructor and reads or writes each field by its column name. The id column is the
 * primary key used for updates and id lookups, id_index groups rows so that one group can be
 * fetched together, and fav marks favorites. The getters and setters only copy values, with no
 * checks.
 */
package com.app.ferdosyan.maana.Model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "text_titr")
public class Poomer {

    /**
     * Primary key: an ORMLite update finds the row to change by this value, so it must be set
     * before an object is written back.
     */
    @DatabaseField(columnName = "id", id = true)
    private Integer id;

    /**
     * The field is index_id but the column is id_index, so queries by group must pass the column
     * name "id_index", not the field name.
     */
    @DatabaseField(columnName = "id_index")
    private Integer index_id;

    @DatabaseField(columnName = "headline")
    private String headline;

    /**
     * Text that gettblsearch matches with a LIKE pattern.
     */
    @DatabaseField(columnName = "pommer")
    private String pommer;

    @DatabaseField(columnName = "pommername" )
    private String pommername;

    @DatabaseField(columnName = "url" )
    private String url;

    /**
     * Stored as text, separate from the integer group key index_id.
     */
    @DatabaseField(columnName = "index" )
    private String index;

    /**
     * Boxed Boolean so a NULL column reads as null rather than false. getTblFavorite queries this
     * column.
     */
    @DatabaseField(columnName = "fav")
    private Boolean favorite;

    /**
     * ORMLite needs this no-argument constructor to create objects from query results.
     */
    public Poomer(){
    }

    /**
     * Sets every mapped field, so passing null for favorite leaves fav NULL when the object is
     * written.
     */
    public Poomer(Integer id, Integer index_id, String headline, String pommer, String pommername, String url, String index,Boolean favorite) {
        this.id = id;

        this.index_id = index_id;
        this.headline = headline;
        this.pommer = pommer;
        this.pommername = pommername;
        this.url = url;
        this.index = index;
        this.favorite = favorite;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIndex_id() {
        return index_id;
    }

    public void setIndex_id(Integer index_id) {
        this.index_id = index_id;
    }

    public String getHeadline() {
        return headline;
    }


    public void setHeadline(String headline) {
        this.headline = headline;
    }


    public String getPommer() {
        return pommer;
    }

    public void setPommer(String pommer) {
        this.pommer = pommer;
    }

    public String getPommername() {
        return pommername;
    }

    public void setPommername(String pommername) {
        this.pommername = pommername;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }
}
