package com.cn.elvilix.module.base;

import java.io.Serializable;

/**
 * One selectable category or attribute value: its code and display name. Equal by id, so
 * ProMultipleGroup can preselect by value.
 */
public class CateGory implements Serializable {
    private String id;
    private String name;

    public CateGory() {
    }

    public CateGory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CateGory)) return false;
        String otherId = ((CateGory) o).id;
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
