/*
 * Maps one row of table BMS_COST_MANAGE: an amount of cost charged against a sale, keyed to a
 * customer, goods, sales shipping detail, cost setting detail and entry through plain Long id
 * columns. The matching Customer, Goods, CostSetDtl, Entry and SalesShippingDtl objects are held
 * in transient fields that callers fill through setters. getAllProperties exposes both the flat
 * columns and nested paths into those objects. The sale amount comes from getTotal, which prefers
 * a value set by hand and otherwise multiplies unit price by quantity.
 */
package com.meldavan.scm.sa.base.costmanage.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;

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

@Entity
@Table(name = "BMS_COST_MANAGE")
public class CostManage extends EOTEntity {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="BMS_COST_MANAGE_seq")
	@SequenceGenerator(name = "BMS_COST_MANAGE_seq", sequenceName = "BMS_COST_MANAGE_seq")
	private Long costmanageid;/*费用核算表*/
	
	/**
	 * Transient, so it is neither loaded nor saved with the row even though it names the customid
	 * join column; the persisted link is the customid field below, and the two are not kept in
	 * step by this class.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;
	@Column(name = "CUSTOMID")
	private Long customid;/*客户*/
	/**
	 * Holds the id of another cost manage row; only getters and setters touch it here.
	 */
	@Column(name = "OLDCOSTMANAGEID")
	private Long oldcostmanageid;/*旧的核算分摊ID*/
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	@Column(name = "GOODSID")
	private Long goodsid;/*品种*/
	@Column(name = "AREA")
	private Long area;/*地区*/
	@Column(name = "SALERNAME")
	private String salername;/*业务员*/
	@Column(name = "MEMO")
	private String memo;/*附注*/
	@Column(name = "SALEDTLID")
	private Long saledtlid;/*出货通知明细*/
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;/*销售RMB单价*/
	@Column(name = "GOODSUSEQTY")
	private BigDecimal goodsuseqty;/*重量*/
	@Column(name = "SUUNITPRICE")
	private BigDecimal suunitprice;/*销售US单价*/
	@Column(name = "BASEPRICE")
	private BigDecimal baseprice;/*收入基底价*/
	@Column(name = "SADATE")
	private Date sadate;/*销售日期*/
	@Column(name = "CREDATE")
	private Date credate;/*核算日期*/
	@Column(name = "COSTSETDELID")
	private Long costsetdelid;/*核算费用设定明细*/
	@Column(name = "COSTVALUE")
	private BigDecimal costvalue;
	@Column(name = "USESTATUS")
	private Long usestatus;/*使用状态*/
	@Column(name = "COSTSCALE")
	private BigDecimal costscale;/*核算率*/
	/**
	 * Same pattern as customer: the persisted link is costsetdelid, and this object must be set by
	 * the caller before costSetDtl.costname or costSetDtl.discount in getAllProperties can be read
	 * through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "costsetdelid")
	private CostSetDtl costSetDtl;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	/**
	 * Holds the shipping detail whose id is saledtlid; getAllProperties reads
	 * salesDtl.isbuscustomer through it.
	 */
	@Transient
	@JoinColumn(name = "saledtlid")
	private SalesShippingDtl salesDtl;
	
	@Column(name = "ENTRYID")
	private Long entryid;/*科目*/
	@Column(name = "COSTTOTAL")
	private BigDecimal costtotal;/*核算分摊*/
	/**
	 * Transient: never stored, and when null, getTotal works the amount out from unitprice and
	 * goodsuseqty instead.
	 */
	@Transient
	private BigDecimal total;/*合计*/
	public void setCostmanageid(Long argCostmanageid){		costmanageid = argCostmanageid;	}
	public Long getCostmanageid(){		return costmanageid;	}
	public CostManage() {
		super();
	}
	/**
	 * Builds an empty row and marks it with EOTConstant.EOTSTATUS_NULL; nothing is read from
	 * eotDefObj.
	 */
	public CostManage(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public SalesShippingDtl getSalesDtl() {
		return salesDtl;
	}
	public void setSalesDtl(SalesShippingDtl salesDtl) {
		this.salesDtl = salesDtl;
	}
	public CostSetDtl getCostSetDtl() {
		return costSetDtl;
	}
	public void setCostSetDtl(CostSetDtl costSetDtl) {
		this.costSetDtl = costSetDtl;
	}
	public BigDecimal getCostscale() {
		return costscale;
	}
	public void setCostscale(BigDecimal costscale) {
		this.costscale = costscale;
	}
	/**
	 * A total set with setTotal wins even if the price or quantity change afterwards, so call
	 * setTotal(null) to go back to the computed value.
	 */
	public BigDecimal getTotal() {
		if(total != null){
			return total;
		}
		// The RMB unit price is used, not suunitprice. With unitprice 12.50 and goodsuseqty 4, the
		// result is 50.00, scale 2. If either value is missing the result is BigDecimal.ZERO, not
		// null.
		if(!ObjectHelper.isNULL(unitprice) && !ObjectHelper.isNULL(goodsuseqty)){
			return unitprice.multiply(goodsuseqty);
		}else{
			return BigDecimal.ZERO;
		}
	}
	public void setTotal(BigDecimal total) {
		this.total = total;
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
	public Entry getEntry() {
		return entry;
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	public void setCustomid(Long argCustomid){		customid = argCustomid;	}
	public Long getCustomid(){		return customid;	}
	public void setGoodsid(Long argGoodsid){		goodsid = argGoodsid;	}
	public Long getGoodsid(){		return goodsid;	}
	public void setArea(Long argArea){		area = argArea;	}
	public Long getArea(){		return area;	}
	public void setSalername(String argSalername){		salername = argSalername;	}
	public String getSalername(){		return salername;	}
	public void setSaledtlid(Long argSaledtlid){		saledtlid = argSaledtlid;	}
	public Long getSaledtlid(){		return saledtlid;	}
	public void setUnitprice(BigDecimal argUnitprice){		unitprice = argUnitprice;	}
	public BigDecimal getUnitprice(){		return unitprice;	}
	public void setGoodsuseqty(BigDecimal argGoodsuseqty){		goodsuseqty = argGoodsuseqty;	}
	public BigDecimal getGoodsuseqty(){		return goodsuseqty;	}
	public void setSadate(Date argSadate){		sadate = argSadate;	}
	public Date getSadate(){		return sadate;	}
	public void setCredate(Date argCredate){		credate = argCredate;	}
	public Date getCredate(){		return credate;	}
	public void setCostsetdelid(Long argCostsetdelid){		costsetdelid = argCostsetdelid;	}
	public Long getCostsetdelid(){		return costsetdelid;	}
	public void setCostvalue(BigDecimal argCostvalue){		costvalue = argCostvalue;	}
	public BigDecimal getCostvalue(){		return costvalue;	}
	/**
	 * Overrides the EOTEntity setter, so status changes made through the base type land in this
	 * mapped USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long argUsestatus){		usestatus = argUsestatus;	}
	public Long getUsestatus(){		return usestatus;	}
	public void setEntryid(Long argEntryid){		entryid = argEntryid;	}
	public Long getEntryid(){		return entryid;	}
	public void setCosttotal(BigDecimal argCosttotal){		costtotal = argCosttotal;	}
	public BigDecimal getCosttotal(){		return costtotal;	}
	/**获取子类*/
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**获取子子类*/
	public String[] getChildsID() {
		return new String[]{};
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Property paths for the platform to read off this entity. Dotted entries such as
	 * customer.customname or goods.factory.factoryname go through the transient objects, so they
	 * only carry data once those objects are set. The "total" entry goes through getTotal and so
	 * yields the computed amount.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"customer.customopcode", 
				"customer.customname",
				"customer.customid",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"area",
				"salername",
				"saledtlid",
				"unitprice",
				"goodsuseqty",
				"sadate",
				"credate",
				"costsetdelid",
				"goods.goodstype",
				"goods.factory.factoryname",
				"salesDtl.isbuscustomer",
				"costvalue",
				"usestatus",
				"entry.entryname",
				"entry.entryid",
				"costtotal",
				"costmanageid",
				"total",
				"costscale",
				"costSetDtl.costname",
				"costSetDtl.discount",
				"oldcostmanageid",
				"memo",
				"suunitprice",
				"baseprice"
				};
	}

	public String getDescription() {
		return null;
	}
	public Long getOldcostmanageid() {
		return oldcostmanageid;
	}
	public void setOldcostmanageid(Long oldcostmanageid) {
		this.oldcostmanageid = oldcostmanageid;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public BigDecimal getSuunitprice() {
		return suunitprice;
	}
	public void setSuunitprice(BigDecimal suunitprice) {
		this.suunitprice = suunitprice;
	}
	public BigDecimal getBaseprice() {
		return baseprice;
	}
	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

}
