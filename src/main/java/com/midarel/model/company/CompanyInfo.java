/*
 * Serializable company profile made mostly of plain get/set pairs, plus nested holders for medals,
 * flags and categories. A few getters derive display values instead of returning a field:
 * getCompNatureName, getCompOpenYear and getCompTrustGrade read the nested flagMap and return an
 * empty string when it is absent. The static getCompanyNatrurNameByCode maps a separate code
 * scheme, the one held in compNature, so the two label methods use different code numbers.
 * recImage is marked to be skipped when fastjson writes the object.
 */
package com.midarel.model.company;

import com.alibaba.fastjson.annotation.JSONField;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.im.IMInfo;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.poi.PoiInfo;
import com.midarel.model.product.ProductInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The accessors do no copying, so a list returned by a getter is the stored list itself.
 */
public class CompanyInfo implements Serializable{
	/**
	 * Fixed so Java serialization can still read stored or passed instances after fields are
	 * added, and changing it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 7247714666080613254L;
	/**
	 * 该字段可能是个人的，也可能是企业的
	 */
	private String id;
	/**
	 * 公司名称
	 */
	private String title;
	/**
	 * Raw code read by getCompanyNatrurNameByCode: "0" and "1" have their own labels, and any
	 * other value falls through to the third.
	 */
	private String compNature;
	/**
	 * logo
	 */
	private String logo;
	/**
	 * 封面
	 */
	private String compXxiangImg;
	/**
	 * 电话
	 */
	private String mobile;
	/**
	 * 电话
	 */
	private String tel;
	/**
	 * 传真
	 */
	private String fax;
	/**
	 * 电话
	 */
	private String callNum;
	/**
	 * 型号
	 * 该字段为逗号分隔
	 */
	private String compModel;
	/**
	 * 主营
	 * 该字段为逗号分隔
	 */
	private String mainProduct;
	/**
	 * 地址
	 */
	private String addressDetail;
	/**
	 * 摊位照片
	 */
	private ArrayList<ImageInfo> imgList;
	
	/**
	 * 入驻档主页勋章数组
	 */
	private ArrayList<Metal> medals;
	
	/**
	 * 入驻档主页证书认证数组
	 */
	private ArrayList<String> certifications;
	private String desc;
	private String address;
	/**
	 * Source of the certification, open year and trust grade used by the derived getters below,
	 * which treat null as no data.
	 */
	private CompFlag flagMap;
	/**
	 * Medal entry holding a small image, a large image and a title. As a non-static inner class,
	 * each instance belongs to an enclosing CompanyInfo.
	 */
	public class Metal implements Serializable{
		
		private String smallImg;

		private String bigImg;

		private String title;
		
		public String getSmallImg() {
			return smallImg;
		}
		public void setSmallImg(String smallImg) {
			this.smallImg = smallImg;
		}
		public String getBigImg() {
			return bigImg;
		}
		public void setBigImg(String bigImg) {
			this.bigImg = bigImg;
		}
		
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		
	}
	
	/**
	 * Static nested, so it can be built without a CompanyInfo. All three values are kept as
	 * strings, including the year and the certification code.
	 */
	public static class CompFlag implements Serializable{
		private String openYear;//建厂年代
		
		
		/**
		 * 0-未认证
		 * 1-企业
		 * 2-个人
		 * 3-个体工商户
		 */
		private String certification;
		
		/**
		 * 信任等级
		 */
		private String trustGrade;
		
		public String getOpenYear()
		{
			return openYear;
		}
		public void setOpenYear(String openYear)
		{
			this.openYear = openYear;
		}
		public String getCertification() {
			return certification;
		}
		public void setCertification(String certification) {
			this.certification = certification;
		}
		public String getTrustGrade() {
			return trustGrade;
		}
		public void setTrustGrade(String trustGrade) {
			this.trustGrade = trustGrade;
		}
	}
	
