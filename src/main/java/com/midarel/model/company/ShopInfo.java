/*
 * Shop details record with plain accessors for contact, address, certification and image fields.
 * Fax numbers are stored as a list in compFaxDto. getFax and setFax convert between that list and
 * one hyphen-joined string, so either form can be read or written. Status and region fields are
 * held as string codes.
 */
package com.midarel.model.company;

import com.midarel.model.img.OldImageInfo;
import com.midarel.model.product.CategoryInfo;

import java.util.ArrayList;

/**
 * 店铺详情实体类
 */
public class ShopInfo {

	/**
	 * 身份证认证状态
	 */
	private String idCertAuditStatus;
	/**
	 * 营业执照认证状态
	 */
	private String businessCertAuditStatus;
	
	/**
	 * 联系人
	 */
	private String compContacter;

	/**
	 * 固定电话
	 */
	private String compTelphone;

	/**
	 * 电话
	 */
	private String compMobile;

	/**
	 * 店铺介绍
	 */
	private String compIntro;

	/**
	 * 地址详情
	 */
	private String compAddress;

	/**
	 * 省份编码
	 */
	private String compProv;

	/**
	 * 城市编码
	 */
	private String compCity;

	/**
	 * 区县编码
	 */
	private String compCounty;

	/**
	 * 认证编码
	 * 未认证 0
	 * 待审核 1
	 * 通过	2
	 * 驳回	9
	 */
	private String certStatus;
	/**
	 * 商户认证
	 * 	0-未认证
	 * 1-认证待审核
	 * 2-已认证
	 * 3-商户认证不通过
	 * 4-企业认证待审核
	 * 5-已注销
	 */
	private String authenticateStatus;
	
	/**
	 * 店铺id
	 */
	private String compId;
	
	/**
	 * 店铺名称
	 */
	private String compName;
	
	/**
	 * 驳回原因
	 */
	private String rejectReason;
	
	/**
	 * 传真dto
	 */
	private ArrayList<String> compFaxDto;
	
	/**
	 * 店铺性质编码
	 */
	private String compNature;
	
	/**
	 * 主营商品dto
	 */
	private ArrayList<String> compMainProductDto;
	
	/**
	 * 主营分类dto
	 */
	private ArrayList<CategoryInfo> compCategoryDto;
	
	/**
	 * 店铺类别
	 */
	private ArrayList<String> compModelDto;
	
	/**
	 * logo
	 */
	private OldImageInfo compLogoImgDto;
	
	/**
	 * 大图
	 */
	private OldImageInfo compXxiangImgDto;


	/**
	 * Getters return the stored lists directly, so changes made through them alter this shop's
	 * data.
	 */
	public ArrayList<String> getCompModelDto() {
		return compModelDto;
	}

	public void setCompModelDto(ArrayList<String> compModelDto) {
		this.compModelDto = compModelDto;
	}

	public String getCompId() {
		return compId;
	}

	public void setCompId(String compId) {
		this.compId = compId;
	}

	public ArrayList<CategoryInfo> getCompCategoryDto() {
		return compCategoryDto;
	}

	public void setCompCategoryDto(ArrayList<CategoryInfo> compCategoryDto) {
		this.compCategoryDto = compCategoryDto;
	}

	public ArrayList<String> getCompMainProductDto() {
		return compMainProductDto;
	}

