/*
 * Maps one fee-account row of BMS_FEE_ACCOUNT. It holds the accounting month, the usage status,
 * the entry it belongs to, and who last changed it, when, and with what memo. The key comes from a
 * database sequence. The link to Entry is stored as the raw ENTRYID value, while the Entry object
 * itself is carried only in memory. The property-name arrays list the paths this entity exposes,
 * mixing its own columns with inherited fields and nested paths through entry.
 */
package com.meldavan.scm.pub.base.feeaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
@Table(name = "BMS_FEE_ACCOUNT")
public class FeeAccount extends EOTEntity {

	private static final long serialVersionUID = 1;
 
	/**
	 * Generated from the BMS_FEE_ACCOUNT_seq sequence on first save and null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_FEE_ACCOUNT_seq")
	@SequenceGenerator(name = "BMS_FEE_ACCOUNT_seq", sequenceName = "BMS_FEE_ACCOUNT_seq")
	private Long feeaccountid;
 
	public Long getFeeaccountid() {
		return feeaccountid;
	}

	public void setFeeaccountid(Long feeaccountid) {
		this.feeaccountid = feeaccountid;
	}

	public FeeAccount() {
	}

	/**
	 * The argument is unused; this constructor only marks the new entity with the EOTSTATUS_NULL
	 * status.
	 */
	public FeeAccount(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	@Column(name = "ACCOUNTMONTH")
	private String accountmonth;

	public void setAccountmonth(String accountmonth) {
		this.accountmonth = accountmonth;
	}

	 

	public String getAccountmonth() {
		return accountmonth;
	}

	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * ENTRY(ENTRYID)
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	/**
	 * 修改人
	 */
	@Column(name = "MODMANID")
	private Long modmanid;

	public void setModmanid(Long modmanid) {
		this.modmanid = modmanid;
	}

	public Long getModmanid() {
		return modmanid;
	}

	/**
	 * 修改日期
	 */
	@Column(name = "MODDATE")
	private Date moddate;

	public void setModdate(Date moddate) {
		this.moddate = moddate;
	}

	public Date getModdate() {
		return moddate;
	}

	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	/**
	 * <b>总是返回空</b>
	 */
	@SuppressWarnings("unchecked")
	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}

	/**
	 * <b>总是返回空</b>
	 */
	@SuppressWarnings("unchecked")
	public String[] getChildsID() {
		// Returns a zero-length array rather than null, so callers can iterate it directly;
		// getChildDataByFormId, by contrast, returns null.
		return new String[] {};
	}

	/**
	 * Every pair compares equal, so a stable sort leaves a list of these entities in its original
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Mixes own columns, inherited fields such as eotstatus and wf_status, and the nested path
		// entry.entryname, which has a value only when entry has been set.
		return new String[] { "accountmonth",
				"eotstatus", "processinstanceid", "wf_status", "usestatus",
				"entryid",  "modmanid", "moddate", "memo",
				"feeaccountid" ,"entry.entryname"};
	}

	/**
	 * Variant list that reaches the entry's id through the entry object (entry.entryid) instead of
	 * the entryid column and orders the entry paths ahead of modmanid.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "accountmonth",
				"eotstatus", "processinstanceid", "wf_status", "usestatus",
				  "entry.entryname","entry.entryid", "modmanid", "moddate", "memo",
				"feeaccountid" };
	}
	public String getDescription() {
		return null;

	}
}
