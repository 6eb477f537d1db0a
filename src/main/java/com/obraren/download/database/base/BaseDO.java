package com.obraren.download.database.base;

/**
 * Base of the download rows: the row id.
 */
public class BaseDO {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
