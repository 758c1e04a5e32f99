/*
 * Holds the data of a category page as a Serializable bean: a list of ads and a list of titled
 * category groups. Each group holds entries that carry an app URL, an image and a title.
 */
package com.midarel.model.category;

import com.midarel.model.adv.AdvertiseInfo;

import java.io.Serializable;
import java.util.List;

public class CateGoryMain implements Serializable {
    private List<AdvertiseInfo> ads;
    /**
     * Both lists are null until set, since nothing here creates an empty list.
     */
    private List<CateGoryMain.CategorysList> categorys;

    public List<AdvertiseInfo> getAds() {
        return ads;
    }

    public void setAds(List<AdvertiseInfo> ads) {
        this.ads = ads;
    }

    public List<CateGoryMain.CategorysList> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<CateGoryMain.CategorysList> categorys) {
        this.categorys = categorys;
    }

    /**
     * A single category entry. appUrl and image are stored as given and are not parsed or checked
     * here.
     */
    public static class CategorysDTO implements Serializable {
        private String appUrl;
        private String image;
        private String title;

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A titled group of CategorysDTO entries, kept in the order of its list.
     */
    public static class CategorysList implements Serializable {
        private List<CategorysDTO> list;
        private String title;

        public List<CategorysDTO> getList() {
            return list;
        }

        public void setList(List<CategorysDTO> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
