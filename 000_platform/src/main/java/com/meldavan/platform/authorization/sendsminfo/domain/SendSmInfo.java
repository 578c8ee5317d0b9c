/*
 * Maps one row of EOT_SEND_SM_INFO, a text message queued for sending. It records who receives it
 * (salerid and phonenumber), which kind of business produced it, when it was created, and the text
 * itself. usestatus moves from 0, waiting, to 1, sent, and can be set through the setUsestatus
 * override that generic code calls.
 */
package com.meldavan.platform.authorization.sendsminfo.domain;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.meldavan.platform.base.EOTEntity;

/**
 * 待发送的短信（表 EOT_SEND_SM_INFO）
 */
@Entity
@Table(name = "EOT_SEND_SM_INFO")
public class SendSmInfo extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Sequence key, null until the row is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_SEND_SM_INFO_seq")
	@SequenceGenerator(name = "EOT_SEND_SM_INFO_seq", sequenceName = "EOT_SEND_SM_INFO_seq")
	private Long smid;

	/** 业务类型 */
	@Column(name = "BUSITYPE")
	private Long busitype;

	/** 创建时间 */
	@Column(name = "CREDATE")
	private Date credate;

	/** 接收人员ID */
	@Column(name = "SALERID")
	private Long salerid;

	/** 0 待发送，1 已发送 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/** 手机号 */
	@Column(name = "PHONENUMBER")
	private String phonenumber;

	/** 短信内容 */
	@Column(name = "MESSAGE")
	private String message;

	public Long getSmid() {
		return smid;
	}

	public void setSmid(Long smid) {
		this.smid = smid;
	}

	public Long getBusitype() {
		return busitype;
	}

	public void setBusitype(Long busitype) {
		this.busitype = busitype;
	}

	public Date getCredate() {
		return credate;
	}

	/**
	 * Date is mutable and is stored by reference here, so changing the passed Date afterwards also
	 * changes this row's value.
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the no-op EOTEntity.setUsestatus, so a generic status change reaches this column.
	 */
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getPhonenumber() {
		return phonenumber;
	}

	/**
	 * Stored as text, so leading zeros and a plus sign are kept.
	 */
	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public Long getEOTId() {
		return getSmid();
	}

	/**
	 * Explicit list in display order, including credate.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "smid", "busitype", "credate", "salerid", "usestatus", "phonenumber", "message" };
	}
}
