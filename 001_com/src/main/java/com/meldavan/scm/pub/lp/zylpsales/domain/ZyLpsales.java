/*
 * Maps one row of LP_ZY_SALES to a JPA entity built on EOTEntity. The row holds a sales record's
 * keys, people, dates, amounts, prices and goods text. State lives only in the private fields,
 * each read and written through a plain getter and setter with no checks, so null is accepted
 * everywhere. Two string arrays name the properties for callers that address fields by name. The
 * remaining overrides report no description, no child records and equal ordering, and only the
 * EOTDefObj constructor sets the platform status field.
 */
package com.meldavan.scm.pub.lp.zylpsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 实体
 */
@Entity
@Table(name = "LP_ZY_SALES")
public class ZyLpsales extends EOTEntity {

	/**
	 * Kept at 1 so serialized instances are read back as the same class version; change it only
	 * when previously serialized data must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "LP_ZY_SALES_seq")
	@SequenceGenerator(name = "LP_ZY_SALES_seq", sequenceName = "LP_ZY_SALES_seq")
	private Long lpsalesid; // 销售单id

	@Column(name = "ENTRYID")
	private Long entryid; // 账套ID

	@Column(name = "MEMO")
	private String memo;// 备注

	@Column(name = "USESTATUS")
	private Long usestatus; // 状态

	@Column(name = "CONFIRMMANID")
	private Long confirmmanid; // 确认人

	@Column(name = "INPUTMANID")
	private Long inputmanid; // 录入人

	@Column(name = "CONFIRMDATE")
	private Date confirmdate; // 确认日期

	@Column(name = "CREDATE")
	private Date credate; // 录入日期

	/**
	 * Money totals use BigDecimal so sums keep exact decimal digits; the setters neither round nor
	 * turn null into zero.
	 */
	@Column(name = "USEBACKTOTAL_LINE")
	private BigDecimal usebacktotal_line; // 已退货总金额

	@Column(name = "BACKTOTAL_LINE")
	private BigDecimal backtotal_line; // 退货总金额

	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;

	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty; // 当前出库总量

	@Column(name = "CUSTOMNAME")
	private String customname; // 客户名称

	@Column(name = "PSCOMID")
	private Long pscomid;

	@Column(name = "BACKPRICE")
	private BigDecimal backprice; // 退货价格（元/吨）

	@Column(name = "SUPRICE")
	private BigDecimal suprice; // 补差价(元)

	@Column(name = "DISCOUNT")
	private BigDecimal discount;

	@Column(name = "BIDPRICE")
	private BigDecimal bidprice; // 定标价（元/吨）

	@Column(name = "FACTORYNAME")
	private String factoryname; // 炼厂名称

	@Column(name = "GOODSTYPE")
	private String goodstype; // 商品类型

	@Column(name = "GOODSNAME")
	private String goodsname; // 商品名称

	@Column(name = "LPPAYID")
	private Long lppayid; // 关联货款单id

	@Column(name = "LPPRICEID")
	private Long lppriceid; // 关联定价id

	@Column(name = "BACKTYPE")
	private Long backtype; // 退货类型

	@Column(name = "CUSTOMID")
	private Long customid; // 客户id

	@Column(name = "SALESDATE")
	private Date salesdate; // 销售日期

	@Column(name = "YWFZR")
	private String ywfzr;

	/**
	 * Null on a new instance until the persistence provider assigns a value from the sequence at
	 * persist time.
	 */
	public Long getLpsalesid() {
		return lpsalesid;
	}

	public void setLpsalesid(Long lpsalesid) {
		this.lpsalesid = lpsalesid;
	}

	/**
	 * No-argument constructor that JPA needs to load rows; unlike the EOTDefObj constructor it
	 * leaves eotstatus untouched.
	 */
	public ZyLpsales() {

	}

