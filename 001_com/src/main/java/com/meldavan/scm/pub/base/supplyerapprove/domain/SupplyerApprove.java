/*
 * JPA entity for table gsp_supplyer_alter_approve, with one row per supplier approval record. Each
 * row stores the input and approver employee ids, dates, approval status, memo, content, the
 * supplier id and two further supplier primary-key ids. The Employee and Supplyer references, and
 * every EOTDiffDomain field, are @Transient, so persistence never reads or writes them and callers
 * must fill them in. getAllProperties gives the property paths the platform reads, and some of
 * those paths go through the transient objects. getEOTId exposes approveid as the record's
 * identity.
 */
package com.meldavan.scm.pub.base.supplyerapprove.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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
@Table(name = "gsp_supplyer_alter_approve")
public class SupplyerApprove extends EOTEntity{
	/**
	 * Filled from the database sequence gsp_supplyer_alter_approve_seq when the row is first
	 * persisted, and null before that, so getEOTId also returns null on a new record.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_supplyer_alter_approve_seq")
	@SequenceGenerator(name = "gsp_supplyer_alter_approve_seq", sequenceName = "gsp_supplyer_alter_approve_seq")	
	private Long approveid;
	/**
	 * The stored link to the input employee is this plain id column; the inputMan object below is
	 * not persisted.
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	/**
	 * Persisted to ENTRYID and listed in getAllProperties, though nothing in this class reads it.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "MODREASON")
	private String modreason;
	public Long getApproveid() {
		return approveid;
	}
	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}
	
	
	/**
	 * JPA needs a no-argument constructor to build instances when it loads rows.
	 */
	public SupplyerApprove() {
			
	}
	
