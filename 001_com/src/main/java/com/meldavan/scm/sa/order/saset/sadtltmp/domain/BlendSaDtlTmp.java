/*
 * Flat holder that combines a sales detail line and its document with per-line amounts. These
 * cover money returned, receivable, this pass's quantity and total, and the invoiced and
 * uninvoiced quantities. It also holds supplier, goods-class and batch-price fields. Most numeric
 * fields are marked Transient, and every field is exposed through plain getters and setters. The
 * only preset value is a date-range filter on credate.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

/**
 * @description 销售明细临时表
 */
public class BlendSaDtlTmp extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * salesdtlid and salesDtl are set separately, and nothing here keeps the id equal to the
	 * referenced line's id.
	 */
	private Long salesdtlid;
	
	private SalesDtl salesDtl;
	
	private SalesDoc salesDoc;
	
 
	/**
	 * 本次已回款
	 */
	private  BigDecimal backmoney;
	
	/**
	 * 已开票数量
	 */
	@Transient
	private  BigDecimal  tickedqty;
	
	/**
	 * 未开票＝本次可开
	 */
	@Transient
	private  BigDecimal  notickedqty;
	
	/**
	 * 应收款
	 */
	@Transient
	private  BigDecimal  recmoney;
	
	
	/**
	 * The accessors are isSelected and setSelected, so bean tools see this property as selected.
	 */
	private boolean  isSelected;
	
	/**
	 * Each instance gets its own BetweenQuery for Date values with the path model.credate, which
	 * matches the model alias this module uses in HQL. getBusiDate returns null only after
	 * setBusiDate is given null.
	 */
	private  BetweenQuery busiDate=new BetweenQuery(Date.class, "model.credate");
	
	/**
	 * 本次发货数量
	 */
	@Transient
	private BigDecimal thisQty;
	
	/**
	 * 本次开票
	 */
	@Transient
	private  BigDecimal  thistotal;
	
	
	/**
	 * classid, classname and hpfl are plain fields not derived from salesDtl, so they stay null
	 * unless a caller sets them.
	 */
	private  Long classid;
	
	private String  classname;
	
	private String hpfl;
	
	private String supplyname;
	
	private String supplyopcode;
	
	/**
	 * 模拟定义
	 */
	private  BigDecimal  batchprice;
	
	private String jxfph;
	
	
	


	public String getJxfph() {
		return jxfph;
	}

	public void setJxfph(String jxfph) {
		this.jxfph = jxfph;
	}

	public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	public String getSupplyopcode() {
		return supplyopcode;
	}

	public void setSupplyopcode(String supplyopcode) {
		this.supplyopcode = supplyopcode;
	}

	public BigDecimal getRecmoney() {
		return recmoney;
	}

	public void setRecmoney(BigDecimal recmoney) {
		this.recmoney = recmoney;
	}

	public Long getClassid() {
		return classid;
	}

	public void setClassid(Long classid) {
		this.classid = classid;
	}

	public String getHpfl() {
		return hpfl;
	}

	public void setHpfl(String hpfl) {
		this.hpfl = hpfl;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public BigDecimal getBatchprice() {
		return batchprice;
	}

	public void setBatchprice(BigDecimal batchprice) {
		this.batchprice = batchprice;
	}

	public BigDecimal getBackmoney() {
		return backmoney;
	}

	public void setBackmoney(BigDecimal backmoney) {
		this.backmoney = backmoney;
	}

	public BigDecimal getThisQty() {
		return thisQty;
	}

	public void setThisQty(BigDecimal thisQty) {
		this.thisQty = thisQty;
	}

	public BigDecimal getThistotal() {
		return thistotal;
	}

	public void setThistotal(BigDecimal thistotal) {
		this.thistotal = thistotal;
	}

	public Long getSalesdtlid() {
		return salesdtlid;
	}
	
	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public SalesDtl getSalesDtl() {
		return salesDtl;
	}

	public void setSalesDtl(SalesDtl salesDtl) {
		this.salesDtl = salesDtl;
	}

	public SalesDoc getSalesDoc() {
		return salesDoc;
	}

	public void setSalesDoc(SalesDoc salesDoc) {
		this.salesDoc = salesDoc;
	}

	/**
	 * These are deprecated accessors for the invoiced and uninvoiced quantities, and any call to
	 * them compiles with a deprecation warning.
	 */
	@Deprecated
	public BigDecimal getTickedqty() {
		return tickedqty;
	}
	
	@Deprecated
	public void setTickedqty(BigDecimal tickedqty) {
		this.tickedqty = tickedqty;
	}
	
	@Deprecated
	public BigDecimal getNotickedqty() {
		return notickedqty;
	}
	
	@Deprecated
	public void setNotickedqty(BigDecimal notickedqty) {
		this.notickedqty = notickedqty;
	}

	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public BetweenQuery getBusiDate() {
		return busiDate;
	}

	public void setBusiDate(BetweenQuery busiDate) {
		this.busiDate = busiDate;
	}
}