	/**
	 * The argument is never read; the status call below is the only effect.
	 */
	public ZyLpsales(EOTDefObj eotDefObj) {
		// 单据状态初始为空状态
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getYwfzr() {
		return ywfzr;
	}

	public void setYwfzr(String ywfzr) {
		this.ywfzr = ywfzr;
	}

	public Date getSalesdate() {
		return salesdate;
	}

	public void setSalesdate(Date salesdate) {
		this.salesdate = salesdate;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getBacktype() {
		return backtype;
	}

	public void setBacktype(Long backtype) {
		this.backtype = backtype;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	/**
	 * Overrides the EOTEntity setter, so calls made through the base type store into this class's
	 * own usestatus field, the one mapped to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {

		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public java.util.Date getConfirmdate() {
		return confirmdate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setUsebacktotal_line(BigDecimal usebacktotal_line) {
		this.usebacktotal_line = usebacktotal_line;
	}

	public BigDecimal getUsebacktotal_line() {
		return usebacktotal_line;
	}

	public void setBacktotal_line(BigDecimal backtotal_line) {
		this.backtotal_line = backtotal_line;
	}

	public BigDecimal getBacktotal_line() {
		return backtotal_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setCustomname(String customname) {
		this.customname = customname;
	}

	public String getCustomname() {
		return customname;
	}

	public void setPscomid(Long pscomid) {
		this.pscomid = pscomid;
	}

	public Long getPscomid() {
		return pscomid;
	}

	public void setBackprice(BigDecimal backprice) {
		this.backprice = backprice;
	}

	public BigDecimal getBackprice() {
		return backprice;
	}

	public void setSuprice(BigDecimal suprice) {
		this.suprice = suprice;
	}

	public BigDecimal getSuprice() {
		return suprice;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setBidprice(BigDecimal bidprice) {
		this.bidprice = bidprice;
	}

	public BigDecimal getBidprice() {
		return bidprice;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setLppayid(Long lppayid) {
		this.lppayid = lppayid;
	}

	public Long getLppayid() {
		return lppayid;
	}

	public void setLppriceid(Long lppriceid) {
		this.lppriceid = lppriceid;
	}

	public Long getLppriceid() {
		return lppriceid;
	}

	/**
	 * Returns null, so a record offers no text description.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Returns 30 names: the 27 fields declared here plus wf_status, processinstanceid and
	 * eotstatus, which this class does not declare. The first 26 entries match
	 * ZyLpsalesQuery.getAllProperties in the same order, so appending a new name at the end keeps
	 * every existing index unchanged.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
		/* 0 */"entryid",
		/* 1 */"memo",
		/* 2 */"wf_status",
		/* 3 */"processinstanceid",
		/* 4 */"eotstatus",
		/* 5 */"usestatus",
		/* 6 */"confirmmanid",
		/* 7 */"inputmanid",
		/* 8 */"confirmdate",
		/* 9 */"credate",
		/* 10 */"usebacktotal_line",
		/* 11 */"backtotal_line",
		/* 12 */"total_line",
		/* 13 */"goodsqty",
		/* 14 */"customname",
		/* 15 */"pscomid",
		/* 16 */"backprice",
		/* 17 */"suprice",
		/* 18 */"discount",
		/* 19 */"bidprice",
		/* 20 */"factoryname",
		/* 21 */"goodstype",
		/* 22 */"goodsname",
		/* 23 */"lppayid",
		/* 24 */"lppriceid",
		/* 25 */"lpsalesid", /* 26 */
		"backtype", /* 27 */
		"customid", /* 28 */
		"salesdate",
		/* 29 */
		"ywfzr" };

	}

	/**
	 * Returns 29 names for a nested view: dotted paths such as entry.entryname or
	 * confirmMan.employeeName step into entry, confirmMan and inputMan, none of which this class
	 * declares, and they take the place of the raw entryid, confirmmanid and inputmanid. backtype,
	 * customid, salesdate and ywfzr are absent, so a shared name sits at a different index than in
	 * getAllProperties, e.g. memo is 1 there and 2 here.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
				/* 0 */"entry.entryname",
				/* 1 */"entry.entryid",
				/* 2 */"memo",
				/* 3 */"wf_status",
				/* 4 */"processinstanceid",
				/* 5 */"eotstatus",
				/* 6 */"usestatus",
				/* 7 */"confirmMan.employeeId",
				/* 8 */"confirmMan.employeeName",
				/* 9 */"inputMan.employeeId",
				/* 10 */"inputMan.employeeName",
				/* 11 */"confirmdate",
				/* 12 */"credate",
				/* 13 */"usebacktotal_line",
				/* 14 */"backtotal_line",
				/* 15 */"total_line",
				/* 16 */"goodsqty",
				/* 17 */"customname",
				/* 18 */"pscomid",
				/* 19 */"backprice",
				/* 20 */"suprice",
				/* 21 */"discount",
				/* 22 */"bidprice",
				/* 23 */"factoryname",
				/* 24 */"goodstype",
				/* 25 */"goodsname",
				/* 26 */"lppayid",
				/* 27 */"lppriceid",
				/* 28 */"lpsalesid" };
	}

	/**
	 * Returns null rather than an empty list, so callers must check for null; together with the
	 * empty array from getChildsID this record exposes no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every pair compares equal, so a stable sort through this method leaves the input order
	 * unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

}
