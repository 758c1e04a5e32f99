package com.midarel.model.main;

import java.io.Serializable;

public class AnnounceInfo implements Serializable {
    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The text of the announcement line: its title, "" when there is none.
     */
    public String showTitle() {
        return title == null ? "" : title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
