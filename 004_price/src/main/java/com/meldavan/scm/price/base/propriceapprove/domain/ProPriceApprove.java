/*
 * Maps one row of the BMS_PR_CUSTOM_APPROVE table, an approval record that refers by id to a price
 * change and its history row. The id and scalar columns are persisted. The Employee, Customer,
 * Goods and Entry references and the price pair are marked @Transient, so JPA neither loads nor
 * saves them, and they stay null until code such as the DAO's findByQueryObject sets them.
 * getAllProperties lists the flat and dotted property paths read from an instance, including those
 * transient ones.
 */
package com.meldavan.scm.price.base.propriceapprove.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.util.Date;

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

/**
 * 改动字段的审批表
 */

@Entity
@Table(name = "BMS_PR_CUSTOM_APPROVE")
public class ProPriceApprove extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from the BMS_PR_CUSTOM_APPROVE_seq sequence on insert. It is also returned as the
	 * platform id by getEOTId.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_PR_CUSTOM_APPROVE_seq")
	@SequenceGenerator(name = "BMS_PR_CUSTOM_APPROVE_seq", sequenceName = "BMS_PR_CUSTOM_APPROVE_seq")
	private java.lang.Long approveid;

	@Column(name = "MOTIFYHISID")
	private java.lang.Long motifyhisid;

	@Column(name = "MOTIFYID")
	private java.lang.Long motifyid;

	@Column(name = "PRID")
	private java.lang.Long prid;

	@Column(name = "APPROVEMEMO")
	private String approvememo;

	@Column(name = "APPROVEDATE")
	private java.util.Date approvedate;

	@Column(name = "APPROVEMANID")
	private java.lang.Long approvemanid;
	@Column(name = "ajustreason")
	private String ajustreason;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "approvemanid", referencedColumnName = "employeeid", nullable = true)
	private Employee approveMan;

	@Column(name = "APPROVESTATUS")
	private java.lang.Long approvestatus;

	@Column(name = "CREDATE")
	private java.util.Date credate;

	@Column(name = "CUSTOMID")
	private java.lang.Long customid;

	@Column(name = "GOODSID")
	private java.lang.Long goodsid;

	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;

	/* 变更单引用 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)// 立即加载，实际上会造成级联查询
	@JoinColumn(name = "customid")
	private Customer customer;

	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	// 立即加载，实际上会造成级联查询
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	// 立即加载，实际上会造成级联查询
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * Persisted column. findByQueryObject resolves the entry object from the change row's entryid
	 * instead.
	 */
	@Column(name = "entryid")
	private Long entryid;
	
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid", nullable = true)
	private Employee inputMan;

	/**
	 * Holds the starting price and the changed price. It is never stored, so it exists only on
	 * instances decorated by findByQueryObject.
	 */
	@Transient
	private EOTDiffDomain priceModify;

	public java.lang.Long getApproveid() {
		return this.approveid;
	}

	public void setApproveid(java.lang.Long approveid) {
		this.approveid = approveid;
	}

	// constructors
	public ProPriceApprove() {
	}

	/**
	 * The argument is ignored. Only the platform status is set, to EOTSTATUS_NULL.
	 */
	public ProPriceApprove(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getAjustreason() {
		return ajustreason;
	}

	public void setAjustreason(String ajustreason) {
		this.ajustreason = ajustreason;
	}
	
	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public EOTDiffDomain getPriceModify() {
		return priceModify;
	}

	public void setPriceModify(EOTDiffDomain priceModify) {
		this.priceModify = priceModify;
	}

	public java.lang.Long getMotifyhisid() {
		return motifyhisid;
	}

	public void setMotifyhisid(java.lang.Long motifyhisid) {
		this.motifyhisid = motifyhisid;
	}

	public java.lang.Long getMotifyid() {
		return motifyid;
	}

	public void setMotifyid(java.lang.Long motifyid) {
		this.motifyid = motifyid;
	}

	public java.lang.Long getPrid() {
		return prid;
	}

	public void setPrid(java.lang.Long prid) {
		this.prid = prid;
	}

	public String getApprovememo() {
		return approvememo;
	}

	public void setApprovememo(String approvememo) {
		this.approvememo = approvememo;
	}

	public java.util.Date getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(java.util.Date approvedate) {
		this.approvedate = approvedate;
	}

	public java.lang.Long getApprovemanid() {
		return approvemanid;
	}

	public void setApprovemanid(java.lang.Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	public Employee getApproveMan() {
		return approveMan;
	}

	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	public java.lang.Long getApprovestatus() {
		return approvestatus;
	}

	public void setApprovestatus(java.lang.Long approvestatus) {
		this.approvestatus = approvestatus;
	}

	public java.util.Date getCredate() {
		return credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public java.lang.Long getCustomid() {
		return customid;
	}

	public void setCustomid(java.lang.Long customid) {
		this.customid = customid;
	}

	public java.lang.Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(java.lang.Long goodsid) {
		this.goodsid = goodsid;
	}

	public java.lang.Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * Treats every pair of instances as equal, so a sort by this comparison keeps the input order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Dotted paths such as customer.customname are read through the transient associations, so
		// they yield nothing on records not decorated by findByQueryObject. wf_status is served by
		// the inherited workflow status.
		return new String[] { "motifyhisid", "motifyid", "prid", "approvememo", "approvedate",
				"approveMan.employeeId", "approveMan.employeeName", "credate",
				"customer.customopcode", "customer.customname", "customer.customid",
				"goods.goodsid", "goods.goodsname", "goods.opcode",
				"inputMan.employeeId", "inputMan.employeeName", "approveid", "priceModify","wf_status","entry.entryid","entry.entryname",
				"ajustreason"};
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public Long getEOTId() {
		// The platform id is the approval record's primary key. It is null before the first save.
		return this.getApproveid();
	}
	
	@Override
	public Long getWf_status() {
		Long wf_status = super.getWf_status();
		return wf_status;
	}
	
}
