/*
 * JPA entity for one row of eot_order_inf_log, which records an order-interface exception. A row
 * holds owner, warehouse, document and detail ids, creation and handling dates, several Long flags
 * and a message. Primary keys are drawn from the database sequence eot_order_inf_log_seq.
 * getAllProperties gives the platform the names of all sixteen mapped fields. The EOTDefObj
 * constructor sets pkid to -1 instead of leaving it null.
 */
package com.meldavan.scm.pub.inf.order.exception.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity()
@Table(name="eot_order_inf_log")
public class OrderExcepHandle extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * pkid is generated on persist from the generator eot_order_inf_log_seq, which is declared on
	 * the next line against a database sequence of the same name, so that sequence must exist.
	 */
	@Id()
	@GeneratedValue(strategy = GenerationType.AUTO,generator = "eot_order_inf_log_seq")
	@SequenceGenerator(name = "eot_order_inf_log_seq", sequenceName = "eot_order_inf_log_seq")
	private Long pkid;
	/**
	 * Every column name is the upper-case form of its field name; the property lists below use the
	 * field names.
	 */
	@Column(name="GOODSOWNERID")
	private Long goodsownerid;//货主id
	@Column(name="CREDATE")
	private java.util.Date credate;//异常记录生成日期
	@Column(name="JOBFLAG")
	private Long jobflag;//单据类型
	@Column(name="SENDSMSFLAG")
	private Long sendsmsflag;//是否发送过短信
	@Column(name="OPERATIONTYPE")
	private Long operationtype;//操作类型
	@Column(name="JOBID")
	private Long jobid;//单据id
	@Column(name="JOBDTLID")
	private Long jobdtlid;//单据dtlid
	@Column(name="MEMO")
	private String memo;//备注
	@Column(name="WAREHID")
	private Long warehid;//仓库id
	@Column(name="DEALFLAG")
	private Long dealflag;//订正状态
	@Column(name="DEALDATE")
	private java.util.Date dealdate;//处理日期
	@Column(name="MESSAGE")
	private String message;//返回消息
	@Column(name="FROMWMSFLAG")
	private Long fromwmsflag;//是否wms相关
	@Column(name="ENTRYID")
	private Long entryid;
	@Column(name="FROMCANCEL")
	private Long fromcancel;//取消标识
	
	public Long getPkid() {
		return pkid;
	}
	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}
	public OrderExcepHandle() {
		super();
	}
	
	/**
	 * The argument is never read. The only effect is pkid = -1, so such an instance starts with a
	 * non-null key value, while the no-argument constructor leaves pkid null.
	 */
	public OrderExcepHandle( EOTDefObj eotDefObj ) {
		setPkid(-1L);			
			
	}
	public Long getFromcancel() {
		return fromcancel;
	}
	public void setFromcancel(Long fromcancel) {
		this.fromcancel = fromcancel;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getGoodsownerid() {
		return goodsownerid;
	}
	public void setGoodsownerid(Long goodsownerid) {
		this.goodsownerid = goodsownerid;
	}
	public java.util.Date getCredate() {
		return credate;
	}
	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}
	public Long getJobflag() {
		return jobflag;
	}
	public void setJobflag(Long jobflag) {
		this.jobflag = jobflag;
	}
	public Long getOperationtype() {
		return operationtype;
	}
	public void setOperationtype(Long operationtype) {
		this.operationtype = operationtype;
	}
	public Long getJobid() {
		return jobid;
	}
	public void setJobid(Long jobid) {
		this.jobid = jobid;
	}
	public Long getJobdtlid() {
		return jobdtlid;
	}
	public void setJobdtlid(Long jobdtlid) {
		this.jobdtlid = jobdtlid;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Long getWarehid() {
		return warehid;
	}
	public void setWarehid(Long warehid) {
		this.warehid = warehid;
	}
	public Long getDealflag() {
		return dealflag;
	}
	public void setDealflag(Long dealflag) {
		this.dealflag = dealflag;
	}
	public java.util.Date getDealdate() {
		return dealdate;
	}
	public void setDealdate(java.util.Date dealdate) {
		this.dealdate = dealdate;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public Long getFromwmsflag() {
		return fromwmsflag;
	}
	public void setFromwmsflag(Long fromwmsflag) {
		this.fromwmsflag = fromwmsflag;
	}
	
	public Long getSendsmsflag() {
		return sendsmsflag;
	}
	public void setSendsmsflag(Long sendsmsflag) {
		this.sendsmsflag = sendsmsflag;
	}

	/**
	 * Returns 0 for every argument, so any two instances compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// These are Java field names, not column names, and they cover all sixteen mapped fields
		// including pkid. Keep this list in step when a field is added or renamed.
		return new String[] { "goodsownerid", "credate", "jobflag", "operationtype", "jobid", "jobdtlid", "memo", "warehid", "dealflag", "dealdate", "message","fromwmsflag", "pkid", "entryid", "fromcancel", "sendsmsflag" };
	}
	
	public String getDescription() {		
		return null;
	}

}
