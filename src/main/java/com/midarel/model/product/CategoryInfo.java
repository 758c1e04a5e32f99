/*
 * Describes one product category that can hold child categories of the same type, forming a tree.
 * Only getList guards against null, returning an empty list when no children were set.
 */
package com.midarel.model.product;

import java.util.ArrayList;

/**
 * 品类信息
 */
public class CategoryInfo {
    /**
     * 品类ID
     */
    private String id;
    /**
     * 品类名称
     */
    private String name;

    /**
     * 子品类列表
     */
    private ArrayList<CategoryInfo> list;

    private String bId;
    private String cateCode;
    private String catePath;

    public CategoryInfo(){};

    /**
     * The typeId argument is stored in cateCode, not in id, so getId stays null for objects built
     * with this constructor.
     */
    public CategoryInfo(String typeName, String typeId) {
        name = typeName;
        cateCode = typeId;
    }

    public String getbId() {
        return bId;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The empty list returned for a null field is new on each call and never stored, so adding to
     * it attaches no children; use setList instead.
     */
    public ArrayList<CategoryInfo> getList() {
        return list == null ? new ArrayList<CategoryInfo>() : list;
    }

    public void setList(ArrayList<CategoryInfo> list) {
        this.list = list;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getCatePath() {
        return catePath;
    }

    public void setCatePath(String catePath) {
        this.catePath = catePath;
    }

}
