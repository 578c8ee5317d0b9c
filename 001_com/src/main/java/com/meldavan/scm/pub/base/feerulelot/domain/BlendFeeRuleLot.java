/*
 * Holds one goods lot row (goods, entry, storage, lot number and its dates) together with the
 * quantities used when matching it, plus working values that only exist while a user computes.
 * Every member is a plain holder, and no method here derives one value from another. The two
 * date-range holders target "model.credate" and "model.confirmdate", the creation and confirmation
 * date fields of FeeRuleLot.
 */
package com.meldavan.scm.pub.base.feerulelot.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

/**
 * 批次免费标准设定领域模型的实现类.
 */
public class BlendFeeRuleLot extends EOTEntity  {

	private static final long serialVersionUID = 1L;
	/**
	 * 参与匹配数量
	 */
	private BigDecimal goodsqty;
	/**
	 * 匹配的数量
	 */
	private BigDecimal busiqty;
	/**
	 * 物品idd
	 */
	private Long goodsid;
	/**
	 * 这条原料的入库id
	 */
	private Long entryid;
	/**
	 * 仓库id
	 */
	private Long storageid;
	/**
	 * 批号id
	 */
	private Long lotid;
	/**
	 * 批号名称
	 */
	private String lotno;
	/**
	 * 失效日期
	 */
	private String invaliddate;
	/**
	 * 生产日期
	 */
	private String proddate;
	/**
	 * 是否选中
	 */
	@Transient
	private boolean isSelected;
	/**
	 * 计算时用户输入量
	 */
	@Transient
	private Long userqty;
	/**
	 * Start and end dates are set and read only through their accessors, and nothing here checks
	 * that the start is before the end.
	 */
	@Transient
	private Date startDate;
	@Transient
	private Date endDate;
	/**
	 * thisQty and thistotal are independent holders, so code that changes thisQty must also update
	 * thistotal itself.
	 */
	@Transient
	private BigDecimal thisQty;
	@Transient
	private BigDecimal thistotal;
	/**
	 * Range filter on type Date bound to path "model.credate"; replacing it through setBusiDate
	 * loses that path unless the new holder carries it.
	 */
	private BetweenQuery busiDate=new BetweenQuery(Date.class,"model.credate");
	/**
	 * Same kind of range filter, bound to "model.confirmdate" instead of the creation date.
	 */
	private BetweenQuery keepDate=new BetweenQuery(Date.class,"model.confirmdate");
	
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
	public BetweenQuery getKeepDate() {
		return keepDate;
	}
	public void setKeepDate(BetweenQuery keepDate) {
		this.keepDate = keepDate;
	}
	public BetweenQuery getBusiDate() {
		return busiDate;
	}
	public void setBusiDate(BetweenQuery busiDate) {
		this.busiDate = busiDate;
	}
	/**
	 * 已开票数量
	 */
	@Transient
	private BigDecimal tickedqty;
	/**
	 * 未开票数量
	 */
	@Transient
	private BigDecimal notickedqty;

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
	/**
	 * Always returns 0, so any comparison treats two instances as equal and gives them no order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	/**
	 * Returns null, so any caller that shows a description must handle null.
	 */
	public String getDescription() {
		return null;
	}


	public boolean isSelected() {
		return isSelected;
	}


	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}


	/**
	 * userqty is a Long, unlike the BigDecimal quantities, so a fractional user entry cannot be
	 * held here.
	 */
	public Long getUserqty() {
		return userqty;
	}


	public void setUserqty(Long userqty) {
		this.userqty = userqty;
	}


	public Date getStartDate() {
		return startDate;
	}


	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}


	public Date getEndDate() {
		return endDate;
	}


	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}


	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public BigDecimal getBusiqty() {
		return busiqty;
	}
	public void setBusiqty(BigDecimal busiqty) {
		this.busiqty = busiqty;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getStorageid() {
		return storageid;
	}
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	public Long getLotid() {
		return lotid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public String getLotno() {
		return lotno;
	}
	public void setLotno(String lotno) {
		this.lotno = lotno;
	}
	public String getInvaliddate() {
		return invaliddate;
	}
	public void setInvaliddate(String invaliddate) {
		this.invaliddate = invaliddate;
	}
	public String getProddate() {
		return proddate;
	}
	public void setProddate(String proddate) {
		this.proddate = proddate;
	}

}