	public void setCompMainProductDto(ArrayList<String> compMainProductDto) {
		this.compMainProductDto = compMainProductDto;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	/**
	 * Has its own code set, separate from certStatus: "3" and "5" are defined here but not there,
	 * and "9" is defined only there.
	 */
	public String getAuthenticateStatus() {
		return authenticateStatus;
	}

	public void setAuthenticateStatus(String authenticateStatus) {
		this.authenticateStatus = authenticateStatus;
	}

	public String getCertStatus() {
		return certStatus;
	}

	public void setCertStatus(String certStatus) {
		this.certStatus = certStatus;
	}

	public String getCompIntro() {
		return compIntro;
	}

	public void setCompIntro(String compIntro) {
		this.compIntro = compIntro;
	}

	public String getCompAddress() {
		return compAddress;
	}

	public void setCompAddress(String compAddress) {
		this.compAddress = compAddress;
	}

	/**
	 * Holds a region code as stored, and no lookup happens here.
	 */
	public String getCompProv() {
		return compProv;
	}

	public void setCompProv(String compProv) {
		this.compProv = compProv;
	}

	public String getCompCity() {
		return compCity;
	}

	public void setCompCity(String compCity) {
		this.compCity = compCity;
	}

	public String getCompCounty() {
		return compCounty;
	}

	public void setCompCounty(String compCounty) {
		this.compCounty = compCounty;
	}

	public String getCompTelphone() {
		return compTelphone;
	}

	public void setCompTelphone(String compTelphone) {
		this.compTelphone = compTelphone;
	}

	public String getCompMobile() {
		return compMobile;
	}

	public void setCompMobile(String compMobile) {
		this.compMobile = compMobile;
	}

	public String getCompContacter() {
		return compContacter;
	}

	public void setCompContacter(String compContacter) {
		this.compContacter = compContacter;
	}

	public String getCompName() {
		return compName;
	}

	public void setCompName(String compName) {
		this.compName = compName;
	}

	/**
	 * Raw nature code, which this class does not map to a label.
	 */
	public String getCompNature()
	{
		return compNature;
	}

	public void setCompNature(String compNature)
	{
		this.compNature = compNature;
	}

	public OldImageInfo getCompLogoImgDto()
	{
		return compLogoImgDto;
	}

	public void setCompLogoImgDto(OldImageInfo compLogoImgDto) {
		this.compLogoImgDto = compLogoImgDto;
	}

	public OldImageInfo getCompXxiangImgDto() {
		return compXxiangImgDto;
	}

	public void setCompXxiangImgDto(OldImageInfo compXxiangImgDto) {
		this.compXxiangImgDto = compXxiangImgDto;
	}

	public ArrayList<String> getCompFaxDto() {
		return compFaxDto;
	}

	/**
	 * Stores the list as given, and getFax reads whichever list was set last, whether through this
	 * method or through setFax.
	 */
	public void setCompFaxDto(ArrayList<String> compFaxDto) {
		this.compFaxDto = compFaxDto;
	}

	/**
	 * Joins the entries with "-" and no trailing separator: ["0571", "8888"] gives "0571-8888", a
	 * single entry is returned alone, and a null or empty list gives "".
	 */
	public String getFax() {
		StringBuffer sb = new StringBuffer();
		if(compFaxDto != null)
		{
			for(int i = 0; i< compFaxDto.size() ; i++){
				// Only the last index skips the separator, which is why the joined text never ends
				// with "-".
				if(i==compFaxDto.size()-1){
					sb.append(compFaxDto.get(i));
				}else{
					sb.append(compFaxDto.get(i)).append("-");
				}
			}
		}
			return sb.toString();
	}
	/**
	 * Always assigns a new list, so a null argument leaves an empty list rather than null.
	 */
	public void setFax(String faxs) {
		compFaxDto = new ArrayList<String>();
		if(faxs != null)
		{
			// split treats "-" as a regex and drops trailing empty parts: "0571-8888" gives two
			// entries, "0571-" gives one, and "" gives one empty entry. An entry that itself
			// contains "-" would come back as two entries after a getFax and setFax round trip.
			String[] fax = faxs.split("-");
			for(int i=0;i<fax.length;i++){
				compFaxDto.add(fax[i]);
			}
		}
	}

	/**
	 * The ID and business certificate audit statuses are returned unchanged, and this class
	 * defines no values for them.
	 */
	public String getIdCertAuditStatus() {
		return idCertAuditStatus;
	}

	public void setIdCertAuditStatus(String idCertAuditStatus) {
		this.idCertAuditStatus = idCertAuditStatus;
	}

	public String getBusinessCertAuditStatus() {
		return businessCertAuditStatus;
	}

	public void setBusinessCertAuditStatus(String businessCertAuditStatus) {
		this.businessCertAuditStatus = businessCertAuditStatus;
	}
	
}