	/**
	 * The argument must not be null, since equals is called on it. Only "0" and "1" are matched
	 * exactly, and "", "2" or any other text return the third label. getCompNatureName differs:
	 * there "0" returns an empty string.
	 */
	public static String getCompanyNatrurNameByCode(String compNatrueCode) {
		if (compNatrueCode.equals("0")) {
			return "个人";
		} else if (compNatrueCode.equals("1")) {
			return "企业";
		} else {
			return "个体工商户";
		}
	}
	private ProductInfo product;
	private String count;
	private ArrayList<ProductInfo> list;
	
	private String defaultAlbumId;
	private String publicTimeString;
	private String productCount;
	private IMInfo im;
	private String follow;
	private String openTradeStatus;
	private String isAuthenticate;
	/**
	 * hasPattern and hasProduct are primitive booleans and default to false when not set.
	 */
	private boolean hasPattern;
	private boolean hasProduct;
	/**
	 * isAdv, flagYellow and follow are stored as text, not booleans.
	 */
	private String isAdv;
	private String flagYellow;
	private String cateCode;
	/**
	 * This is the app's own PoiInfo model, not the map SDK class used by BMapPoiHelper.
	 */
	private PoiInfo poi;
	private ArrayList<CompSeriesInfo> listSeries;
	/**
	 * 类别
	 */
	private ArrayList<CateListInfo> catelist;
	/**
	 * Category code and name pair, and its entries are held in catelist.
	 */
	public static class CateListInfo implements Serializable{
		private String cateCode;
		private String cateName;
		public String getCateCode() {
			return cateCode;
		}
		public void setCateCode(String cateCode) {
			this.cateCode = cateCode;
		}
		public String getCateName() {
			return cateName;
		}
		public void setCateName(String cateName) {
			this.cateName = cateName;
		}
		
	}
	/**
	 * Package-private, so code in this package can read it directly without the accessor.
	 */
	String boothNoWithMarket;
	/**
	 * 在展会中，使用此字段(这里表示头像);目前展会专用
	 */
	@JSONField(serialize = false)
	String recImage;
	private VideoInfo videoView;

	private String compContacter;
	private String compWx;
	private String compQq;

	private ArrayList<CompContactInfo> otherContactList;
	/**
	 * 其他联系人
	 */
	public ArrayList<CompContactInfo> getOtherContactList() {
			return otherContactList;
		}
		public void setOtherContactList(
				ArrayList<CompContactInfo> otherContactList) {
			this.otherContactList = otherContactList;
		}

	/**
	 * 企业相册图片
	 */
	private ArrayList<ImageInfo> companyAlbumPictureList;
	public ArrayList<ImageInfo> getCompanyAlbumPictureList() {
		return companyAlbumPictureList;
	}
	public void setCompanyAlbumPictureList(ArrayList<ImageInfo> companyAlbumPictureList) {
		this.companyAlbumPictureList = companyAlbumPictureList;
	}
	public String getCompContacter() {
		return compContacter;
	}
	public void setCompContacter(String compContacter) {
		this.compContacter = compContacter;
	}
	public String getCompWx() {
		return compWx;
	}
	public void setCompWx(String compWx) {
		this.compWx = compWx;
	}
	public String getCompQq() {
		return compQq;
	}
	public void setCompQq(String compQq) {
		this.compQq = compQq;
	}
	/**
	 * recImage is left out when fastjson serializes this object, so a value set here does not
	 * appear in JSON written from it, although the object still holds it.
	 */
	public String getRecImage() {
		return recImage;
	}
	public void setRecImage(String recImage) {
		this.recImage = recImage;
	}

	public String getBoothNoWithMarket() {
		return boothNoWithMarket;
	}
	public void setBoothNoWithMarket(String boothNoWithMarket) {
		this.boothNoWithMarket = boothNoWithMarket;
	}
	public ArrayList<CateListInfo> getCatelist() {
		return catelist;
	}
	public void setCatelist(ArrayList<CateListInfo> catelist) {
		this.catelist = catelist;
	}
	
