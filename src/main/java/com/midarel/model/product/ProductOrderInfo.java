/*
 * Extends ProductInfo with the data an order submission needs: trade and sell status, stock,
 * minimum quantity and amount, tiered prices, SKUs, the buyer's chosen colour and spec, sample
 * prices and service flags. Nested static classes model the sub-objects: key-value params, one SKU
 * row, the chosen SKU properties, and a set of sample prices with A4 and meter entries. Values are
 * stored as given, mostly as Strings, and no method validates, parses or copies them; the only
 * derived answer here is isWalanPro, which compares productType with "4". Inherited ProductInfo
 * helpers such as isProPrivate and isFav still work on an order product.
 */
package com.midarel.model.product;

import com.midarel.model.product.add.ProNumPriceInfo;

import java.util.List;

/**
 * 产品提交订单类
 */
public class ProductOrderInfo extends ProductInfo {

    /**
     * A String code, not an enum; isWalanPro reacts to the exact value "4", so any change to its
     * format changes that check.
     */
    private String productType;//商品类型
    private String productAddress;//商品所在地

    /**
     * The minimum order quantity is held as a ProParamInfo rather than a number, so its value is
     * read through that type.
     */
    private ProParamInfo numProperty;//最小起订量
    private SamplePriceInfo samplePrice;

    private String tradeStatus;//交易状态
    /**
     * A raw String flag with no boolean helper here, so callers compare its value themselves.
     */
    private String supportMix;//是否支持混批
    /**
     * Kept as a String; callers must parse it before comparing it with an order total.
     */
    private String minAmount; //最小起订金额
    /**
     * One SkuPropInfo holds both chosen lists; the field is null until set.
     */
    private SkuPropInfo skuProp;//已选择的属性 只有颜色规格两种属性
    /**
     * Stock is a String, so a stock check must convert it first.
     */
    private String stock;//库存
    private String productStatusQuo;//产品现状
    /**
     * The list is stored and returned as the same reference, so edits through a getter change this
     * object.
     */
    private List<String> goodsType;//商品类别

    /**
     * Tiered prices, one ProNumPriceInfo per tier; the getter returns the stored list itself, not
     * a copy.
     */
    private List<ProNumPriceInfo> numPrices;//阶梯价
    /**
     * Each SkusInfo is one purchasable variant with its own price and stock, separate from the
     * product-level price and stock.
     */
    private List<SkusInfo> skus;
    private String sellStatus;

    /**
     * A String code, held apart from the inherited id.
     */
    private String productCustomNumber;//编码

    /**
     * The three service flags below are raw Strings with no helpers, unlike the "1" checks in
     * ProductInfo.
     */
    private String rapidDelivery;//快速交付
    private String qualityGuarantee;//质量保障
    private String freeReturn;//无理由退货

    /**
     * A String flag with no helper; nothing here reads it.
     */
    private String isActivity;
    private String freightType;//物流方式
    private String keyword;//搜索关键词


    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductAddress() {
        return productAddress;
    }

    public void setProductAddress(String productAddress) {
        this.productAddress = productAddress;
    }

    public ProParamInfo getNumProperty() {
        return numProperty;
    }

    public void setNumProperty(ProParamInfo numProperty) {
        this.numProperty = numProperty;
    }

    public SamplePriceInfo getSamplePrice() {
        return samplePrice;
    }