	/**
	 * The eotDefObj argument is never read; the only effect is setting the inherited eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SupplyerApprove(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	private Employee inputMan;
	
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	@Column(name = "CREDATE")
	private Date credate;
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	
	@Column(name = "APPROVESTATUS")
	private Long approvestatus;
	
	public Long getApprovestatus() {
		return approvestatus;
	}
	
	public void setApprovestatus(Long approvestatus) {
		this.approvestatus = approvestatus;
	}
	
	/**
	 * Holds the approver's employee id; this column, not approveMan, is what gets saved.
	 */
	@Column(name = "APPROVEMANID")
	private Long approvemanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="approvemanid",referencedColumnName="employeeid")
	private Employee approveMan;
	
	@Deprecated
	public Employee getApproveMan() {
		return approveMan;
	}
	
	@Deprecated
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}
	
	public String getModreason() {
		return modreason;
	}
	public void setModreason(String modreason) {
		this.modreason = modreason;
	}
	@Column(name = "APPROVEDATE")
	private Date approvedate;
	public Date getApprovedate() {
		return approvedate;
	}
	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}
	
	@Column(name = "APPROVEMEMO")
	private String approvememo;
	
	public String getApprovememo() {
		return approvememo;
	}
	
	public void setApprovememo(String approvememo) {
		this.approvememo = approvememo;
	}
	
	@Column(name = "CONTENT")
	private String content;
	
	public String getContent() {
		return content;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	
	/**
	 * The only persisted link to the supplier; supplyer below is not kept in step with it by this
	 * class.
	 */
	@Column(name="SUPPLYID")
	private Long supplyid;
	
	
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="supplyid")
	private Supplyer supplyer;
	
	@Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}
	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}
	
	/**
	 * A plain Long column with no association mapped; it is not listed in getAllProperties.
	 */
	@Column(name = "MODIFYSUPPLYPKID")
	private Long modifysupplypkid;
	public Long getModifysupplypkid() {
		return modifysupplypkid;
	}
	public void setModifysupplypkid(Long modifysupplypkid) {
		this.modifysupplypkid = modifysupplypkid;
	}
	@Column(name = "HISSUPPLYPKID")
	private Long hissupplypkid;
	public Long getHissupplypkid() {
		return hissupplypkid;
	}
	public void setHissupplypkid(Long hissupplypkid) {
		this.hissupplypkid = hissupplypkid;
	}
	
	
	/********************************
	 * Getter and setter
	 ********************************/
	public Long getInputmanid() {
		return inputmanid;
	}
	
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public Long getApprovemanid() {
		return approvemanid;
	}
	
	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}
	
	public Long getSupplyid() {
		return supplyid;
	}
	
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
	
	
	@Transient
	private EOTDiffDomain diff_supplyname;	//供应商名称
	@Transient
	private EOTDiffDomain diff_supplyopcode;	//供应商编码
	@Transient
	private EOTDiffDomain diff_supplypinyin;	//供应商简码
	@Transient
	private EOTDiffDomain diff_gspflag;	//是否GSP供应商
	@Transient
	private EOTDiffDomain diff_licenseclassname;	//经营许可信息
	@Transient
	private EOTDiffDomain diff_corpcode;	//统一信用代码
	@Transient
	private EOTDiffDomain diff_taxnumber;	//税号
	@Transient
	private EOTDiffDomain diff_zone;	//行政区域
	@Transient
	private EOTDiffDomain diff_legalperson;	//法人代表
	@Transient
	private EOTDiffDomain diff_medicode;	//供应商GMP证书号
	@Transient
	private EOTDiffDomain diff_registadd;	//注册地址
	@Transient
	private EOTDiffDomain diff_importflag;	//进口标志
	@Transient
	private EOTDiffDomain diff_address;	//联系地址
	@Transient
	private EOTDiffDomain diff_cityname;	//市
	@Transient
	private EOTDiffDomain diff_provincename;	//省
	@Transient
	private EOTDiffDomain diff_countryname;	//国家
	@Transient
	private EOTDiffDomain diff_initflag;	//初始化标志
	@Transient
	private EOTDiffDomain diff_gspcategoryid;	//经营范围
	@Transient
	private EOTDiffDomain diff_comperson;	//授权人
	@Transient
	private EOTDiffDomain diff_quaperson;	//质量负责人

	
	@Deprecated
	public EOTDiffDomain getDiff_comperson() {
		return diff_comperson;
	}
	
	@Deprecated
	public void setDiff_comperson(EOTDiffDomain diff_comperson) {
		this.diff_comperson = diff_comperson;
	}
	
	@Deprecated
	public EOTDiffDomain getDiff_quaperson() {
		return diff_quaperson;
	}
	
	@Deprecated
	public void setDiff_quaperson(EOTDiffDomain diff_quaperson) {
		this.diff_quaperson = diff_quaperson;
	}
	
	@Deprecated
	public EOTDiffDomain getDiff_supplyname() {
		return diff_supplyname;
	}
	
	@Deprecated
	public void setDiff_supplyname(EOTDiffDomain diff_supplyname) {
		this.diff_supplyname = diff_supplyname;
	}
	
	@Deprecated
	public EOTDiffDomain getDiff_supplyopcode() {
		return diff_supplyopcode;
	}
	
	@Deprecated
	public void setDiff_supplyopcode(EOTDiffDomain diff_supplyopcode) {
		this.diff_supplyopcode = diff_supplyopcode;
	}
	
	@Deprecated
	public EOTDiffDomain getDiff_supplypinyin() {
		return diff_supplypinyin;
	}
	
	@Deprecated
	public void setDiff_supplypinyin(EOTDiffDomain diff_supplypinyin) {
		this.diff_supplypinyin = diff_supplypinyin;
	}
	
	@Deprecated
	public EOTDiffDomain getDiff_gspflag() {
		return diff_gspflag;
	}
	
	@Deprecated
	public void setDiff_gspflag(EOTDiffDomain diff_gspflag) {
		this.diff_gspflag = diff_gspflag;
	}
	
	@Deprecated
	public EOTDiffDomain getDiff_licenseclassname() {
		return diff_licenseclassname;
	}
	
	@Deprecated
	public void setDiff_licenseclassname(EOTDiffDomain diff_licenseclassname) {
		this.diff_licenseclassname = diff_licenseclassname;
	}
	
	@Deprecated
	public EOTDiffDomain getDiff_corpcode() {
		return diff_corpcode;
	}
	
	@Deprecated
	public void setDiff_corpcode(EOTDiffDomain diff_corpcode) {
		this.diff_corpcode = diff_corpcode;
	}
	
	@Deprecated
	public EOTDiffDomain getDiff_taxnumber() {
		return diff_taxnumber;
	}
	
	@Deprecated
	public void setDiff_taxnumber(EOTDiffDomain diff_taxnumber) {
		this.diff_taxnumber = diff_taxnumber;
	}
	@Deprecated
	public EOTDiffDomain getDiff_zone() {
		return diff_zone;
	}
	@Deprecated
	public void setDiff_zone(EOTDiffDomain diff_zone) {
		this.diff_zone = diff_zone;
	}
	@Deprecated
	public EOTDiffDomain getDiff_legalperson() {
		return diff_legalperson;
	}
	@Deprecated
	public void setDiff_legalperson(EOTDiffDomain diff_legalperson) {
		this.diff_legalperson = diff_legalperson;
	}
	@Deprecated
	public EOTDiffDomain getDiff_medicode() {
		return diff_medicode;
	}
	@Deprecated
	public void setDiff_medicode(EOTDiffDomain diff_medicode) {
		this.diff_medicode = diff_medicode;
	}
	@Deprecated
	public EOTDiffDomain getDiff_registadd() {
		return diff_registadd;
	}
	@Deprecated
	public void setDiff_registadd(EOTDiffDomain diff_registadd) {
		this.diff_registadd = diff_registadd;
	}
	@Deprecated
	public EOTDiffDomain getDiff_importflag() {
		return diff_importflag;
	}
	@Deprecated
	public void setDiff_importflag(EOTDiffDomain diff_importflag) {
		this.diff_importflag = diff_importflag;
	}
	@Deprecated
	public EOTDiffDomain getDiff_address() {
		return diff_address;
	}
	@Deprecated
	public void setDiff_address(EOTDiffDomain diff_address) {
		this.diff_address = diff_address;
	}
	@Deprecated
	public EOTDiffDomain getDiff_cityname() {
		return diff_cityname;
	}
	@Deprecated
	public void setDiff_cityname(EOTDiffDomain diff_cityname) {
		this.diff_cityname = diff_cityname;
	}
	@Deprecated
	public EOTDiffDomain getDiff_provincename() {
		return diff_provincename;
	}
	@Deprecated
	public void setDiff_provincename(EOTDiffDomain diff_provincename) {
		this.diff_provincename = diff_provincename;
	}
	@Deprecated
	public EOTDiffDomain getDiff_countryname() {
		return diff_countryname;
	}
	@Deprecated
	public void setDiff_countryname(EOTDiffDomain diff_countryname) {
		this.diff_countryname = diff_countryname;
	}
	@Deprecated
	public EOTDiffDomain getDiff_initflag() {
		return diff_initflag;
	}
	@Deprecated
	public void setDiff_initflag(EOTDiffDomain diff_initflag) {
		this.diff_initflag = diff_initflag;
	}
	@Deprecated
	public EOTDiffDomain getDiff_gspcategoryid() {
		return diff_gspcategoryid;
	}
	@Deprecated
	public void setDiff_gspcategoryid(EOTDiffDomain diff_gspcategoryid) {
		this.diff_gspcategoryid = diff_gspcategoryid;
	}

	/**
	 * Always returns 0, so any comparison treats all records as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * The order here is the order the platform receives. Nested paths such as
	 * approveMan.employeeName depend on the transient objects being set. supplyid,
	 * modifysupplypkid and hissupplypkid are not listed directly; the supplier appears only as
	 * supplyer.supplyid and supplyer.supplyopcode.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
				"eotstatus","inputMan.employeeId","inputMan.employeeName", "credate",
				"approvestatus","approveMan.employeeId", "approveMan.employeeName", "approvedate", "approvememo",
				"content","supplyer.supplyid","supplyer.supplyopcode","approveid",
				"diff_supplyname","diff_supplyopcode","diff_supplypinyin","diff_gspflag","diff_licenseclassname",
				"diff_corpcode","diff_taxnumber","diff_zone","diff_legalperson","diff_medicode","diff_registadd",
				"diff_importflag","diff_address","diff_cityname","diff_provincename","diff_countryname",
				"diff_initflag","diff_gspcategoryid","diff_comperson","diff_quaperson","entryid","modreason"};
	}

	/**
	 * Always null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Delegates to approveid, so the platform identity is the sequence-generated key.
	 */
	@Override
	public Long getEOTId() {
		return getApproveid();
	}
	
	public Long getEntryid() {
		return entryid;
	}
	
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

}
