/*
 * Holds one detail row of a rebate contract as plain fields with getters and setters, with no
 * calculation linking them. Identifying, goods and amount fields sit beside @Transient fields that
 * carry values chosen for the current use, such as a quantity, an amount and a selection flag.
 * Nothing here keeps the amounts consistent, so code that fills a row must keep the line total and
 * the used and unused amounts in step itself.
 */
package com.meldavan.scm.sa.order.sareceivemoneysucon;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

public class BlendSuConDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	private Long sucondtlid;					//物流返利合同明细
	private Long suconid;					//物流返利合同主表
	private Date signdate;					//签约日期
	private Long goodsid;					//物料
	private String goodsname;				//物料描述
	private String goodstype;				//物料型号
	private String fac_factoryname;				//厂家
	private String opcode;					//货主
	private Long agentid;					//供应商
	private Long entryid;					//区域资料
	/**
	 * Like the other ids it is a boxed Long, so an unset value is null rather than 0.
	 */
	private Long supplyid;
	
	/**
	 * Quantities and amounts are BigDecimal, so comparisons should use compareTo, because equals
	 * also compares scale and treats 2.0 and 2.00 as different.
	 */
	private BigDecimal goodsqty;				//品号返利数量
	private BigDecimal unitprice;				//单价
	private BigDecimal total_line;				//总价
	private BigDecimal usetotal;			//已兑金额
	private BigDecimal canusetotal;			//未兑金额
	
	@Transient
	private BigDecimal thisQty;				//本次使用数量
	@Transient
	private BigDecimal thistotal;			//本次使用金额
	/**
	 * The getter is isSelected() and the setter is setSelected, so bean tools see a property named
	 * selected rather than isSelected.
	 */
	@Transient
	private boolean isSelected;				//是否选中
	/**
	 * Held as a whole-number Long, unlike the BigDecimal thisQty, so a fractional quantity cannot
	 * be stored here.
	 */
	@Transient
	private Long userqty;					//数量
	

	
	public Long getSupplyid() {
		return supplyid;
	}
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public Long getSucondtlid() {
		return sucondtlid;
	}
	public void setSucondtlid(Long sucondtlid) {
		this.sucondtlid = sucondtlid;
	}
	public Long getSuconid() {
		return suconid;
	}
	public void setSuconid(Long suconid) {
		this.suconid = suconid;
	}
	public Date getSigndate() {
		return signdate;
	}
	public void setSigndate(Date signdate) {
		this.signdate = signdate;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public String getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public String getGoodstype() {
		return goodstype;
	}
	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}
	public String getFac_factoryname() {
		return fac_factoryname;
	}
	public void setFac_factoryname(String fac_factoryname) {
		this.fac_factoryname = fac_factoryname;
	}
	public String getOpcode() {
		return opcode;
	}
	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}
	public Long getAgentid() {
		return agentid;
	}
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public BigDecimal getUnitprice() {
		return unitprice;
	}
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	public BigDecimal getTotal_line() {
		return total_line;
	}
	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}
	public BigDecimal getUsetotal() {
		return usetotal;
	}
	public void setUsetotal(BigDecimal usetotal) {
		this.usetotal = usetotal;
	}
	public BigDecimal getCanusetotal() {
		return canusetotal;
	}
	public void setCanusetotal(BigDecimal canusetotal) {
		this.canusetotal = canusetotal;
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
	public Long getUserqty() {
		return userqty;
	}
	public void setUserqty(Long userqty) {
		this.userqty = userqty;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	/**
	 * Returns 0 for every argument, so any sort through this method treats all rows as equal and a
	 * stable sort leaves them in their existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Always returns null, so a caller that shows or logs the description gets null for every row.
	 */
	public String getDescription() {
		return null;
	}
	
}
