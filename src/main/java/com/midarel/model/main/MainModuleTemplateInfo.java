/*
 * Describes one module of a page template: which module it is, an optional sub-module, its
 * template id, the roles it applies to and the business data codes it uses. The public constants
 * give the string values for the module codes and role names.
 */
package com.midarel.model.main;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MainModuleTemplateInfo{

    public static final String MODULE_CODE_PAGE_DATA = "pageData";

    public static final String MODULE_CODE_NOTICE = "notice";//公告模块
    public static final String MODULE_CODE_KING_KONG = "kingKong";//金刚区模块
    public static final String MODULE_CODE_BANNER_AD = "bannerAd";//banner模块
    public static final String MODULE_CODE_TWO_AD = "twoAd";//两图模块(2)
    public static final String MODULE_CODE_THREE_AD = "threeAd";//三图模块(3)
    public static final String MODULE_CODE_GOOD_RD = "goodRd";//好货推荐
    public static final String MODULE_CODE_PRODUCT_RD = "productRd";//产品推荐
    public static final String MODULE_CODE_LIKE_RD = "likeRd";//猜你喜欢

    public static final String MODULE_CODE_PURCHASE_RdThree = "purchaseRdThree";//采购推荐


    /**
     * The diy- variants are distinct strings, so an equals check against MODULE_CODE_TWO_AD does
     * not match "diy-twoAd", and each variant needs its own branch.
     */
    public static final String MODULE_CODE_DIY_TWO_AD = "diy-twoAd";//DIY 两图模块(2)
    public static final String MODULE_CODE_DIY_THREE_AD = "diy-threeAd";//DIY 三图模块(3)
    public static final String MODULE_CODE_DIY_BANNER_AD = "diy-bannerAd";//DIY banner模块

    public static final String MODULE_ROLES_SELLER = "seller";//商户
    public static final String MODULE_ROLES_BUYER = "buyer";//买家

    private String moduleCode;//模块code
    private String subModuleCode;//子模块的code
    private String moduleTemplateId;//模块的模板id
    /**
     * Roles are held in a list, so one module can carry several, such as both MODULE_ROLES_SELLER
     * and MODULE_ROLES_BUYER; nothing here checks the values.
     */
    private List<String> moduleRoles;//模块的角色
    private List<String> templateDataBusinessCodes;//模板的业务数据




    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }


    public List<String> getModuleRoles() {
        return moduleRoles;
    }

    public void setModuleRoles(List<String> moduleRoles) {
        this.moduleRoles = moduleRoles;
    }

    public String getModuleTemplateId() {
        return moduleTemplateId;
    }

    public void setModuleTemplateId(String moduleTemplateId) {
        this.moduleTemplateId = moduleTemplateId;
    }

    public String getSubModuleCode() {
        return subModuleCode;
    }

    public void setSubModuleCode(String subModuleCode) {
        this.subModuleCode = subModuleCode;
    }

    public List<String> getTemplateDataBusinessCodes() {
        return templateDataBusinessCodes;
    }

    public void setTemplateDataBusinessCodes(List<String> templateDataBusinessCodes) {
        this.templateDataBusinessCodes = templateDataBusinessCodes;
    }

    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }
}
