/*
 * Holds one bookkeeping row for a pick list: the record id and its LpSasuhighrecord, plus
 * transient per-row state such as the tick flag, the quantity and amount chosen this time, and
 * date bounds. Two BetweenQuery objects hold date ranges built on the property paths model.credate
 * and model.confirmdate. No method derives one value from another; each accessor only stores or
 * returns its field, so callers may fill and read them in any order.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

@SuppressWarnings("serial")
public class BlendLprecord extends EOTEntity{

	private static final long serialVersionUID = 1L;
		
	/** 记帐记录ID  : 属性说明：AutoID PK   */
	private Long sasurecordid;
	/**记帐发生业务的相关信息**/
	private LpSasuhighrecord lpSasuhighrecord;
	
	/**
	 * Java's default of false means a new row starts unticked.
	 */
	@Transient
	private boolean isSelected;
	/**勾选的数量**/
	@Transient private Long userqty;
	
	/**记帐起始日期**/
	@Transient
	private Date startDate;
	/**记帐结束日期**/
	@Transient
	private Date endDate;
	
	@Transient
	private BigDecimal thisQty;//本次数量
	@Transient
	private BigDecimal thistotal;//本次总额
	
	/**
	 * Created with the object, so getBusiDate returns null only after setBusiDate(null); keepDate
	 * below is built the same way for model.confirmdate.
	 */
	private BetweenQuery busiDate =new BetweenQuery(Date.class,"model.credate");
	private BetweenQuery keepDate =new BetweenQuery(Date.class,"model.confirmdate");
	
	@Transient
	private BigDecimal tickedqty;// 经业务处理后勾稽过的数量 
	@Transient
	private BigDecimal notickedqty; //经业务处理后未勾稽过的数量

	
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

	public Long getSasurecordid() {
		return sasurecordid;
	}

	public void setSasurecordid(Long sasurecordid) {
		this.sasurecordid = sasurecordid;
	}

	public LpSasuhighrecord getLpSasuhighrecord() {
		return lpSasuhighrecord;
	}

	public void setLpSasuhighrecord(LpSasuhighrecord lpSasuhighrecord) {
		this.lpSasuhighrecord = lpSasuhighrecord;
	}
	/**
	 * These accessors and the notickedqty pair are deprecated; they only store and return the
	 * value.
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
	/**
	 * Returns 0 for any argument, so all records compare equal and a stable sort keeps their input
	 * order.
	 */
	public int compareTo(Object arg0) {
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
