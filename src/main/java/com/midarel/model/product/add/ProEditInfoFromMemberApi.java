/*
 * Carries the product data returned by the member-batch service for editing: freight, category,
 * description, media, SKUs, pricing, stock, visibility and marketing properties. Most members are
 * plain accessors. The one piece of logic is transProps, which turns the props text into a list of
 * ProductPropInfo, each holding the ProPropVInfo values parsed from colon-separated groups. That
 * list has the same type that PbPNameInfo.initPnameByPropList takes to recover the name, weave and
 * other values.
 */
package com.midarel.model.product.add;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.live.VideoInfo;

import java.util.ArrayList;

/**
 * 来自于member-batch的产品信息
 */
public class ProEditInfoFromMemberApi  {
    /**
     * 运费方式 0 统一运费, 1 计件运费 2 指定运费模板
     */
    private String freightType;
    /**
     * 所属运费模板ID	42
     */
    private String  deliveryTempId;
    /**
     * 所属运费模板名称
     */
    private String deliveryTemplateName;

    /**
     * 产品id	110867
     */
    private String  productId ;

    /**
     *产品名称	13322
     */
    private String productName;
    /**
     * 所属分类ID	1739
     */
    private String  cateId;

    /**
     * 所属分类路径
     */
    private String catePath;
    /**
     * 产品分类编码
     */
    private String cateCode;

    /**
     * 产品描述Json	[{"type":"image","data":"..."},{"type":"text","data":"..."}]
     */
    private String productDescJson;

    /**
     * 产品图片集合数组	[{"path":"..."}]
     */
    private ArrayList<ImageInfo> productImages;

    /**
     *产品视频存放数组	[{"path":""}]
     */
    private ArrayList<VideoInfo> productVideo;
    /**
     * sku信息(内部为规格id,分割) [{"skuId":"123","propertyMapId":"121:22:33"}]
     */
    private ArrayList<String> skus;

    /**
     * 营销属性字段名:[属性ID：属性值ID：属性名称：属性值：属性值单位];PropID:PropVID:PropName:PropValue:PropUnit]
     */
    private String props;

    /**
     * 	01：统一定价，02：密级定价
     */
    private String priceType;


    /**
     * 批量价格，数组	[{"minCount":1,"maxCount":10,"price":10}]
     */
    private ArrayList<ProCountPriceInfo> priceTypeCounts;

    /**
     * sku集合数组	[{"productionSkuName":"1688","sellingPrice":"0.1","stock:"10","type":"0" ,"imgIds":"1000,2000"]
     */
    private ArrayList<ProSkuInfo> priceTypeSkus;

    /**
     * 产品库存   28888  如果sku中的stock有值，则不需要该字段。取sku中stock的总和
     */
    private String stock;
    /**多(包、件、袋)、单(张、订、单、条)*/
    private String productUnit;
    /**
     * 产品控制范围	01：全网公开，02：仅自己可见，03：仅代理上架人，04:仅指定渠道商可见
     */
    private String isPrivate;

    /**
     * 关键词	刺绣
     */
    private String keyword;


    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public String getDeliveryTempId() {
        return deliveryTempId;
    }

    public void setDeliveryTempId(String deliveryTempId) {
        this.deliveryTempId = deliveryTempId;
    }

    public String getDeliveryTemplateName() {
        return deliveryTemplateName;
    }