	public ArrayList<CompSeriesInfo> getListSeries() {
		return listSeries;
	}
	
	public void setListSeries(ArrayList<CompSeriesInfo> listSeries) {
		this.listSeries = listSeries;
	}
	
	public PoiInfo getPoi() {
		return poi;
	}
	public void setPoi(PoiInfo poi) {
		this.poi = poi;
	}
	/**
	 * Chooses the label from flagMap.certification: "1", "2" and "3" each have a label, while "0",
	 * null or unknown codes give "", as does a missing flagMap.
	 */
	public String getCompNatureName() {
		if(getFlagMap() == null)
		{
			return "";
		}
		// Calling equals on the literal keeps a null certification from throwing.
		if ("1".equals(getFlagMap().getCertification()))
		{
			return "企业";
		} 
		else if ("2".equals(getFlagMap().getCertification())) 
		{
			return "个人";
		} 
		else if ("3".equals(getFlagMap().getCertification())) 
		{
			return "个体工商户";
		}
		else
		{
			return "";
		}
	}
	/**
	 * Returns the stored text only when it parses as a positive int: "1998" gives "1998" and
	 * "0998" gives "0998" unchanged, while "0", "-5", "abc" or a value too large for int give "".
	 */
	public String getCompOpenYear()
	{
		if(getFlagMap() == null)
		{
			return "";
		}
		String compOpenYear = getFlagMap().getOpenYear();
		// Text that fails CommonUtils.isNotBlank returns "" without being parsed.
		if(CommonUtils.isNotBlank(compOpenYear))
		{
			try
			{
				// The parsed number is only checked, never returned, so leading zeros or a plus
				// sign survive in the result.
				int year = Integer.parseInt(compOpenYear);
				if(year > 0)
				{
					return compOpenYear;
				}
				else
				{
					return "";
				}
			}
			catch (Exception e)
			{
				// Any parse failure, including NumberFormatException for non-digits or overflow,
				// becomes an empty string.
				return "";
			}
		}
		else
		{
			return "";
		}
	}
	/**
	 * Returns "" only when flagMap is missing. When a flagMap is present, an unset grade comes
	 * back as null, so callers must handle both.
	 */
	public  String getCompTrustGrade()
	{
		if(getFlagMap() == null)
		{
			return "";
		}
		return getFlagMap().getTrustGrade();
	}
	public String getCateCode() {
		return cateCode;
	}
	public void setCateCode(String cateCode) {
		this.cateCode = cateCode;
	}
	public String getFlagYellow() {
		return flagYellow;
	}
	public void setFlagYellow(String flagYellow) {
		this.flagYellow = flagYellow;
	}
	public String getIsAdv() {
		return isAdv;
	}
	public void setIsAdv(String isAdv) {
		this.isAdv = isAdv;
	}
	public boolean isHasPattern() {
		return hasPattern;
	}
	public void setHasPattern(boolean hasPattern) {
		this.hasPattern = hasPattern;
	}
	public boolean isHasProduct() {
		return hasProduct;
	}
	public void setHasProduct(boolean hasProduct) {
		this.hasProduct = hasProduct;
	}
	public String getIsAuthenticate() {
		return isAuthenticate;
	}
	public void setIsAuthenticate(String isAuthenticate) {
		this.isAuthenticate = isAuthenticate;
	}
	public String getOpenTradeStatus() {
		return openTradeStatus;
	}
	public void setOpenTradeStatus(String openTradeStatus) {
		this.openTradeStatus = openTradeStatus;
	}
	/**
	 * Backed by the isLive field declared just below, which stays false until setLive is called.
	 */
	public boolean isLive()
	{
		return isLive;
	}

	public void setLive(boolean live)
	{
		isLive = live;
	}
	private boolean isLive;
	public String getFollow() {
		return follow;
	}
	public void setFollow(String follow) {
		this.follow = follow;
	}
	public IMInfo getIm() {
		return im;
	}
	public void setIm(IMInfo im) {
		this.im = im;
	}
	public String getProductCount() {
		return productCount;
	}
	public void setProductCount(String productCount) {
		this.productCount = productCount;
	}
	public String getPublicTimeString() {
		return publicTimeString;
	}
	public void setPublicTimeString(String publicTimeString) {
		this.publicTimeString = publicTimeString;
	}