    public void setSamplePrice(SamplePriceInfo samplePrice) {
        this.samplePrice = samplePrice;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getSupportMix() {
        return supportMix;
    }

    public void setSupportMix(String supportMix) {
        this.supportMix = supportMix;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public SkuPropInfo getSkuProp() {
        return skuProp;
    }

    public void setSkuProp(SkuPropInfo skuProp) {
        this.skuProp = skuProp;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getProductStatusQuo() {
        return productStatusQuo;
    }

    public void setProductStatusQuo(String productStatusQuo) {
        this.productStatusQuo = productStatusQuo;
    }

    public List<String> getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(List<String> goodsType) {
        this.goodsType = goodsType;
    }

    public List<ProNumPriceInfo> getNumPrices() {
        return numPrices;
    }

    public void setNumPrices(List<ProNumPriceInfo> numPrices) {
        this.numPrices = numPrices;
    }

    public List<SkusInfo> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusInfo> skus) {
        this.skus = skus;
    }

    public String getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(String sellStatus) {
        this.sellStatus = sellStatus;
    }

    public String getProductCustomNumber() {
        return productCustomNumber;
    }

    public void setProductCustomNumber(String productCustomNumber) {
        this.productCustomNumber = productCustomNumber;
    }

    public String getRapidDelivery() {
        return rapidDelivery;
    }

    public void setRapidDelivery(String rapidDelivery) {
        this.rapidDelivery = rapidDelivery;
    }

    public String getQualityGuarantee() {
        return qualityGuarantee;
    }

    public void setQualityGuarantee(String qualityGuarantee) {
        this.qualityGuarantee = qualityGuarantee;
    }

    public String getFreeReturn() {
        return freeReturn;
    }

    public void setFreeReturn(String freeReturn) {
        this.freeReturn = freeReturn;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    /**
     * 产品属性
     */
    public static class ParamsInfo {
        /**
         * One product attribute as a key and a value, both Strings; these are not kept in a map,
         * so a list of them can hold the same key twice.
         */
        private String value;
        private String key;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * 商品项skus
     */
    public static class SkusInfo {
        /**
         * Price and retail price are separate Strings and neither is parsed here, so code that
         * computes totals must convert them.
         */
        private String skuPrice;
        private String skuRetailPrice;
        private String skuId;
        /**
         * Per-variant stock as a String, independent of the product-level stock field.
         */
        private String skuStock;
        /**
         * propertiesName is one String while prop is a list of values; nothing keeps the two in
         * step.
         */
        private String propertiesName;
        private List<String> prop;

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getSkuRetailPrice() {
            return skuRetailPrice;
        }

        public void setSkuRetailPrice(String skuRetailPrice) {
            this.skuRetailPrice = skuRetailPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuStock() {
            return skuStock;
        }

        public void setSkuStock(String skuStock) {
            this.skuStock = skuStock;
        }

        public String getPropertiesName() {
            return propertiesName;
        }

        public void setPropertiesName(String propertiesName) {
            this.propertiesName = propertiesName;
        }

        public List<String> getProp() {
            return prop;
        }

        public void setProp(List<String> prop) {
            this.prop = prop;
        }


    }

    /**
     * 用户选择的属性：颜色、规格
     */
    public static class SkuPropInfo {
        /**
         * The fields use Chinese words for colour and spec as Java identifiers, so the getters and
         * setters carry the same names; renaming a field renames its accessors too.
         */
        private List<String> 颜色;
        /**
         * Each list holds the chosen values for one attribute and may be null when nothing was
         * chosen.
         */
        private List<String> 规格;

        public List<String> get颜色() {
            return 颜色;
        }

        public void set颜色(List<String> 颜色) {
            this.颜色 = 颜色;
        }

        public List<String> get规格() {
            return 规格;
        }

        public void set规格(List<String> 规格) {
            this.规格 = 规格;
        }
    }

    /**
     * 样品价格：A4、米样、色卡
     */
    public static class SamplePriceInfo {
        /**
         * The field name A4 is capitalised, so setA4 assigns it without this. because the
         * parameter a4 differs only in case.
         */
        private A4Info A4;
        private MeterInfo meter;
        /**
         * color reuses the MeterInfo type rather than a type of its own, so colour cards and meter
         * samples share one shape.
         */
        private MeterInfo color;

        public MeterInfo getColor() {
            return color;
        }

        public void setColor(MeterInfo color) {
            this.color = color;
        }

        public A4Info getA4() {
            return A4;
        }

        public void setA4(A4Info a4) {
            A4 = a4;
        }

        public MeterInfo getMeter() {
            return meter;
        }

        public void setMeter(MeterInfo meter) {
            this.meter = meter;
        }

        /**
         * Has the same nine String fields as A4Info, but the two are separate types, so code that
         * handles both must treat each on its own.
         */
        public static class MeterInfo {
            private String id;
            private String samplePrice;
            /**
             * freeFlag is a String with no helper here; callers compare its raw value.
             */
            private String freeFlag;
            private String sampleUnit;
            private String remark;
            private String stockAmount;
            private String sellCount;
            private String sampleType;
            private String productId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSamplePrice() {
                return samplePrice;
            }

            public void setSamplePrice(String samplePrice) {
                this.samplePrice = samplePrice;
            }

            public String getFreeFlag() {
                return freeFlag;
            }

            public void setFreeFlag(String freeFlag) {
                this.freeFlag = freeFlag;
            }

            public String getSampleUnit() {
                return sampleUnit;
            }

            public void setSampleUnit(String sampleUnit) {
                this.sampleUnit = sampleUnit;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStockAmount() {
                return stockAmount;
            }

            public void setStockAmount(String stockAmount) {
                this.stockAmount = stockAmount;
            }

            public String getSellCount() {
                return sellCount;
            }

            public void setSellCount(String sellCount) {
                this.sellCount = sellCount;
            }

            public String getSampleType() {
                return sampleType;
            }

            public void setSampleType(String sampleType) {
                this.sampleType = sampleType;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }
        }

        /**
         * Mirrors MeterInfo field for field, and a change to one is not reflected in the other.
         */
        public static class A4Info {
            private String id;
            private String samplePrice;
            private String freeFlag;
            private String sampleUnit;
            private String remark;
            private String stockAmount;
            private String sellCount;
            private String sampleType;
            private String productId;


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSamplePrice() {
                return samplePrice;
            }

            public void setSamplePrice(String samplePrice) {
                this.samplePrice = samplePrice;
            }

            public String getFreeFlag() {
                return freeFlag;
            }

            public void setFreeFlag(String freeFlag) {
                this.freeFlag = freeFlag;
            }

            public String getSampleUnit() {
                return sampleUnit;
            }

            public void setSampleUnit(String sampleUnit) {
                this.sampleUnit = sampleUnit;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStockAmount() {
                return stockAmount;
            }

            public void setStockAmount(String stockAmount) {
                this.stockAmount = stockAmount;
            }

            public String getSellCount() {
                return sellCount;
            }

            public void setSellCount(String sellCount) {
                this.sellCount = sellCount;
            }

            public String getSampleType() {
                return sampleType;
            }

            public void setSampleType(String sampleType) {
                this.sampleType = sampleType;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }


        }
    }


    /**
     * True only when productType is exactly "4"; null or any other code gives false because the
     * constant is on the left of equals.
     */
    public boolean isWalanPro() {
        return "4".equals(productType);
    }
}
