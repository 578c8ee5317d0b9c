/*
 * Holds one line of a blended-warehouse invoice detail. Each line links to a SuDtl and a SuDoc and
 * stores a warehousing cost, an actual share and a red-ink amount. Alongside these sit in-memory
 * working values such as a selection flag and the quantity and cost used this time. Two
 * BetweenQuery fields carry date ranges bound to the property paths model.recstdate and
 * model.credate, which a query screen reads through the getters and can replace through the
 * setters. Every method is plain field access: nothing derives one value from another or keeps
 * linked fields in step.
 */
package com.meldavan.scm.su.order.sudoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

/**
 * BlendSu entity.
 * 混仓发票明细记录类
 */
public class BlendSu extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Bare id of the detail row, kept apart from the suDtl reference; neither setter updates the
	 * other, so the two can disagree.
	 */
	private Long sudocdtlid;

	private SuDtl suDtl;
	
	private SuDoc suDoc;

	private BigDecimal invmmoney;//入库成本
	private BigDecimal sjbl;//实际占比
	private BigDecimal backmoney;//红字金额
	
	@Transient
	private boolean isSelected;//被选中的标记位
	
	@Transient
	private Long userqty;//已使用数量
	
	@Transient
	private BigDecimal thisQty;//本次使用数量
	
	@Transient
	private BigDecimal thistotal;//本次使用成本
	
	@Transient
	private Date startDate;
	
	@Transient
	private Date endDate;
	
	@Transient
	private BigDecimal nosetmoney;
	
	public BigDecimal getInvmmoney() {
		return invmmoney;
	}

	public void setInvmmoney(BigDecimal invmmoney) {
		this.invmmoney = invmmoney;
	}

	public BigDecimal getSjbl() {
		return sjbl;
	}

	public void setSjbl(BigDecimal sjbl) {
		this.sjbl = sjbl;
	}

	public BigDecimal getNosetmoney() {
		return nosetmoney;
	}

	public void setNosetmoney(BigDecimal nosetmoney) {
		this.nosetmoney = nosetmoney;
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

	/**
	 * Created at construction, so getKeepDate returns a usable range unless setKeepDate is given
	 * null; the second argument is the property path the range filters on.
	 */
	private BetweenQuery keepDate = new BetweenQuery(Date.class, "model.recstdate");

	private BetweenQuery busiDate = new BetweenQuery(Date.class, "model.credate");
	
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

	public Long getSudocdtlid() {
		return sudocdtlid;
	}

	public void setSudocdtlid(Long sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}

	public SuDtl getSuDtl() {
		return suDtl;
	}

	public void setSuDtl(SuDtl suDtl) {
		this.suDtl = suDtl;
	}

	public SuDoc getSuDoc() {
		return suDoc;
	}

	public void setSuDoc(SuDoc suDoc) {
		this.suDoc = suDoc;
	}

	/** 已出库数量 */
	@Transient
	private BigDecimal tickedqty;
	/** 未出库数量 */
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

	public int compareTo(Object obj) {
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
}
