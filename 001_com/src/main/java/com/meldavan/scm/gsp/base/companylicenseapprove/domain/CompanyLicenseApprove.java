/*
 * Holds one approval record for a change to a company license. The persisted @Column fields keep
 * the ids of the modification, entry, history row, license, company, handler and approver, plus
 * the dates, status, memo and content. Many other fields are @Transient: EOTDiffDomain values and
 * loaded Company and Employee objects that exist only on the in-memory object and are never filled
 * by the persistence mapping. getAllProperties exposes property names and dotted paths, including
 * paths that go through those transient objects. getEOTId hands the sequence-generated key to the
 * EOTEntity framework.
 */
package com.meldavan.scm.gsp.base.companylicenseapprove.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "gsp_companylicense_approvee")
public class CompanyLicenseApprove extends EOTEntity
{

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key drawn from the gsp_companylicense_approveeseq database sequence; it stays null
	 * on a new instance until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_companylicense_approveeseq")
	@SequenceGenerator(name = "gsp_companylicense_approveeseq", sequenceName = "gsp_companylicense_approveeseq")
	private Long approveid;
	@Column(name = "MOTIFYID")
	private Long motifyid;
	@Column(name = "ENTRYID")
	private Long entryid;
	/**
	 * Persisted like motifyid and entryid, but unlike them it is not among the names returned by
	 * getAllProperties.
	 */
	@Column(name = "motifyhisid")
	private Long motifyhisid;
	@Column(name = "MODREASON")
	private String modreason;
	/**
	 * 经办人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	/**
	 * 经办时间
	 */
	@Column(name = "CREDATE")
	private Date credate;
	/**
	 * 审批状态
	 */
	@Column(name = "APPROVESTATUS")
	private Long approvestatus;
	/**
	 * 审核人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "approvemanid", referencedColumnName = "employeeId")
	private Employee approveMan;
	/**
	 * 审批时间
	 */
	@Column(name = "APPROVEDATE")
	private Date approvedate;
	/**
	 * 审核意见
	 */
	@Column(name = "APPROVEMEMO")
	private String approvememo;
	/**
	 * 修改内容
	 */
	@Column(name = "CONTENT")
	private String content;
	/**
	 * 证书ID
	 */
	@Column(name = "LICENSEID")
	private Long licenseid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "companyid")
	private Company company;
	/**
	 * 证书名称
	 */
	@Transient
	private String licensename;
	/**
	 * 证书编码
	 */
	@Transient
	private EOTDiffDomain licensecodemodify;
	
	@Transient
	private EOTDiffDomain maincontentmodify;

	/** 相关说明 */
	@Transient
	private EOTDiffDomain memomodify;

	@Transient
	private EOTDiffDomain signdatemodify;
	/**
	 * 有效起始日期
	 */
	@Transient
	private EOTDiffDomain validondatemodify;
	/**
	 * 有效终止日期
	 */
	@Transient
	private EOTDiffDomain validenddatemodify;

	/**
	 * 暂停、终止原因
	 */
	@Transient
	private EOTDiffDomain stopreasonmodify;
	
	/**
	 * 发证单位
	 */
	@Transient
	private EOTDiffDomain signdepartmentmodify;
	/**
	 * 证书状态
	 */
	@Transient
	private EOTDiffDomain usestatusmodify;
	/**
	 * 经营商品类别（范围）
	 */
	@Transient
	private EOTDiffDomain goodsclasscopeids;
	/**
	 * 经营范围
	 */
	@Transient
	private EOTDiffDomain goodsbusiscopeids;
	/**
	 * 经营商品类别（范围）说明
	 */
	@Transient
	private EOTDiffDomain goodsclasscope;
	/**
	 * 经营范围说明
	 */
	@Transient
	private EOTDiffDomain goodsbusiscope;

	/**
	 * 被授权人变更
	 */
	@Transient
	private EOTDiffDomain employeeentrust;
	/**
	 * 授权商品变更
	 */
	@Transient
	private EOTDiffDomain goodsentrust;
	/** 授权类型的变更 */
	@Transient
	private EOTDiffDomain entrusttype;
	
	/** 非包含本品物流代码的变更 */
	@Transient
	private EOTDiffDomain noincludecode;

	/** 包含商品年限的变更 */
	@Transient
	private EOTDiffDomain year;
	
	
	/**
	 * Persisted id of the handling employee. Unlike the transient inputMan it is saved with the
	 * row, yet getAllProperties lists only inputMan.employeeId and not this column.
	 */
	@Column
	private Long inputmanid;
	
	/**
	 * Persisted id of the approving employee, stored apart from the transient approveMan; only
	 * approveMan.employeeId appears in getAllProperties.
	 */
	@Column
	private Long approvemanid;
	

	/**
	 * Persisted company id, kept apart from the transient company object; getAllProperties reaches
	 * company data only through company.companyid and the other company paths.
	 */
	@Column
	private Long companyid;

	public Long getApproveid()
	{
		return approveid;
	}

	public void setApproveid(Long approveid)
	{
		this.approveid = approveid;
	}

	/**
	 * No-argument constructor, which JPA needs in order to instantiate rows when loading them.
	 */
	public CompanyLicenseApprove()
	{
	}

	/**
	 * The EOTDefObj argument is ignored. The only effect is setting the inherited eotstatus to
	 * EOTSTATUS_NULL, a step the no-argument constructor does not take.
	 */
	public CompanyLicenseApprove(EOTDefObj eotDefObj)
	{
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	

	public String getModreason() {
		return modreason;
	}



	public void setModreason(String modreason)
	{

		this.modreason = modreason;

	}



	public EOTDiffDomain getYear() {
		return year;
	}



	public void setYear(EOTDiffDomain year)
	{

		this.year = year;

	}



	public EOTDiffDomain getNoincludecode() {
		return noincludecode;
	}



	public void setNoincludecode(EOTDiffDomain noincludecode)
	{

		this.noincludecode = noincludecode;

	}



	public EOTDiffDomain getEntrusttype() {
		return entrusttype;
	}



	public void setEntrusttype(EOTDiffDomain entrusttype)
	{

		this.entrusttype = entrusttype;

	}



	public EOTDiffDomain getEmployeeentrust() {
		return employeeentrust;
	}



	public void setEmployeeentrust(EOTDiffDomain employeeentrust)
	{

		this.employeeentrust = employeeentrust;

	}



	public EOTDiffDomain getGoodsentrust() {
		return goodsentrust;
	}



	public void setGoodsentrust(EOTDiffDomain goodsentrust)
	{

		this.goodsentrust = goodsentrust;

	}



	public Long getMotifyhisid() {
		return motifyhisid;
	}



	public void setMotifyhisid(Long motifyhisid)
	{

		this.motifyhisid = motifyhisid;

	}



	@Deprecated
	public String getLicensename() {
		return licensename;
	}



	@Deprecated
	public void setLicensename(String licensename)
	{

		this.licensename = licensename;

	}



	@Deprecated
	public EOTDiffDomain getLicensecodemodify() {
		return licensecodemodify;
	}



	@Deprecated
	public void setLicensecodemodify(EOTDiffDomain licensecodemodify)
	{

		this.licensecodemodify = licensecodemodify;

	}



	@Deprecated
	public EOTDiffDomain getMaincontentmodify() {
		return maincontentmodify;
	}



	@Deprecated
	public void setMaincontentmodify(EOTDiffDomain maincontentmodify)
	{

		this.maincontentmodify = maincontentmodify;

	}



	@Deprecated
	public EOTDiffDomain getMemomodify() {
		return memomodify;
	}



	@Deprecated
	public void setMemomodify(EOTDiffDomain memomodify)
	{

		this.memomodify = memomodify;

	}



	@Deprecated
	public EOTDiffDomain getSigndatemodify() {
		return signdatemodify;
	}



	@Deprecated
	public void setSigndatemodify(EOTDiffDomain signdatemodify)
	{

		this.signdatemodify = signdatemodify;

	}



	@Deprecated
	public EOTDiffDomain getValidondatemodify() {
		return validondatemodify;
	}



	@Deprecated
	public void setValidondatemodify(EOTDiffDomain validondatemodify)
	{

		this.validondatemodify = validondatemodify;

	}



	@Deprecated
	public EOTDiffDomain getValidenddatemodify() {
		return validenddatemodify;
	}



	@Deprecated
	public void setValidenddatemodify(EOTDiffDomain validenddatemodify)
	{

		this.validenddatemodify = validenddatemodify;

	}



	@Deprecated
	public EOTDiffDomain getStopreasonmodify() {
		return stopreasonmodify;
	}



	@Deprecated
	public void setStopreasonmodify(EOTDiffDomain stopreasonmodify)
	{

		this.stopreasonmodify = stopreasonmodify;

	}



	@Deprecated
	public EOTDiffDomain getSigndepartmentmodify() {
		return signdepartmentmodify;
	}



	@Deprecated
	public void setSigndepartmentmodify(EOTDiffDomain signdepartmentmodify)
	{

		this.signdepartmentmodify = signdepartmentmodify;

	}



	@Deprecated
	public EOTDiffDomain getUsestatusmodify() {
		return usestatusmodify;
	}



	@Deprecated
	public void setUsestatusmodify(EOTDiffDomain usestatusmodify)
	{

		this.usestatusmodify = usestatusmodify;

	}



	@Deprecated
	public EOTDiffDomain getGoodsclasscopeids() {
		return goodsclasscopeids;
	}



	@Deprecated
	public void setGoodsclasscopeids(EOTDiffDomain goodsclasscopeids)
	{

		this.goodsclasscopeids = goodsclasscopeids;

	}



	@Deprecated
	public EOTDiffDomain getGoodsbusiscopeids() {
		return goodsbusiscopeids;
	}



	@Deprecated
	public void setGoodsbusiscopeids(EOTDiffDomain goodsbusiscopeids)
	{

		this.goodsbusiscopeids = goodsbusiscopeids;

	}



	@Deprecated
	public EOTDiffDomain getGoodsclasscope() {
		return goodsclasscope;
	}



	@Deprecated
	public void setGoodsclasscope(EOTDiffDomain goodsclasscope)
	{

		this.goodsclasscope = goodsclasscope;

	}



	@Deprecated
	public EOTDiffDomain getGoodsbusiscope() {
		return goodsbusiscope;
	}



	@Deprecated
	public void setGoodsbusiscope(EOTDiffDomain goodsbusiscope)
	{

		this.goodsbusiscope = goodsbusiscope;

	}



	@Deprecated
	public Company getCompany() {
		return company;
	}



	@Deprecated
	public void setCompany(Company company)
	{

		this.company = company;

	}



	/**
	 * motifyid is a persisted column and is the first name in getAllProperties.
	 */
	public Long getMotifyid() {
		return motifyid;
	}



	public void setMotifyid(Long motifyid)
	{

		this.motifyid = motifyid;

	}



	@Deprecated
	public Employee getInputMan()
	{
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan)
	{
		this.inputMan = inputMan;
	}

	public Date getCredate()
	{
		return credate;
	}

	public void setCredate(Date credate)
	{
		this.credate = credate;
	}

	public Long getApprovestatus()
	{
		return approvestatus;
	}

	public void setApprovestatus(Long approvestatus)
	{
		this.approvestatus = approvestatus;
	}

	@Deprecated
	public Employee getApproveMan()
	{
		return approveMan;
	}

	@Deprecated
	public void setApproveMan(Employee approveMan)
	{
		this.approveMan = approveMan;
	}

	public Date getApprovedate()
	{
		return approvedate;
	}

	public void setApprovedate(Date approvedate)
	{
		this.approvedate = approvedate;
	}

	public String getApprovememo()
	{
		return approvememo;
	}

	public void setApprovememo(String approvememo)
	{
		this.approvememo = approvememo;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public Long getLicenseid()
	{
		return licenseid;
	}

	public void setLicenseid(Long licenseid)
	{
		this.licenseid = licenseid;
	}

	/**
	 * Always returns 0, so every instance compares equal to any argument, including null or an
	 * object of another type. A stable sort therefore leaves such records in their input order.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}

	/**
	 * Builds a new array on each call, so a caller may alter the returned array without affecting
	 * later calls. Dotted entries such as inputMan.employeeId and company.companyname read through
	 * the transient Employee and Company objects, so their values depend on those objects having
	 * been set.
	 */
	@Override
	public String[] getAllProperties()
	{

		return new String[] { "motifyid", "inputMan.employeeId", "inputMan.employeeName", "credate", "approvestatus", "approveMan.employeeId", "approveMan.employeeName", "approvedate", "approvememo", "content", "licenseid", "approveid", "company.companyid", "company.companyname", "company.customflag", "company.supplyerflag", "company.companyopcode", "licensename", "licensecodemodify", "maincontentmodify", "memomodify", "signdatemodify", "validondatemodify", "validenddatemodify", "stopreasonmodify", "signdepartmentmodify", "usestatusmodify", "goodsclasscopeids", "goodsbusiscopeids", "goodsclasscope", "goodsbusiscope", "employeeentrust", "goodsentrust","entrusttype","entryid","noincludecode","year","modreason" };
	}

	/**
	 * Always returns null, so any caller that shows a description must handle null.
	 */
	public String getDescription()
	{
		return null;
	}

	/**
	 * Identifies the record to the EOTEntity framework by its generated key, so the result is null
	 * before the first persist.
	 */
	@Override
	public Long getEOTId()
	{
		return this.getApproveid();
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}
	public Long getApprovemanid() {
		return approvemanid;
	}
	
	
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	public Long getCompanyid() {
		return companyid;
	}
	
	/**
	 * entryid is persisted in the ENTRYID column and appears in getAllProperties after
	 * entrusttype.
	 */
	public Long getEntryid()
	{

		return entryid;
	}

	public void setEntryid(Long entryid)
	{

		this.entryid = entryid;

	}
	
	
	
}
