/*
 * A serializable album picture record: an int id and a name-code string, with a no-argument
 * constructor and plain getters and setters.
 */
package com.midarel.lib.model.base;

import java.io.Serializable;

public class AlbumPic implements Serializable {
    private int picId;
    private String picOriginNameCode;

    public AlbumPic() {
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public String getPicOriginNameCode() {
        return picOriginNameCode;
    }

    public void setPicOriginNameCode(String picOriginNameCode) {
        this.picOriginNameCode = picOriginNameCode;
    }
}
