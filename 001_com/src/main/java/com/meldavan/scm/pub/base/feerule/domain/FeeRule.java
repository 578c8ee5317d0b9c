/*
 * Maps one row of BMS_FEE_RULE to a JPA entity whose @Column fields are persisted. The @Transient
 * fields, including the related Entry, InvnoEmp, Goods, SaHighSet, Customer and EntryCustomer
 * objects, are left out of persistence and hold only what their setters receive. Rows point at
 * other records through plain id columns such as entryid, goodsid, customid, salerid, tcsalerid
 * and sa_highid. Besides its accessors, the class answers the EOTEntity contract: getEOTId exposes
 * feeid, getAllProperties lists the property paths the platform reads (including dotted paths
 * through the related objects), and several hooks return fixed empty, null or zero results.
 */
package com.meldavan.scm.pub.base.feerule.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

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

/**
 * FeeRule entity.
 */
@Entity
@Table(name = "BMS_FEE_RULE")
public class FeeRule extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the database sequence BMS_FEE_RULE_seq through the generator of the
	 * same name. It stays null on a new object until the session saves it, so getEOTId also
	 * returns null before then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_FEE_RULE_seq")
	@SequenceGenerator(name = "BMS_FEE_RULE_seq", sequenceName = "BMS_FEE_RULE_seq")
	private java.lang.Long feeid;

	@Column(name = "TC")
	private BigDecimal tc;

	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;

	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "MODDATE")
	private Date moddate;

	@Column(name = "MODMANID")
	private java.lang.Long modmanid;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "ENTRYID")
	private java.lang.Long entryid;

	@Column(name = "CUSTOMID")
	private java.lang.Long customid;

	@Column(name = "GOODSID")
	private java.lang.Long goodsid;

	@Column(name = "FH")
	private BigDecimal fh;

	@Column(name = "SALERID")
	private java.lang.Long salerid;

	@Column(name = "TCSALERID")
	private java.lang.Long tcsalerid;

	@Column(name = "CUSTOMERINFOID")
	private java.lang.Long customerinfoid;

	/** 关联的临时经销售价id */
	@Column(name = "SA_HIGHID")
	private java.lang.Long sa_highid;

	/** 调整后的结案状态 */
	@Column(name = "ADJUSESTATUS")
	private java.lang.Long adjusestatus;

	/** 返点额 */
	@Column(name = "CKFH")
	private BigDecimal ckfh;

	/** 利润率 */
	@Column(name = "LRL")
	private BigDecimal lrl;

	/** 任务量 */
	@Column(name = "TASKQTY")
	private BigDecimal taskqty;

	/** 达成奖励返点额 */
	@Column(name = "REWARDFH")
	private BigDecimal rewardfh;

	/** 实际执行的开始返点额 */
	@Column(name = "STARTFH")
	private BigDecimal startfh;

	/** 费用计算日期 */
	@Column(name = "CALCDATE")
	private Date calcdate;

	/** 费用是否已经计算 */
	@Column(name = "CALCSTATUS")
	private java.lang.Long calcstatus;

	/** 旧返点额 */
	@Column(name = "OLDFH")
	private BigDecimal oldfh;
	/** 关联销售单显示器id */
	@Column(name = "SALESDTLID")
	private java.lang.Long salesdtlid;
	
	/**
	 * Persisted like fh and the other amounts, but unlike them it is absent from getAllProperties,
	 * so nothing reads it through that list.
	 */
	@Column(name = "AUTOFH")
	private BigDecimal autofh;
	

	/** 帐面毛利 */
	@Transient
	private BigDecimal zsml;
	/** 核扣费用 */
	@Transient
	private BigDecimal hkfy;
	
	/** 经销售价负责人 */
	@Transient
	private String developer;
	
	/** 近销售时间 */
	@Transient
	private Date lstsadate;

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	/**
	 * Its join annotations pair salerid with invnoempid. getAllProperties reads invnoempopcode,
	 * invnoempname and bigareaid through this reference.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "salerid", referencedColumnName = "invnoempid")
	private InvnoEmp invnoEmp;
	/**
	 * Second InvnoEmp reference, paired with tcsalerid the way invnoEmp is paired with salerid.
	 * Its property paths use the tcinvnoEmp prefix.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "tcsalerid", referencedColumnName = "invnoempid")
	private InvnoEmp tcinvnoEmp;

	/**
	 * Transient and without an association annotation. getAllProperties reads several goods paths,
	 * one nested further through goods.factory.factoryname.
	 */
	@Transient
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	/**
	 * Source of the deepest paths in getAllProperties, which pass through sahigh.suHighSet to its
	 * price fields.
	 */
	@Transient
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "sa_highid", referencedColumnName = "sahighpriceid")
	private SaHighSet sahigh;

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;
	
	/**
	 * Carries no mapping annotation at all; only entryCustomer.backmoneydays is listed among the
	 * properties.
	 */
	@Transient
	private EntryCustomer entryCustomer;
	
	public Long getFeeid() {
		return feeid;
	}

	public void setFeeid(Long feeid) {
		this.feeid = feeid;
	}

	/**
	 * No-argument constructor, which JPA needs to instantiate loaded rows.
	 */
	public FeeRule() {
	}

	/**
	 * The EOTDefObj argument is never used. The only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor leaves at the inherited
	 * default.
	 */
	public FeeRule(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	public Date getLstsadate() {
		return lstsadate;
	}

	public void setLstsadate(Date lstsadate) {
		this.lstsadate = lstsadate;
	}

	public String getDeveloper() {
		return developer;
	}

	public void setDeveloper(String developer) {
		this.developer = developer;
	}

	public BigDecimal getZsml() {
		return zsml;
	}

	public void setZsml(BigDecimal zsml) {
		this.zsml = zsml;
	}

	public BigDecimal getHkfy() {
		return hkfy;
	}

	public void setHkfy(BigDecimal hkfy) {
		this.hkfy = hkfy;
	}

	public EntryCustomer getEntryCustomer() {
		return entryCustomer;
	}

	public void setEntryCustomer(EntryCustomer entryCustomer) {
		this.entryCustomer = entryCustomer;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public java.lang.Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(java.lang.Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public BigDecimal getOldfh() {
		return oldfh;
	}

	public void setOldfh(BigDecimal oldfh) {
		this.oldfh = oldfh;
	}

	public Date getCalcdate() {
		return calcdate;
	}

	public void setCalcdate(Date calcdate) {
		this.calcdate = calcdate;
	}

	public java.lang.Long getCalcstatus() {
		return calcstatus;
	}

	public void setCalcstatus(java.lang.Long calcstatus) {
		this.calcstatus = calcstatus;
	}

	public BigDecimal getStartfh() {
		return startfh;
	}

	public void setStartfh(BigDecimal startfh) {
		this.startfh = startfh;
	}

	public BigDecimal getTaskqty() {
		return taskqty;
	}

	public void setTaskqty(BigDecimal taskqty) {
		this.taskqty = taskqty;
	}

	public BigDecimal getRewardfh() {
		return rewardfh;
	}

	public void setRewardfh(BigDecimal rewardfh) {
		this.rewardfh = rewardfh;
	}

	public BigDecimal getLrl() {
		return lrl;
	}

	public void setLrl(BigDecimal lrl) {
		this.lrl = lrl;
	}

	public BigDecimal getCkfh() {
		return ckfh;
	}

	public void setCkfh(BigDecimal ckfh) {
		this.ckfh = ckfh;
	}

	public java.lang.Long getAdjusestatus() {
		return adjusestatus;
	}

	public void setAdjusestatus(java.lang.Long adjusestatus) {
		this.adjusestatus = adjusestatus;
	}

	public SaHighSet getSahigh() {
		return sahigh;
	}

	public void setSahigh(SaHighSet sahigh) {
		this.sahigh = sahigh;
	}

	public java.lang.Long getSa_highid() {
		return sa_highid;
	}

	public void setSa_highid(java.lang.Long sa_highid) {
		this.sa_highid = sa_highid;
	}

	public java.lang.Long getTcsalerid() {
		return tcsalerid;
	}

	public void setTcsalerid(java.lang.Long tcsalerid) {
		this.tcsalerid = tcsalerid;
	}

	public InvnoEmp getTcinvnoEmp() {
		return tcinvnoEmp;
	}

	public void setTcinvnoEmp(InvnoEmp tcinvnoEmp) {
		this.tcinvnoEmp = tcinvnoEmp;
	}

	public java.lang.Long getCustomerinfoid() {
		return customerinfoid;
	}

	public void setCustomerinfoid(java.lang.Long customerinfoid) {
		this.customerinfoid = customerinfoid;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}

	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}

	public void setTc(BigDecimal aValue) {
		tc = aValue;
	}

	public BigDecimal getTc() {
		return tc;
	}

	public void setUsestatus(java.lang.Long aValue) {
		usestatus = aValue;
	}

	public java.lang.Long getUsestatus() {
		return usestatus;
	}

	public void setInputmanid(java.lang.Long aValue) {
		inputmanid = aValue;
	}

	public java.lang.Long getInputmanid() {
		return inputmanid;
	}

	public void setCredate(Date aValue) {
		credate = aValue;
	}

	public Date getCredate() {
		return credate;
	}

	public void setModdate(Date aValue) {
		moddate = aValue;
	}

	public Date getModdate() {
		return moddate;
	}

	public void setModmanid(java.lang.Long aValue) {
		modmanid = aValue;
	}

	public java.lang.Long getModmanid() {
		return modmanid;
	}

	public BigDecimal getAutofh() {
		return autofh;
	}

	public void setAutofh(BigDecimal autofh) {
		this.autofh = autofh;
	}
	
	public void setMemo(String aValue) {
		memo = aValue;
	}

	public String getMemo() {
		return memo;
	}

	public void setEntryid(java.lang.Long aValue) {
		entryid = aValue;
	}

	public java.lang.Long getEntryid() {
		return entryid;
	}

	public void setCustomid(java.lang.Long aValue) {
		customid = aValue;
	}

	public java.lang.Long getCustomid() {
		return customid;
	}

	public void setGoodsid(java.lang.Long aValue) {
		goodsid = aValue;
	}

	public java.lang.Long getGoodsid() {
		return goodsid;
	}

	public void setFh(BigDecimal aValue) {
		fh = aValue;
	}

	public BigDecimal getFh() {
		return fh;
	}

	public void setSalerid(java.lang.Long aValue) {
		salerid = aValue;
	}

	public java.lang.Long getSalerid() {
		return salerid;
	}

	/**
	 * Returns null for every form id, so callers get no child list rather than an empty one.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * A fresh empty array on each call: no child record ids are declared.
	 */
	public String[] getChildsID() {
		String[] childIds = {};
		return childIds;
	}

	/**
	 * Always 0, so every FeeRule ranks equal to any object, and a stable sort such as
	 * Collections.sort leaves the input order as it was.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Mixes persisted columns, transient values (zsml, hkfy, developer, lstsadate) and dotted
	 * paths through the transient related objects, such as goods.factory.factoryname and
	 * sahigh.suHighSet.highmoney. feeid appears after salerid, not first.
	 */
	@Override
	public String[] getAllProperties() {
		String[] properties = new String[] {"tc", "usestatus","inputmanid", "credate","moddate", "modmanid", "memo", "entryid", "customid", "goodsid", "fh", "salerid","feeid",
				"invnoEmp.invnoempopcode","invnoEmp.invnoempname","invnoEmp.bigareaid","goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname",
				"customer.customopcode","customer.customname","customerinfoid","tcinvnoEmp.invnoempopcode","tcinvnoEmp.invnoempname",
				"tcinvnoEmp.bigareaid","sa_highid","sahigh.salesprice","sahigh.project","sahigh.agentid",
				"sahigh.suHighSet.baseprice","sahigh.suHighSet.taxesunit","sahigh.suHighSet.highmoney","sahigh.suHighSet.privateunitprice1",
				"adjusestatus", "ckfh", "lrl", "taskqty", "rewardfh", "startfh","calcdate","calcstatus","oldfh","salesdtlid","entry.entryname","goods.matchname",
				"entryCustomer.backmoneydays","zsml", "hkfy","developer","lstsadate"};
		return properties;
	}

	/**
	 * A shorter alternative list. Unlike getAllProperties it includes eotstatus, processinstanceid
	 * and wf_status, plus paths rooted at inputMan and saler, which are not declared in this
	 * class.
	 */
	public String[] getllPropertiesNew() {
		String[] properties = new String[] {"tc", "usestatus", "eotstatus", "processinstanceid", "wf_status", "inputMan.employeeId", "inputMan.employeeName", "credate", "moddate", "modmanid", "memo", 
				"entry.entryname", "entry.entryid", "customer.customopcode", "customer.customname", 
				"customer.customid", "goods.goodsid", "goods.goodsname", "goods.opcode", "fh", "saler.employeeName", "saler.employeeId", "feeid" };
		return properties;
	}

	/**
	 * Always null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Identifies the entity to the platform by feeid, which is null until the row is saved.
	 */
	@Override
	public java.lang.Long getEOTId() {
		return this.getFeeid();
	}
}
