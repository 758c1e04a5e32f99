/*
 * Holds one record as fifteen String fields, each read and written through a plain getter and
 * setter pair with no validation or conversion. Until its setter runs, each getter returns null.
 */
package com.midarel.tnc.model;

public class ExposureInfo {

    private String nid;
    private String title;
    private String sub_title;
    private String cate_id;
    private String demo_type;
    private String pub_time;
    /**
     * The two flags are Strings rather than booleans, so any check on them must compare text;
     * nothing here converts them.
     */
    private String is_pub;
    private String is_hot;
    /**
     * Kept as text, so ordering records by this String directly puts "10" before "9" unless the
     * caller parses it as a number first.
     */
    private String sort;
    /**
     * The three image values are stored independently; setting one does not fill in the others.
     */
    private String org_img;
    private String list_img;
    private String thume_img;
    private String add_user;
    private String add_user_name;
    private String name;

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getDemo_type() {
        return demo_type;
    }

    public void setDemo_type(String demo_type) {
        this.demo_type = demo_type;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public String getIs_pub() {
        return is_pub;
    }

    public void setIs_pub(String is_pub) {
        this.is_pub = is_pub;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrg_img() {
        return org_img;
    }

    public void setOrg_img(String org_img) {
        this.org_img = org_img;
    }

    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public String getThume_img() {
        return thume_img;
    }

    public void setThume_img(String thume_img) {
        this.thume_img = thume_img;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }
}
