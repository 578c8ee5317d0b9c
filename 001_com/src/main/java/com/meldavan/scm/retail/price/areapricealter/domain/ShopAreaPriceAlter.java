/*
 * Holds one price-alteration document from NGPCS_PR_ALTER_DOC: the request number, approver,
 * planned and actual execution, status, whether it targets an area or a shop, and the creator. Its
 * detail lines sit in a list that getChildDataByFormId hands out under the single child id from
 * getChildsID, so those two methods must name the same id. The property-name arrays list which
 * columns are exposed for the full view and the new-record view, along with dotted paths into the
 * employee and area objects. The related objects and the detail list are @Transient, so JPA
 * neither loads nor saves them, and callers fill them through the setters.
 */
package com.meldavan.scm.retail.price.areapricealter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "NGPCS_PR_ALTER_DOC")
public class ShopAreaPriceAlter extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * JPA requires a no-argument constructor to create entities when it loads rows. Unlike the
	 * other constructor, this one does not set eotstatus.
	 */
	public ShopAreaPriceAlter(){};
	
	/**
	 * The EOTDefObj argument is never read. The only effect is that the entity starts with
	 * eotstatus EOTConstant.EOTSTATUS_NULL.
	 */
	public ShopAreaPriceAlter(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	};
	

	/**
	 * Keys come from the database sequence NGPCS_PR_ALTER_DOC_seq, so the value stays null until
	 * JPA persists the entity, unless a caller sets it by hand.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="NGPCS_PR_ALTER_DOC_seq")
	@SequenceGenerator(name="NGPCS_PR_ALTER_DOC_seq", sequenceName="NGPCS_PR_ALTER_DOC_seq")
	private Long pralterid;/* 系统生成主键 */

	public Long getPralterid() {
		return pralterid;
	}

	public void setPralterid(Long pralterid) {
		this.pralterid = pralterid;
	}

	@Column(name = "APPROVEDOCNO")
	private String approvedocno;/* 申请单号 */

	@Column(name = "APPROVEMANID")
	private Long approvemanid;/** 审批人 */
	
	@Column(name = "APPROVEDATE")
	private Date approvedate;

	@Column(name = "PLANEXECDATE")
	private Date planexecdate;

	@Column(name = "EXECMANID")
	private Long execmanid;/* 执行人 */

	@Column(name = "EXECDATE")
	private Date execdate;

	@Column(name = "USESTATUS")
	private Long usestatus;/* 单据状态 */

	/**
	 * Chooses whether the document applies to an area (areadocid) or to a single shop
	 * (placepointid). The code value is not checked anywhere in this class.
	 */
	@Column(name = "ALTERLEVEL")
	private Long alterlevel;/* 门店/区域 */

	@Column(name = "AREADOCID")
	private Long areadocid;/* 区域 */

	@Column(name = "PLACEPOINTID")
	private Long placepointid;/* 门店 */

	@Column(name = "CREDATE")
	private Date credate;/* 申请日期 */

	@Column(name = "INPUTMANID")
	private Long inputmanid;/* 申请人 */

	@Column(name = "MEMO")
	private String memo;/* 说明 */

	@Column(name = "AUTOEXECFLAG")
	private Long autoexecflag;/* 是否自动执行标识 */

	@Column(name = "IMPORTID")
	private Long importid;/* 导入标识 */
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="INPUTMANID",referencedColumnName="employeeId")
	private Employee inputMan;                

	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	/**
	 * Follows the same pattern for the executor: JPA does not load it, and the property list reads
	 * it as executeMan.employeeName.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="execmanid",referencedColumnName="employeeId")
	private Employee executeMan;                

	public Employee getExecuteMan() {
		return executeMan;
	}
	public void setExecuteMan(Employee executeMan) {
		this.executeMan = executeMan;
	}
	
	/**
	 * Holds the area whose areaopcode and areaname appear in getAllProperties. Because JPA skips
	 * transient fields, it is filled only through setRetailArea.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="areadocid")
	private RetailArea retailArea;                

	public RetailArea getRetailArea() {
		return retailArea;
	}
	public void setRetailArea(RetailArea retailArea) {
		this.retailArea = retailArea;
	}
	
	/**
	 * Starts as an empty list, so for a new document the getter and getChildDataByFormId return an
	 * empty list rather than null. setShopAreaPriceAlterDtls can still replace it with null.
	 */
	@Transient
	@OneToMany(mappedBy = "shopAreaPriceAlter",fetch=FetchType.LAZY)
	private List<ShopAreaPriceAlterDtl> shopAreaPriceAlterDtls=new ArrayList<ShopAreaPriceAlterDtl>();
	
	public List<ShopAreaPriceAlterDtl> getShopAreaPriceAlterDtls() {
		return shopAreaPriceAlterDtls;
	}
	/**
	 * Stores the caller's list reference itself, so later changes to that list also show up in
	 * this document.
	 */
	public void setShopAreaPriceAlterDtls(
			List<ShopAreaPriceAlterDtl> shopAreaPriceAlterDtls) {
		this.shopAreaPriceAlterDtls = shopAreaPriceAlterDtls;
	}

	
	public void setApprovedocno(String approvedocno) {
		this.approvedocno = approvedocno;
	}

	public String getApprovedocno() {
		return this.approvedocno;
	}
	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	public Long getApprovemanid() {
		return this.approvemanid;
	}
	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	public Date getApprovedate() {
		return this.approvedate;
	}
	public void setPlanexecdate(Date planexecdate) {
		this.planexecdate = planexecdate;
	}

	public Date getPlanexecdate() {
		return this.planexecdate;
	}
	public void setExecmanid(Long execmanid) {
		this.execmanid = execmanid;
	}

	public Long getExecmanid() {
		return this.execmanid;
	}
	public void setExecdate(Date execdate) {
		this.execdate = execdate;
	}

	public Date getExecdate() {
		return this.execdate;
	}
	/**
	 * Overrides the superclass setter, so code that sets usestatus through an EOTEntity reference
	 * writes this column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}
	public void setAlterlevel(Long alterlevel) {
		this.alterlevel = alterlevel;
	}

	public Long getAlterlevel() {
		return this.alterlevel;
	}
	public void setAreadocid(Long areadocid) {
		this.areadocid = areadocid;
	}

	public Long getAreadocid() {
		return this.areadocid;
	}
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getPlacepointid() {
		return this.placepointid;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}
	public void setAutoexecflag(Long autoexecflag) {
		this.autoexecflag = autoexecflag;
	}

	public Long getAutoexecflag() {
		return this.autoexecflag;
	}
	public void setImportid(Long importid) {
		this.importid = importid;
	}

	public Long getImportid() {
		return this.importid;
	}

	/**
	* 获取子实体
	 * @param childFormId 子表单ID
	 * @return  子实体
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
		// Only the id returned by getChildsID matches, and the match is case-sensitive. A null id
		// returns null without an exception, because equals is called on the literal.
		if("shopAreaPriceAlterDtl".equals(childFormId)){
			// Returns the live detail list, not a copy, so changes made by the caller alter this
			// document's children. The raw List type is what lets it pass as List<EOTEntity>.
			List details=this.getShopAreaPriceAlterDtls();
			return details;
		}
		return null;
	}
	
	/**
	 * 获取子实体ID
	 * @return  子实体的类型数组
	 */
	public String[] getChildsID() {
		// Builds a new array on each call, so callers cannot alter the id list seen by others.
		return new String[]{"shopAreaPriceAlterDtl"};
	}
	
	/**
	 * 实现与其他实体进行比较
	 * @param o 其他实体
	 * @return  返回比较结果
	 */
	public int compareTo(Object o) {
		// Treats every pair of objects as equal, whatever the argument, including null.
		return 0;
	}
	/**
	 * 获取实体所有属性
	 * @return 实体所有属性列表
	 */
	@Override
	public String[] getAllProperties() {
		// Column names come first, then the key, then dotted paths that name a property of an
		// attached object. For example, inputMan.employeeName is the employeeName of the Employee
		// held in inputMan.
		return new String[] { "approvedocno",
			"approvemanid",
			"approvedate",
			"planexecdate",
			"execmanid",
			"execdate",
			"usestatus",
			"alterlevel",
			"areadocid",
			"placepointid",
			"credate",
			"inputmanid",
			"memo",
			"autoexecflag",
			"importid",
			"eotstatus",
			"processinstanceid",
			"wf_status",
			"pralterid",
			"inputMan.employeeName",
			"executeMan.employeeName",
			"retailArea.areaopcode",
			"retailArea.areaname"};
	}
	
	
	/**
	 * 实体在新建情况下，显示的属性列表
	 * @return 实体所有属性列表
	 */
	public String[] getllPropertiesNew() {
		// Unlike getAllProperties, this list names the creator as inputMan.employeeId and
		// inputMan.employeeName and includes no area paths.
		return new String []{
									"approvedocno",
									"approveMan.employeeId",
									"approveMan.employeeName",
									"approvedate",
									"planexecdate",
									"execmanid",
									"execdate",
									"usestatus",
									"alterlevel",
									"areadocid",
									"placepointid",
									"credate",
									"inputMan.employeeId",
									"inputMan.employeeName",
									"memo",
									"autoexecflag",
									"importid",
									"eotstatus",
									"processinstanceid",
									"wf_status",
									"pralterid"
									 };
	}
	
	/**
	 * 实体属性的介绍
	 */
	public String getDescription() {
		// Always returns null, so callers get no description text.
		return null;
		
	}
	
	
}
