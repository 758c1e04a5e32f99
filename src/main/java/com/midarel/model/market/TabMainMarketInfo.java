/*
 * Serializable tab entry with an id, a display name and a choose flag, read and written through
 * plain accessors with no logic.
 */
package com.midarel.model.market;

import java.io.Serializable;

public class TabMainMarketInfo implements Serializable {
    /**
     * False until setChoose is called. Nothing here keeps only one entry chosen.
     */
    private boolean choose;
    private String id;
    private String name;

    public TabMainMarketInfo() {
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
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
}