	public String getDefaultAlbumId() {
		return defaultAlbumId;
	}
	public void setDefaultAlbumId(String defaultAlbumId) {
		this.defaultAlbumId = defaultAlbumId;
	}

	
	/**
	 * 入驻档主页勋章数组
	 * @return
	 */
	public ArrayList<Metal> getMedals() {
		return medals;
	}
	public void setMedals(ArrayList<Metal> medals) {
		this.medals = medals;
	}
	/**
	 * 入驻档主页证书认证数组
	 * @return
	 */
	public ArrayList<String> getCertifications() {
		return certifications;
	}
	public void setCertifications(ArrayList<String> certifications) {
		this.certifications = certifications;
	}

	public ProductInfo getProduct() {
		return product;
	}
	public void setProduct(ProductInfo product) {
		this.product = product;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	
	public ArrayList<ProductInfo> getList() {
		return list;
	}
	public void setList(ArrayList<ProductInfo> list) {
		this.list = list;
	}
	
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public CompFlag getFlagMap() {
		return flagMap;
	}
	public void setFlagMap(CompFlag flagMap) {
		this.flagMap = flagMap;
	}
	public ArrayList<ImageInfo> getImgList() {
		return imgList;
	}
	public void setImgList(ArrayList<ImageInfo> imgList) {
		this.imgList = imgList;
	}
	public String getAddressDetail() {
		return addressDetail;
	}
	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}
	public String getCompModel() {
		return compModel;
	}
	public void setCompModel(String compModel) {
		this.compModel = compModel;
	}
	public String getMainProduct() {
		return mainProduct;
	}
	public void setMainProduct(String mainProduct) {
		this.mainProduct = mainProduct;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getFax() {
		return fax;
	}
	public void setFax(String fax) {
		this.fax = fax;
	}
	public String getCallNum() {
		return callNum;
	}
	public void setCallNum(String callNum) {
		this.callNum = callNum;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getCompNature() {
		return compNature;
	}
	public void setCompNature(String compNature) {
		this.compNature = compNature;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public String getCompXxiangImg() {
		return compXxiangImg;
	}
	public void setCompXxiangImg(String compXxiangImg) {
		this.compXxiangImg = compXxiangImg;
	}

	public String getShopTitle() {
		return shopTitle;
	}

	public void setShopTitle(String shopTitle) {
		this.shopTitle = shopTitle;
	}
	private String shopTitle;

	public String getVrUrl() {
		return vrUrl;
	}

	public void setVrUrl(String vrUrl) {
		this.vrUrl = vrUrl;
	}

	public String getRecComment() {
		return recComment;
	}

	public void setRecComment(String recComment) {
		this.recComment = recComment;
	}
	public VideoInfo getVideoView() {
		return videoView;
	}
	public void setVideoView(VideoInfo videoView) {
		this.videoView = videoView;
	}
	private String  recComment; // 推荐藏馆语
	private String  vrUrl;

	/**
	 * 跳转模板
	 */
	private String appTemplateCss;

	public String getAppTemplateCss() {
		return appTemplateCss;
	}

	public void setAppTemplateCss(String appTemplateCss) {
		this.appTemplateCss = appTemplateCss;
	}

	private double uv;//访问人数
	private String prosetImage;//优选商家标识图

	/**
	 * Kept as a double, so a whole count such as 120 prints as 120.0 if printed directly.
	 */
	public double getUv() {
		return uv;
	}

	public void setUv(double uv) {
		this.uv = uv;
	}

	public String getProsetImage() {
		return prosetImage;
	}

	public void setProsetImage(String prosetImage) {
		this.prosetImage = prosetImage;
	}
}
