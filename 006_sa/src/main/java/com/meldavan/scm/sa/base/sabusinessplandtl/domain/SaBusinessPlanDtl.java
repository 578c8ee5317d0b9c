/*
 * Maps one row of bms_sa_business_plan_dtl: a plan detail per goods and company, holding current
 * and previous demand and sales quantities, completion rates, a validity window with year and
 * month, and a flag for procurement plan generation. The foreign keys are stored as plain Long
 * columns (companyid, goodsid, entryid and inputmanid). The matching Company, Goods, Entry and
 * Employee objects sit beside them as @Transient fields, which JPA neither loads nor stores.
 * getAllProperties lists the flat properties and the nested paths through those objects, and
 * getEOTId exposes the sequence-generated key as the platform id.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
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

/**
 * @description 客户方业务计划明细实体Bean类。
 **/
@Entity
@Table(name = "bms_sa_business_plan_dtl")
public class SaBusinessPlanDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 主键ID
	 * */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_business_plan_dtl_seq")
	@SequenceGenerator(name = "bms_sa_business_plan_dtl_seq", sequenceName = "bms_sa_business_plan_dtl_seq")
	private Long busplandtlid;
	/**
	 * 需求
	 * */
	@Column(name = "PALNGOODSQTY")
	private BigDecimal palngoodsqty;
	/**
	 * 完成率
	 * */
	@Column(name = "COMPLETIONRATE")
	private BigDecimal completionrate;
	/**
	 * 上期完成率
	 * */
	@Column(name = "LA_COMPLETIONRATE")
	private BigDecimal la_completionrate;
	/**
	 * 备注信息
	 * */
	@Column(name = "MEMO")
	private String memo;
	/**
	 * 需求计划更改量
	 * */
	@Column(name = "SUGGESTQTY")
	private BigDecimal suggestqty;
	/**
	 * 上期需求
	 * */
	@Column(name = "LASTPLANGOODSQTY")
	private BigDecimal lastplangoodsqty;
	/**
	 * 直供销售量
	 * */
	@Column(name = "SALESQTY")
	private BigDecimal salesqty;
	/**
	 * 上期直供销售量
	 * */
	@Column(name = "LASTSALESQTY")
	private BigDecimal lastsalesqty;
	/**
	 * 分公司ID
	 * */
	@Column(name = "COMPANYID")
	private Long companyid;

	@ManyToOne
	// 级联查询类型
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "COMPANYID", referencedColumnName = "companyid")
	@Transient
	private Company company;

	/**
	 * 公司销售量
	 * */
	@Column(name = "COMPANYSALESQTY")
	private BigDecimal companysalesqty;
	/**
	 * 公司商务订单量
	 * */
	@Column(name = "COMPANYBUSIQTY")
	private BigDecimal companybusiqty;
	/**
	 * 商品ID
	 * */
	@Column(name = "GOODSID")
	private Long goodsid;
	/**
	 * 二级名称id
	 */
	@Column(name = "ENTRYID")
	private Long entryid;

	@ManyToOne
	// 级联查询类型
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	@Transient
	private Entry entry;

	/**
	 * 商品
	 * */
	@ManyToOne
	// 级联查询类型
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	@Transient
	private Goods goods;
	/**
	 * 使用状态
	 * */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/**
	 * 开始使用日期
	 * */
	@Column(name = "STARTDATE")
	private Date startdate;
	/**
	 * 结束使用日期
	 * */
	@Column(name = "ENDDATE")
	private Date enddate;
	/**
	 * 适用年度
	 * */
	@Column(name = "USEYEAR")
	private Long useyear;
	/**
	 * 适用月份
	 * */
	@Column(name = "USEMONTH")
	private Long usemonth;
	/**
	 * 生成采购计划标识
	 * */
	@Column(name = "GENSUPLANFLAG")
	private Long gensuplanflag;
	/**
	 * 录入人ID
	 * */
	@Column(name = "inputmanid")
	private Long inputmanid;
	/**
	 * 月
	 * */
	@Column(name = "LOGICMM")
	private Long logicmm;
	/**
	 * 创建日期
	 * */
	@Column(name = "CREDATE")
	private Date credate;
	/**
	 * 录入人
	 * */
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@Transient
	private Employee inputMan;

	/**
	 * The no-argument constructor JPA uses to create instances when it loads rows.
	 */
	public SaBusinessPlanDtl() {
	}

	/**
	 * The eotDefObj argument is never read; this constructor only marks the new instance with
	 * EOTSTATUS_NULL.
	 */
	public SaBusinessPlanDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getBusplandtlid() {
		return busplandtlid;
	}

	public void setBusplandtlid(Long busplandtlid) {
		this.busplandtlid = busplandtlid;
	}

	public Long getLogicmm() {
		return logicmm;
	}

	public void setLogicmm(Long logicmm) {
		this.logicmm = logicmm;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public BigDecimal getPalngoodsqty() {
		return palngoodsqty;
	}

	public void setPalngoodsqty(BigDecimal palngoodsqty) {
		this.palngoodsqty = palngoodsqty;
	}

	public BigDecimal getCompletionrate() {
		return completionrate;
	}

	public void setCompletionrate(BigDecimal completionrate) {
		this.completionrate = completionrate;
	}

	public BigDecimal getLa_completionrate() {
		return la_completionrate;
	}

	public void setLa_completionrate(BigDecimal la_completionrate) {
		this.la_completionrate = la_completionrate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public BigDecimal getSuggestqty() {
		return suggestqty;
	}

	public void setSuggestqty(BigDecimal suggestqty) {
		this.suggestqty = suggestqty;
	}

	public BigDecimal getLastplangoodsqty() {
		return lastplangoodsqty;
	}

	public void setLastplangoodsqty(BigDecimal lastplangoodsqty) {
		this.lastplangoodsqty = lastplangoodsqty;
	}

	public BigDecimal getSalesqty() {
		return salesqty;
	}

	public void setSalesqty(BigDecimal salesqty) {
		this.salesqty = salesqty;
	}

	public BigDecimal getLastsalesqty() {
		return lastsalesqty;
	}

	public void setLastsalesqty(BigDecimal lastsalesqty) {
		this.lastsalesqty = lastsalesqty;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	/**
	 * 不能使用company.companyid字段
	 * 
	 * @return
	 */
	@Deprecated
	public Company getCompany() {
		// Because the field is transient, it can be null even when companyid holds a key; the
		// stored company key is always in companyid.
		return company;
	}

	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	public BigDecimal getCompanysalesqty() {
		return companysalesqty;
	}

	public void setCompanysalesqty(BigDecimal companysalesqty) {
		this.companysalesqty = companysalesqty;
	}

	public BigDecimal getCompanybusiqty() {
		return companybusiqty;
	}

	public void setCompanybusiqty(BigDecimal companybusiqty) {
		this.companybusiqty = companybusiqty;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * 不能使用goods.goodsid字段
	 * 
	 * @return
	 */
	@Deprecated
	public Goods getGoods() {
		// Like company, this transient object may be unset after loading; the stored goods key
		// lives in goodsid.
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the base class setter and keeps the value in this class's own usestatus field, the
	 * one mapped to the USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public Long getUseyear() {
		return useyear;
	}

	public void setUseyear(Long useyear) {
		this.useyear = useyear;
	}

	public Long getUsemonth() {
		return usemonth;
	}

	public void setUsemonth(Long usemonth) {
		this.usemonth = usemonth;
	}

	public Long getGensuplanflag() {
		return gensuplanflag;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	/***
	 * 不能使用
	 * 
	 * @return
	 */
	@Deprecated
	public Employee getInputMan() {
		// Transient like the other associations; the stored key is inputmanid, which refers to an
		// employee id.
		return inputMan;
	}

	public void setGensuplanflag(Long gensuplanflag) {
		this.gensuplanflag = gensuplanflag;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/***
	 * 不能使用
	 * 
	 * @param inputMan
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * 排序接口方法。
	 * */
	@Override
	public int compareTo(Object o) {
		// Every instance compares equal to any object, so a stable sort such as Collections.sort
		// leaves the list order unchanged.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Besides the flat fields, this lists nested paths through company, goods (down to
		// goods.factory.factoryname), inputMan and entry. The Long key fields companyid, goodsid
		// and inputmanid are not listed by their own names; only their nested equivalents are.
		// Names keep the getters' spelling, such as palngoodsqty and la_completionrate, and
		// inputMan.employeeId uses a capital I.
		return new String[] { "palngoodsqty", "completionrate",
				"la_completionrate", "memo", "suggestqty", "lastplangoodsqty",
				"salesqty", "lastsalesqty", "company.companyid",
				"company.companyname", "company.companyopcode",
				"companysalesqty", "companybusiqty", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea",
				"goods.factory.factoryname", "usestatus", "startdate",
				"enddate", "useyear", "usemonth", "busplandtlid",
				"gensuplanflag", "inputMan.employeeId",
				"inputMan.employeeName","logicmm",
				"entry.entryname","entry.entryid","credate" };
	}

	@Override
	public Long getEOTId() {
		// Null until JPA assigns the key from bms_sa_business_plan_dtl_seq when the row is first
		// persisted.
		return this.getBusplandtlid();
	}

	@Override
	public String getDescription() {
		return null;
	}
}
