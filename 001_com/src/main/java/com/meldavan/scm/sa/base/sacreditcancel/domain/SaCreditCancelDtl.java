/*
 * Maps one detail row of a credit-cancel document to table bms_credit_cancel_dtl. A row links to
 * its header in two ways. One is the transient saCreditCancel object, which the parent's detail
 * list names by mappedBy and which setParentEntity fills. The other is the creditcanceldocid
 * column that is actually stored. Customer and saler are likewise held both as object fields for
 * property paths and as customid and salerid columns, and getAllProperties lists the paths, with
 * the dotted ones reaching into those objects.
 */
package com.meldavan.scm.sa.base.sacreditcancel.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import javax.persistence.CascadeType;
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
@Table(name = "bms_credit_cancel_dtl")
public class SaCreditCancelDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Key taken from the sequence bms_credit_cancel_dtl_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_credit_cancel_dtl_seq")
	@SequenceGenerator(name = "bms_credit_cancel_dtl_seq", sequenceName = "bms_credit_cancel_dtl_seq")
	private Long creditcanceldtlid;

	
	/**
	 * @return the creditcanceldtlid
	 */
	public Long getCreditcanceldtlid() {
		return creditcanceldtlid;
	}

	/**
	 * @param creditcanceldtlid the creditcanceldtlid to set
	 */
	public void setCreditcanceldtlid(Long creditcanceldtlid) {
		this.creditcanceldtlid = creditcanceldtlid;
	}
	
	@Column(name = "DTLMEMO")
	private String dtlmemo;

	@Column(name = "WFMEMO")
	private String wfmemo;

	@Column(name = "WFPROCESS")
	private Long wfprocess;

	@Column(name = "WFUSESTATUS")
	private Long wfusestatus;

	@Column(name = "ADJUSTITEM")
	private Long adjustitem;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "CREDIT_LEVEL")
	private Long credit_level;

	public SaCreditCancelDtl() {
	}

	/**
	 * The definition object is not read; only the status is set to EOTSTATUS_NULL.
	 */
	public SaCreditCancelDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getDtlmemo() {
		return dtlmemo;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}

	public String getWfmemo() {
		return wfmemo;
	}

	public void setWfmemo(String wfmemo) {
		this.wfmemo = wfmemo;
	}

	public Long getWfprocess() {
		return wfprocess;
	}

	public void setWfprocess(Long wfprocess) {
		this.wfprocess = wfprocess;
	}

	public Long getWfusestatus() {
		return wfusestatus;
	}

	public void setWfusestatus(Long wfusestatus) {
		this.wfusestatus = wfusestatus;
	}

	public Long getAdjustitem() {
		return adjustitem;
	}

	public void setAdjustitem(Long adjustitem) {
		this.adjustitem = adjustitem;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getCredit_level() {
		return credit_level;
	}

	public void setCredit_level(Long credit_level) {
		this.credit_level = credit_level;
	}

	@Deprecated
	public Customer getCustomer() {
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	@Deprecated
	public Employee getSaler() {
		return saler;
	}

	@Deprecated
	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="customid")
	private com.meldavan.scm.pub.base.customer.domain.Customer customer;

	/**
	 * Mapped only in annotations; the stored key is salerid, and the join names the employee's
	 * employeeId.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="salerid", referencedColumnName="employeeId")
	private com.meldavan.scm.pub.base.employee.domain.Employee saler;

	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="creditcanceldocid", referencedColumnName="creditcanceldocid")
	private com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancel saCreditCancel = new SaCreditCancel();

	@Deprecated
	public SaCreditCancel getSaCreditCancel() {
		return saCreditCancel;
	}

	@Deprecated
	public void setSaCreditCancel(SaCreditCancel saCreditCancel) {
		this.saCreditCancel = saCreditCancel;
	}

	@Column
	private Long customid;

	@Column
	private Long salerid;

	/**
	 * Stored link to the header; setParentEntity does not copy the parent's key here, so it
	 * changes only through setCreditcanceldocid.
	 */
	@Column
	private Long creditcanceldocid;

	/**
	 * Treats every pair of rows as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted paths reach into the header, customer and saler objects; the customid and salerid
	 * columns are not listed.
	 */
	public java.lang.String[] getAllProperties() {
		return new java.lang.String[] { "creditcanceldtlid", "saCreditCancel.creditcanceldocid", "customer.customopcode", "customer.customname", "customer.customid", "saler.employeeName", "saler.opcode", "saler.employeeId", "saler.dept.deptName", "saler.dept.deptId", "wfprocess", "wfusestatus", "wfmemo", "adjustitem", "usestatus", "credit_level", "dtlmemo", "eotstatus" };
	}

	public java.lang.String getDescription() {
		return null;
	}

	/**
	 * The cast throws ClassCastException for a parent that is not a SaCreditCancel, before the
	 * inherited parent is set. Setting the typed field first keeps the two references pointing at
	 * the same header.
	 */
	public void setParentEntity(EOTEntity parentEntity) {
		setSaCreditCancel((SaCreditCancel) parentEntity);
		super.setParentEntity(parentEntity);
	}
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	public Long getCustomid() {
		return customid;
	}
	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}
	public Long getSalerid() {
		return salerid;
	}
	public void setCreditcanceldocid(Long creditcanceldocid) {
		this.creditcanceldocid = creditcanceldocid;
	}
	public Long getCreditcanceldocid() {
		return creditcanceldocid;
	}
}
