/*
 * A sales document of bms_sa_doc as the sales-return screen reads it (its lines are
 * SaBackReturnDtl in bms_sa_dtl): the columns SaBackReturnQuery searches on. Ids come from
 * bms_sa_doc_seq, shared with SalesShipping, which maps the same table for the sales screens.
 */
package com.meldavan.scm.sa.order.sabackreturn.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "bms_sa_doc")
public class SaBackReturn extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Leaves eotstatus at whatever EOTEntity sets, unlike the EOTDefObj constructor below.
	 */
	public SaBackReturn() {
	}

	/**
	 * The EOTDefObj argument is never read; this constructor only marks the new document with
	 * EOTSTATUS_NULL.
	 */
	public SaBackReturn(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * GenerationType.AUTO with the named generator draws ids from bms_sa_doc_seq when the document
	 * is persisted. A document that was never saved and never had setSalesid called holds null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_doc_seq")
	@SequenceGenerator(name = "bms_sa_doc_seq", sequenceName = "bms_sa_doc_seq")
	private Long salesid;
	/**
	 * Ids, flags, statuses and counts are Long wrappers, so each may be null, and unboxing a null
	 * one throws NullPointerException. Compare them with equals: == on two Long objects compares
	 * references, which for values outside -128 to 127 are usually different objects.
	 */
	private Long approvemanid;
	/**
	 * Dates are mutable java.util.Date objects, and the getters return the stored object itself.
	 * Changing a returned date therefore changes this document.
	 */
	private Date approvedate;
	/**
	 * The three String fields approvememo, wmsdescr and memo are stored as given, with no length
	 * check in this class.
	 */
	private String approvememo;
	private Date assessdate;
	private Long usestatus;
	private Long receiveflag;
	private Long receivemanid;
	private Date receivedate;
	/**
	 * printcount is stored as given; nothing in this class raises it when printdate or printmanid
	 * is set.
	 */
	private Long printcount;
	private Long printmanid;
	private Date printdate;
	private Long comefrom;
	private Long sacertid;
	private Long rgid;
	private Long agentid;
	private Long toedistatus;
	private Long invalidstatus;
	private Long setdays;
	/**
	 * awardrate, punishrate, total, exchange, credit and recmoney are BigDecimal. Compare them
	 * with compareTo, since equals treats 1.5 and 1.50 as different scales.
	 */
	private BigDecimal awardrate;
	private BigDecimal punishrate;
	private Long placesupplyid;
	private Long nowmsflag;
	private String wmsdescr;
	private Date wmsdate;
	private Date credate;
	private Long customid;
	/**
	 * The underscore is kept in getSa_mode and setSa_mode, so bean tools see the property as
	 * sa_mode. fix_mode and dtl_lines follow the same pattern.
	 */
	private Long sa_mode;
	private Long fix_mode;
	private Long invtype;
	private Long settletypeid;
	private Long salerid;
	private Long salesdeptid;
	private Long delivermethod;
	private Long tranmethod;
	private Long targetposid;
	private Long urgentflag;
	private Long tranpriority;
	private Date targetdate;
	/**
	 * Stored as given; this class does not sum the lines in bms_sa_dtl to check it.
	 */
	private BigDecimal total;
	private Long confirmanid;
	private Date confirmdate;
	private Long inputmanid;
	private String memo;
	/**
	 * A count kept in the document row; nothing here recounts it from the SaBackReturnDtl lines.
	 */
	private Long dtl_lines;
	private Long satypeid;
	private Long initflag;
	private Long entryid;
	private Long stsetid;
	private Long fmid;
	private BigDecimal exchange;
	/**
	 * creditflag, credit, creditdaysflag and creditdays are four separate fields, and setting one
	 * changes none of the others.
	 */
	private Long creditflag;
	private BigDecimal credit;
	private BigDecimal recmoney;
	private Long creditdaysflag;
	private Long creditdays;
	private Date recdate;
	private Long lowpriceflag;
	private Long approveflag;

	public Long getSalesid() {
		return salesid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	public Long getApprovemanid() {
		return approvemanid;
	}

	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	public Date getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(Date approvedate) {
		// Stores the caller's Date object itself, so if the caller later changes that object, this
		// document changes too.
		this.approvedate = approvedate;
	}

	public String getApprovememo() {
		return approvememo;
	}

	public void setApprovememo(String approvememo) {
		this.approvememo = approvememo;
	}

	public Date getAssessdate() {
		return assessdate;
	}

	public void setAssessdate(Date assessdate) {
		this.assessdate = assessdate;
	}

	/**
	 * usestatus and invalidstatus are separate fields; this class derives neither one from the
	 * other.
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getReceiveflag() {
		return receiveflag;
	}

	public void setReceiveflag(Long receiveflag) {
		this.receiveflag = receiveflag;
	}

	public Long getReceivemanid() {
		return receivemanid;
	}

	public void setReceivemanid(Long receivemanid) {
		this.receivemanid = receivemanid;
	}

	public Date getReceivedate() {
		return receivedate;
	}

	public void setReceivedate(Date receivedate) {
		this.receivedate = receivedate;
	}

	/**
	 * Replaces the count outright. To add one, a caller must read, add and set, and must handle a
	 * null count before adding.
	 */
	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getSacertid() {
		return sacertid;
	}

	public void setSacertid(Long sacertid) {
		this.sacertid = sacertid;
	}

	public Long getRgid() {
		return rgid;
	}

	public void setRgid(Long rgid) {
		this.rgid = rgid;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getToedistatus() {
		return toedistatus;
	}

	public void setToedistatus(Long toedistatus) {
		this.toedistatus = toedistatus;
	}

	public Long getInvalidstatus() {
		return invalidstatus;
	}

	public void setInvalidstatus(Long invalidstatus) {
		this.invalidstatus = invalidstatus;
	}

	public Long getSetdays() {
		return setdays;
	}

	public void setSetdays(Long setdays) {
		this.setdays = setdays;
	}

	/**
	 * Returns the stored value or null. awardrate has no default, so a document never given one
	 * reads null.
	 */
	public BigDecimal getAwardrate() {
		return awardrate;
	}

	public void setAwardrate(BigDecimal awardrate) {
		this.awardrate = awardrate;
	}

	public BigDecimal getPunishrate() {
		return punishrate;
	}

	public void setPunishrate(BigDecimal punishrate) {
		this.punishrate = punishrate;
	}

	public Long getPlacesupplyid() {
		return placesupplyid;
	}

	public void setPlacesupplyid(Long placesupplyid) {
		this.placesupplyid = placesupplyid;
	}

	public Long getNowmsflag() {
		return nowmsflag;
	}

	public void setNowmsflag(Long nowmsflag) {
		this.nowmsflag = nowmsflag;
	}

	public String getWmsdescr() {
		return wmsdescr;
	}

	public void setWmsdescr(String wmsdescr) {
		this.wmsdescr = wmsdescr;
	}

	public Date getWmsdate() {
		return wmsdate;
	}

	public void setWmsdate(Date wmsdate) {
		this.wmsdate = wmsdate;
	}

	public Date getCredate() {
		return credate;
	}

	/**
	 * credate is an ordinary settable field; nothing in this class fills it when the document is
	 * created.
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getSa_mode() {
		return sa_mode;
	}

	public void setSa_mode(Long sa_mode) {
		this.sa_mode = sa_mode;
	}

	public Long getFix_mode() {
		return fix_mode;
	}

	public void setFix_mode(Long fix_mode) {
		this.fix_mode = fix_mode;
	}

	public Long getInvtype() {
		return invtype;
	}

	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}

	public Long getSettletypeid() {
		return settletypeid;
	}

	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getSalesdeptid() {
		return salesdeptid;
	}

	public void setSalesdeptid(Long salesdeptid) {
		this.salesdeptid = salesdeptid;
	}

	public Long getDelivermethod() {
		return delivermethod;
	}

	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}

	public Long getTranmethod() {
		return tranmethod;
	}

	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
	}

	public Long getTargetposid() {
		return targetposid;
	}

	public void setTargetposid(Long targetposid) {
		this.targetposid = targetposid;
	}

	public Long getUrgentflag() {
		return urgentflag;
	}

	public void setUrgentflag(Long urgentflag) {
		this.urgentflag = urgentflag;
	}

	public Long getTranpriority() {
		return tranpriority;
	}

	public void setTranpriority(Long tranpriority) {
		this.tranpriority = tranpriority;
	}

	/**
	 * Returns null until set; no default date is filled in.
	 */
	public Date getTargetdate() {
		return targetdate;
	}

	public void setTargetdate(Date targetdate) {
		this.targetdate = targetdate;
	}

	/**
	 * Returns the stored BigDecimal itself. Because BigDecimal is immutable, a caller cannot
	 * change the total through it.
	 */
	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public Long getConfirmanid() {
		return confirmanid;
	}

	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public Long getSatypeid() {
		return satypeid;
	}

	public void setSatypeid(Long satypeid) {
		this.satypeid = satypeid;
	}

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	public Long getEntryid() {
		return entryid;
	}

	/**
	 * Replaces the value with no check that an entry with that id exists.
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getStsetid() {
		return stsetid;
	}

	public void setStsetid(Long stsetid) {
		this.stsetid = stsetid;
	}

	public Long getFmid() {
		return fmid;
	}

	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}

	public BigDecimal getExchange() {
		return exchange;
	}

	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

	public Long getCreditflag() {
		return creditflag;
	}

	public void setCreditflag(Long creditflag) {
		this.creditflag = creditflag;
	}

	public BigDecimal getCredit() {
		return credit;
	}

	public void setCredit(BigDecimal credit) {
		this.credit = credit;
	}

	public BigDecimal getRecmoney() {
		return recmoney;
	}

	public void setRecmoney(BigDecimal recmoney) {
		this.recmoney = recmoney;
	}

	public Long getCreditdaysflag() {
		return creditdaysflag;
	}

	public void setCreditdaysflag(Long creditdaysflag) {
		this.creditdaysflag = creditdaysflag;
	}

	public Long getCreditdays() {
		return creditdays;
	}

	public void setCreditdays(Long creditdays) {
		this.creditdays = creditdays;
	}

	/**
	 * recdate is a mutable Date like the other dates, so a caller should copy a returned value
	 * before changing it.
	 */
	public Date getRecdate() {
		return recdate;
	}

	public void setRecdate(Date recdate) {
		this.recdate = recdate;
	}

	public Long getLowpriceflag() {
		return lowpriceflag;
	}

	public void setLowpriceflag(Long lowpriceflag) {
		this.lowpriceflag = lowpriceflag;
	}

	/**
	 * The last accessor pair; like all the others, it only reads or replaces the field, with no
	 * check or side effect.
	 */
	public Long getApproveflag() {
		return approveflag;
	}

	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}
}