    public void setDeliveryTemplateName(String deliveryTemplateName) {
        this.deliveryTemplateName = deliveryTemplateName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCatePath() {
        return catePath;
    }

    public void setCatePath(String catePath) {
        this.catePath = catePath;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getProductDescJson() {
        return productDescJson;
    }

    public void setProductDescJson(String productDescJson) {
        this.productDescJson = productDescJson;
    }

    public ArrayList<ImageInfo> getProductImages() {
        return productImages;
    }

    public void setProductImages(ArrayList<ImageInfo> productImages) {
        this.productImages = productImages;
    }

    public ArrayList<VideoInfo> getProductVideo() {
        return productVideo;
    }

    public void setProductVideo(ArrayList<VideoInfo> productVideo) {
        this.productVideo = productVideo;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public void setSkus(ArrayList<String> skus) {
        this.skus = skus;
    }

    /**
     * Returns the raw JSON text unchanged; transProps parses it as an object whose keys are
     * property ids and whose values are semicolon-separated groups.
     */
    public String getProps() {
        return props;
    }

    public void setProps(String props) {
        this.props = props;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public ArrayList<ProCountPriceInfo> getPriceTypeCounts() {
        return priceTypeCounts;
    }

    public void setPriceTypeCounts(ArrayList<ProCountPriceInfo> priceTypeCounts) {
        this.priceTypeCounts = priceTypeCounts;
    }

    public ArrayList<ProSkuInfo> getPriceTypeSkus() {
        return priceTypeSkus;
    }

    public void setPriceTypeSkus(ArrayList<ProSkuInfo> priceTypeSkus) {
        this.priceTypeSkus = priceTypeSkus;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }


    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     *将props 转化为属性列表
     */
    //营销属性字段名:[属性ID：属性值ID：属性名称：属性值：属性值单位];PropID:PropVID:PropName:PropValue:PropUnit]
    public ArrayList<ProductPropInfo> transProps(){
        // Starting from an empty list means the method returns an empty list, not null, when props
        // parses to null.
        ArrayList<ProductPropInfo> productPropInfos = new ArrayList<>();
        JSONObject propsJson = JSON.parseObject(props);

        if(propsJson!=null){
            // Properties whose groups yield no usable value come back null from the helper and are
            // dropped, so the result can have fewer entries than propsJson has keys.
            for(String propId:propsJson.keySet()){
                String propStr = propsJson.getString(propId);
               if(getSelectPropInfoFromColonStr(propStr)!=null){
                   productPropInfos.add(getSelectPropInfoFromColonStr(propStr));
               }
            }
        }
        return productPropInfos;
    }


    /**
     * 从有;格式的字符串解析出营销属性
     * @param propsStr 属性ID：属性值ID：属性名称：属性值：属性值单位];PropID:PropVID:PropName:PropValue:PropUnit]
     */
    private ProductPropInfo getSelectPropInfoFromColonStr(String propsStr){
        // Blank input returns null, which transProps treats as no property.
        if(CommonUtils.isNotBlank(propsStr)){
            // A string with no ";" splits into a single group, so props always has at least one
            // element here.
            String[] props = propsStr.split(";");
            if(props.length>0){
                // The property's id and name come from fields 0 and 2 of the first group only;
                // later groups contribute values but never rename the property.
                String[] props0 = props[0].split(":");
                ProductPropInfo productPropInfo = new ProductPropInfo();
                productPropInfo.setPropId(props0[0]);
                productPropInfo.setPropName(props0[2]);
                productPropInfo.setPropList(new ArrayList<>());
                // Each group becomes a value when it has at least four fields and its value field
                // is neither blank nor the text "null" in any letter case; for example,
                // "k:v1:材质:棉:kg" gives vid v1, value 棉 and unit kg.
                for (String prop : props) {
                    // String.split drops trailing empty fields, so a group such as "k:v1:材质:" has
                    // only three fields and is skipped.
                    String[] params = prop.split(":");
                    //PropID:PropVID:PropName:PropValue:PropUnit]
                    if(params.length>=4&& CommonUtils.isNotBlank(params[3])&& !"null".equals(params[3].toLowerCase())){
                        ProPropVInfo propVInfo = new ProPropVInfo();
                        propVInfo.setPropId(params[0]);
                        propVInfo.setPropName(params[2]);
                        propVInfo.setPropVid(params[1]);
                        propVInfo.setPropValue(params[3]);
                        // A fifth field, when present, is the unit; without it propUnit stays
                        // null.
                        if(params.length>4){
                            propVInfo.setPropUnit(params[4]);
                        }
                        productPropInfo.getPropList().add(propVInfo);
                    }
                }
                // Returning null when no value survived keeps properties without values out of the
                // result of transProps.
                if(productPropInfo.getPropList().isEmpty()){
                    return null;
                }else {
                    return productPropInfo;
                }
            }
        }
        return null;
    }

}
