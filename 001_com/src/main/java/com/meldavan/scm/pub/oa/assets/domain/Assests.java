/*
 * Describes one asset as a JPA entity mapped to table OA_ASSETS, with its id drawn from the
 * sequence OA_ASSETS_seq. Related records such as the asset type, type detail, holding department
 * and employees are stored as plain id columns. Matching object fields are marked @Transient: JPA
 * neither persists nor loads them, so they stay null unless set through their setters.
 * getAllProperties lists the property paths, including dotted paths into those transient objects,
 * that the platform may read. getEOTId exposes assetsid as the platform id.
 */
package com.meldavan.scm.pub.oa.assets.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.astype.domain.Astype;
import com.meldavan.scm.pub.oa.astype.domain.AstypeDtl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The result fields the action sets (eot_result, eot_message) and eotstatus are not declared here;
 * they come from EOTEntity.
 */
@Entity
@Table(name = "OA_ASSETS")
public class Assests extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until the entity is first saved, when the OA_ASSETS_seq sequence assigns it. getEOTId
	 * returns this value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_ASSETS_seq")
	@SequenceGenerator(name = "OA_ASSETS_seq", sequenceName = "OA_ASSETS_seq")
	private Long assetsid;
	@Column(name = "SELFFLAG")
	private Long selfflag;//自有标志
	// 资产类别分类
	@Column(name = "ASTYPEDTLID")
	private Long astypedtlid;//资产类别
	
	/**
	 * Stored independently of astypedtlid. Nothing in this class checks that the detail belongs to
	 * this top-level type.
	 */
	@Column(name = "ASTYPEID")
	private Long astypeid;//资产大类
	//资产名称
	@Column(name = "ASSETSNAME")
	private String assetsname;
	//资产编号
	@Column(name = "ASSETSNO")
	private String assetsno;
	//购置日期
	@Column(name = "PURCHASEDATE")
	private Date purchasedate;
	//采购金额
	@Column(name = "PRICE")
	private BigDecimal price;
	//机型号
	@Column(name = "MODEL")
	private String model;
	//规格
	@Column(name = "FORMAT")
	private String format;
	
	//自编号
	@Column(name = "ASSETSOPCODE")
	private String assetsopcode;
	
	//制造商
	@Column(name = "MANUFACTURER")
	private String manufacturer;
	
	/**
	 * A plain id column. Setting the transient employee field does not change it, and setting it
	 * does not change employee.
	 */
	@Column(name = "USEREMPID")
	private Long userempid;//使用人
	
	/**
	 * A plain id column, separate from the transient inputMan. The temporary action keeps inputMan
	 * and does not read this id.
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;//录入人
	
	@Column(name = "CREDATE")
	private Date credate;//录入日期
	
	@Column(name = "USERSTATE")
	private Long userstate; //使用状态
	
	//生产商
	@Column(name = "MANUFMAN")
	private String manufman;	
	//生产商电话
	@Column(name = "MANUFPHONE")
	private String manufphone;
	
	@Column(name = "MEMO")
	private String memo;//备注
	
	@Column(name = "USEFULLIFE")
	private BigDecimal usefullife; //使用寿命
	
	/**
	 * Kept apart from the transient holddept object and from the deptname text column; no setter
	 * updates the others.
	 */
	@Column(name = "HOLDDEPTID")
	private Long holddeptid; //持有部门
	

	@Column(name = "ASSETSVLD")
	private Date assetsvld;//到期时间(质保)


	@Column(name = "ENTRYID")
	private Long entryid;
	
	@Column(name = "SUITABLEIP")
	private String suitableip;	
	@Column(name = "APPLYDOCNO")
	private String applydocno; //原始申请单号

	/**
	 * Listed in getAllProperties. No association field in this class refers to it.
	 */
	@Column(name = "COMPANYID")
	private Long companyid;
	@Column(name = "SOUSEID")
	private Long souseid; //支付来源

	@Column(name = "ASSETSQTY")
	private Long assetsqty;
	

	@Column(name = "NEWPRICE")
	private BigDecimal newprice;
	

	/**
	 * A stored text copy of a department name. Changing holddeptid does not update it.
	 */
	@Column(name = "DEPTNAME")
	private String deptname;//部门名称
	
	// 对应的员工实体
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	
	// 对应的员工实体
	@Transient
	@JoinColumn(name = "useempid", referencedColumnName = "employeeid")
	private Employee employee;
	
	// 对应的部门实体
	@Transient
	@JoinColumn(name = "userdeptid", referencedColumnName = "companyid")
	private Dept dept;//对应的部门实体
	
	// 购买资产明细类关联
	@Transient
	@JoinColumn(name = "astypedtlid", referencedColumnName = "astypeDtlid")
	private AstypeDtl astypeDtl;
	

	//购买类别对应的大类实体
	@Transient
	@JoinColumn(name = "astypeid", referencedColumnName = "astypeid")
	private Astype astype; 
	
	// 对应的部门实体
	@Transient
	@JoinColumn(name = "holddeptid", referencedColumnName = "companyid")
	private Dept holddept;//对应的部门实体
	
	//是否可用于借出
	@Column(name = "CANLOAN")
	private Long canloan;

	public Long getAssetsid() {
		return assetsid;
	}

	public void setAssetsid(Long assetsid) {
		this.assetsid = assetsid;
	}

	/**
	 * No-argument constructor used by JPA/Hibernate to create instances when loading rows.
	 */
	public Assests() {
		super();
	}

	/**
	 * Sets eotstatus to EOTConstant.EOTSTATUS_NULL. The no-argument constructor leaves eotstatus
	 * as EOTEntity initialises it.
	 */
	public Assests(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	/**
	 * Transient, so it holds only what a caller set. The temporary action reads it before
	 * resetEOTParams and writes it back afterwards.
	 */
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public Long getSouseid() {
		return souseid;
	}

	public void setSouseid(Long souseid) {
		this.souseid = souseid;
	}

	public Long getAssetsqty() {
		return assetsqty;
	}

	public void setAssetsqty(Long assetsqty) {
		this.assetsqty = assetsqty;
	}

	public BigDecimal getNewprice() {
		return newprice;
	}

	public void setNewprice(BigDecimal newprice) {
		this.newprice = newprice;
	}

	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	public String getApplydocno() {
		return applydocno;
	}

	public void setApplydocno(String applydocno) {
		this.applydocno = applydocno;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getHolddeptid() {
		return holddeptid;
	}

	public void setHolddeptid(Long holddeptid) {
		this.holddeptid = holddeptid;
	}

	/**
	 * Transient department object. getAllProperties reads its deptName and opcode through the
	 * paths holddept.deptName and holddept.opcode.
	 */
	public Dept getHolddept() {
		return holddept;
	}

	public void setHolddept(Dept holddept) {
		this.holddept = holddept;
	}

	public Long getAstypeid() {
		return astypeid;
	}

	public void setAstypeid(Long astypeid) {
		this.astypeid = astypeid;
	}

	public Long getAstypedtlid() {
		return astypedtlid;
	}

	public void setAstypedtlid(Long astypedtlid) {
		this.astypedtlid = astypedtlid;
	}

	public Astype getAstype() {
		return astype;
	}

	public void setAstype(Astype astype) {
		this.astype = astype;
	}

	/**
	 * Transient. Its astydtlname and asdtlopcode appear in getAllProperties as dotted paths.
	 */
	public AstypeDtl getAstypeDtl() {
		return astypeDtl;
	}

	public void setAstypeDtl(AstypeDtl astypeDtl) {
		this.astypeDtl = astypeDtl;
	}

	public Long getSelfflag() {
		return selfflag;
	}

	public void setSelfflag(Long selfflag) {
		this.selfflag = selfflag;
	}

	public String getManufman() {
		return manufman;
	}

	public void setManufman(String manufman) {
		this.manufman = manufman;
	}

	public String getManufphone() {
		return manufphone;
	}

	public void setManufphone(String manufphone) {
		this.manufphone = manufphone;
	}

	public Long getCanloan() {
		return canloan;
	}

	public void setCanloan(Long canloan) {
		this.canloan = canloan;
	}

	public BigDecimal getUsefullife() {
		return usefullife;
	}

	public void setUsefullife(BigDecimal usefullife) {
		this.usefullife = usefullife;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * 
	 * @param assetsname
	 *            the assetsname to set
	 */
	public void setAssetsname(String assetsname) {
		this.assetsname = assetsname;
	}

	/**
	 * 
	 * @getter assetsname
	 */
	public String getAssetsname() {
		return assetsname;
	}

	/**
	 * 
	 * @param assetsno
	 *            the assetsno to set
	 */
	public void setAssetsno(String assetsno) {
		this.assetsno = assetsno;
	}

	/**
	 * 
	 * @getter assetsno
	 */
	public String getAssetsno() {
		return assetsno;
	}

	/**
	 * 
	 * @param purchasedate
	 *            the purchasedate to set
	 */
	public void setPurchasedate(Date purchasedate) {
		this.purchasedate = purchasedate;
	}

	/**
	 * 
	 * @getter purchasedate
	 */
	public Date getPurchasedate() {
		return purchasedate;
	}

	/**
	 * 
	 * @getter price
	 */
	public BigDecimal getPrice() {
		return price;
	}

	/**
	 * 
	 * @param price
	 *            the price to set
	 */
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	/**
	 * 
	 * @param model
	 *            the model to set
	 */
	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * 
	 * @getter model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * 
	 * @param format
	 *            the format to set
	 */
	public void setFormat(String format) {
		this.format = format;
	}

	/**
	 * 
	 * @getter format
	 */
	public String getFormat() {
		return format;
	}

	/**
	 * 
	 * @param assetsopcode
	 *            the assetsopcode to set
	 */
	public void setAssetsopcode(String assetsopcode) {
		this.assetsopcode = assetsopcode;
	}

	/**
	 * 
	 * @getter assetsopcode
	 */
	public String getAssetsopcode() {
		return assetsopcode;
	}

	/**
	 * 
	 * @param manufacturer
	 *            the manufacturer to set
	 */
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	/**
	 * 
	 * @getter manufacturer
	 */
	public String getManufacturer() {
		return manufacturer;
	}

	/**
	 * 
	 * @param userempid
	 *            the userempid to set
	 */
	public void setUserempid(Long userempid) {
		this.userempid = userempid;
	}

	/**
	 * 
	 * @getter userempid
	 */
	public Long getUserempid() {
		return userempid;
	}

	/**
	 * 
	 * @param inputmanid
	 *            the inputmanid to set
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * 
	 * @getter inputmanid
	 */
	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * 
	 * @param credate
	 *            the credate to set
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * 
	 * @getter credate
	 */
	public Date getCredate() {
		return credate;
	}

	/**
	 * 
	 * @param userstate
	 *            the userstate to set
	 */
	public void setUserstate(Long userstate) {
		this.userstate = userstate;
	}

	/**
	 * 
	 * @getter userstate
	 */
	public Long getUserstate() {
		return userstate;
	}

	/**
	 * Reports no child data: returns null for any form id, in line with the empty array from
	 * getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns an empty array rather than null, so callers can loop over it without a check.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every instance compares as equal, so a stable sort such as Collections.sort leaves the input
	 * order unchanged.
	 */
	public int compareTo(Object o) {

		return 0;
	}

	/**
	 * Includes every column field except selfflag and entryid. Dotted entries such as
	 * inputMan.employeeName or astype.astypename reach into transient objects, which carry values
	 * only when those fields have been set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "assetsname", "assetsno", "purchasedate",
				"price", "model", "format", "assetsopcode", "manufacturer",
				"userempid", "inputmanid", "credate", "userstate", "assetsid",
				"employee.employeeName" ,"inputMan.employeeName",
				"employee.deptid",
				"employee.dept.deptName","dept.deptName","astypedtlid",
				"memo","astypeDtl.astydtlname","astype.astypename","astypeid",
				"astypeDtl.asdtlopcode","usefullife","canloan","manufman",
				"manufphone","holddeptid","holddept.deptName","holddept.opcode",
				"assetsvld","suitableip","employee.opcode","companyid",
				"applydocno","souseid","assetsqty","newprice","deptname"};
	}

	/**
	 * Same names as AssestsQuery.getAllProperties except that inputmanid is replaced by
	 * inputMan.employeeId and inputMan.employeeName. Adds eotstatus, processinstanceid and
	 * wf_status, which are not declared in this class.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "assetsname", "assetsno", "purchasedate",
				"price", "model", "format", "assetsopcode", "manufacturer",
				"userempid", "inputMan.employeeId", "inputMan.employeeName",  "credate",
				"userstate", "eotstatus", "processinstanceid", "wf_status",
				"assetsid" };
	}

	/**
	 * Returns null; this entity provides no description text.
	 */
	public String getDescription() {

		return null;
	}

	/**
	 * The platform id is assetsid, which stays null until the first save.
	 */
	@Override
	public Long getEOTId() {
		return getAssetsid();
	}

	/**
	 * 
	 * @getter assetsvld
	 */
	public Date getAssetsvld() {
		return assetsvld;
	}

	/**
	 * 
	 * @param assetsvld
	 *            the assetsvld to set
	 */
	public void setAssetsvld(Date assetsvld) {
		this.assetsvld = assetsvld;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public String getSuitableip() {
		return suitableip;
	}

	public void setSuitableip(String suitableip) {
		this.suitableip = suitableip;
	}

}
