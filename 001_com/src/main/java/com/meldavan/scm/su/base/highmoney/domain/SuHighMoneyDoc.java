/*
 * Maps one header row of table BMS_SU_HIGHMONEY_DOC to a JPA entity built on EOTEntity. The
 * supplier, date, amount, staff, print and status values are persisted columns. The Supplyer,
 * Employee and InvnoCom references are @Transient, so they must be filled through their setters.
 * Platform code identifies the record through getEOTId, which returns the sequence-generated
 * docid. It reads values through getAllProperties, whose dotted paths go into those transient
 * references. getChildsID names "suHighMoneyDtl" as the child form, whose rows store this header's
 * docid in their own DOCID column.
 */
package com.meldavan.scm.su.base.highmoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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
 *供应商超额金额缴纳单
 */
@Entity
@Table(name = "BMS_SU_HIGHMONEY_DOC")
public class SuHighMoneyDoc extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key taken from the BMS_SU_HIGHMONEY_DOC_seq sequence when the entity is persisted.
	 * On a new object it stays null until then, and getEOTId returns the same value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SU_HIGHMONEY_DOC_seq")
	@SequenceGenerator(name = "BMS_SU_HIGHMONEY_DOC_seq", sequenceName = "BMS_SU_HIGHMONEY_DOC_seq")
	private java.lang.Long docid;

	/**
	 * Plain id column with no mapped relation; the supplyer field below is set separately, and
	 * setting one never changes the other.
	 */
	@Column(name = "SUPPLYID")
	private java.lang.Long supplyid;

	@Column(name = "PAYTYPE")
	private java.lang.Long paytype;

	@Column(name = "CREDATE")
	private java.util.Date credate;

	/**
	 * The three amounts are stored exactly as set; nothing in this class derives one from another
	 * or checks that they agree.
	 */
	@Column(name = "TOTAL_IN")
	private java.math.BigDecimal total_in;

	@Column(name = "DIFFMONEY")
	private java.math.BigDecimal diffmoney;

	@Column(name = "ACTOTAL")
	private java.math.BigDecimal actotal;

	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;

	@Column(name = "MEMO")
	private java.lang.String memo;

	/**
	 * Kept in this class's own column because setUsestatus overrides the EOTEntity setter and
	 * writes here.
	 */
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;

	@Column(name = "CONFIRMANID")
	private java.lang.Long confirmanid;

	@Column(name = "CONFIRMDATE")
	private java.util.Date confirmdate;

	@Column(name = "BACKDATE")
	private java.util.Date backdate;

	@Column(name = "ENTRYID")
	private java.lang.Long entryid;

	@Column(name = "DEPTID")
	private java.lang.Long deptid;

	@Column(name = "PRINTDATE")
	private java.util.Date printdate;

	/**
	 * Names the same column as printMan's join, but the setters are independent, so changing
	 * printMan leaves this id as it was.
	 */
	@Column(name = "PRINTMANID")
	private java.lang.Long printmanid;

	@Column(name = "PROJECT")
	private java.lang.Long project;

	@Column(name = "DIFFMEMO")
	private java.lang.String diffmemo;

	@Column(name = "RECBANK")
	private java.lang.Long recbank;

	@Column(name = "PAYCOM")
	private java.lang.String paycom;

	@Column(name = "PAYMEMO")
	private java.lang.String paymemo;

	@Column(name = "FZRNAME")
	private java.lang.Long fzrname;

	@Column(name = "COMPID")
	private java.lang.Long compid;

	@Column(name = "RECXEFLAG")
	private java.lang.Long recxeflag;

	@Column(name = "RECXEDATE")
	private java.util.Date recxedate;

	@Column(name = "SPLEVEL")
	private java.lang.Long splevel;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invnocomid", referencedColumnName = "invnocomid")
	private InvnoCom invnocom;

	/**
	 * Transient like invnocom; "printMan.employeeName" in getAllProperties resolves through this
	 * object, not through printmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan;

	@Column(name = "PRINTFLAG")
	private java.lang.Long printflag;

	/**
	 * Transient, so "supplyer.supplyopcode" and "supplyer.supplyname" resolve only when a caller
	 * has set this object.
	 */
	@Transient
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	/**
	 * Transient companion of inputmanid; the two are set independently and can disagree.
	 */
	@Transient
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;

	/**
	 * Transient companion of confirmanid, read by the "confirmman.employeeName" path.
	 */
	@Transient
	@JoinColumn(name = "CONFIRMANID", referencedColumnName = "employeeId")
	private Employee confirmman;

	public java.lang.Long getDocid() {
		return docid;
	}

	public void setDocid(java.lang.Long docid) {
		this.docid = docid;
	}

	public SuHighMoneyDoc() {
		super();
	}

	/**
	 * Sets the eot status to EOTSTATUS_NULL, which the no-argument constructor does not do. The
	 * EOTDefObj argument is not read.
	 */
	public SuHighMoneyDoc(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public java.lang.Long getSplevel() {
		return splevel;
	}

	public void setSplevel(java.lang.Long splevel) {
		this.splevel = splevel;
	}

	public InvnoCom getInvnocom() {
		return invnocom;
	}

	public void setInvnocom(InvnoCom invnocom) {
		this.invnocom = invnocom;
	}

	public java.lang.Long getCompid() {
		return compid;
	}

	public void setCompid(java.lang.Long compid) {
		this.compid = compid;
	}

	public java.lang.Long getRecbank() {
		return recbank;
	}

	public void setRecbank(java.lang.Long recbank) {
		this.recbank = recbank;
	}

	public java.lang.String getPaycom() {
		return paycom;
	}

	public void setPaycom(java.lang.String paycom) {
		this.paycom = paycom;
	}

	public java.lang.String getPaymemo() {
		return paymemo;
	}

	public void setPaymemo(java.lang.String paymemo) {
		this.paymemo = paymemo;
	}

	public java.lang.Long getFzrname() {
		return fzrname;
	}

	public void setFzrname(java.lang.Long fzrname) {
		this.fzrname = fzrname;
	}

	public java.lang.String getDiffmemo() {
		return diffmemo;
	}

	public void setDiffmemo(java.lang.String diffmemo) {
		this.diffmemo = diffmemo;
	}

	public java.lang.Long getProject() {
		return project;
	}

	public void setProject(java.lang.Long project) {
		this.project = project;
	}

	public java.math.BigDecimal getActotal() {
		return actotal;
	}

	public void setActotal(java.math.BigDecimal actotal) {
		this.actotal = actotal;
	}

	public java.util.Date getBackdate() {
		return backdate;
	}

	public void setBackdate(java.util.Date backdate) {
		this.backdate = backdate;
	}

	public java.util.Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(java.util.Date printdate) {
		this.printdate = printdate;
	}

	public java.lang.Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(java.lang.Long printmanid) {
		this.printmanid = printmanid;
	}

	public Employee getPrintMan() {
		return printMan;
	}

	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public java.lang.Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(java.lang.Long printflag) {
		this.printflag = printflag;
	}

	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Employee getConfirmman() {
		return confirmman;
	}

	public void setConfirmman(Employee confirmman) {
		this.confirmman = confirmman;
	}

	public void setSupplyid(java.lang.Long supplyid) {
		this.supplyid = supplyid;
	}

	public java.lang.Long getSupplyid() {
		return supplyid;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public java.util.Date getCredate() {
		return credate;
	}

	public void setTotal_in(java.math.BigDecimal total_in) {
		this.total_in = total_in;
	}

	public java.math.BigDecimal getTotal_in() {
		return total_in;
	}

	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public java.lang.Long getInputmanid() {
		return inputmanid;
	}

	public void setMemo(java.lang.String memo) {
		this.memo = memo;
	}

	public java.lang.String getMemo() {
		return memo;
	}

	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}

	public java.lang.Long getUsestatus() {
		return usestatus;
	}

	public void setConfirmanid(java.lang.Long confirmanid) {
		this.confirmanid = confirmanid;
	}

	public java.lang.Long getConfirmanid() {
		return confirmanid;
	}

	public void setConfirmdate(java.util.Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public java.util.Date getConfirmdate() {
		return confirmdate;
	}

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}

	public java.lang.Long getEntryid() {
		return entryid;
	}

	public void setDeptid(java.lang.Long deptid) {
		this.deptid = deptid;
	}

	public java.lang.Long getDeptid() {
		return deptid;
	}

	public java.lang.Long getRecxeflag() {
		return recxeflag;
	}

	public void setRecxeflag(java.lang.Long recxeflag) {
		this.recxeflag = recxeflag;
	}

	public java.util.Date getRecxedate() {
		return recxedate;
	}

	public void setRecxedate(java.util.Date recxedate) {
		this.recxedate = recxedate;
	}

	@Override
	public Long getEOTId() {
		// Ties the platform id to docid, so it is null for a header that has not been saved and
		// has no docid set.
		return getDocid();

	}

	public String[] getChildsID() {
		// The single child form id links this header to SuHighMoneyDtl rows.
		return new String[] { "suHighMoneyDtl" };
	}

	public int compareTo(Object o) {
		// Returns 0 for any argument, so every instance compares as equal to every other.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Mixes plain column names with dotted paths through the transient references. A path such
		// as "supplyer.supplyname" only yields a value once that reference has been set.
		// "wf_status" is not a field declared in this class.
		return new String[] { "supplyid", "credate", "total_in", "inputmanid",
				"memo", "usestatus", "confirmanid", "confirmdate", "entryid",
				"deptid", "docid", "inputMan.employeeName",
				"confirmman.employeeName", "supplyer.supplyopcode",
				"supplyer.supplyname", "printdate", "printmanid",
				"printMan.employeeName", "printflag", "paytype", "actotal",
				"backdate", "diffmoney", "project", "diffmemo", "recbank",
				"paycom", "paymemo", "fzrname", "compid",
				"invnocom.invnocomname","invnocom.invnocomopcode", "recxedate",
				"recxeflag","splevel","wf_status"};
	}

	public String[] getllPropertiesNew() {
		// A shorter list that adds id paths such as "supplyer.supplyid" and "inputMan.employeeId".
		// It includes "entry.entryname" and "entry.entryid", although this class declares no entry
		// field, and "eotstatus", "processinstanceid" and "wf_status", which are not declared here
		// either.
		String s[] = { "supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode", "credate", "total_in",
				"inputMan.employeeId","inputMan.employeeName", "memo", "usestatus",
				"eotstatus", "processinstanceid", "wf_status","confirmanid","confirmdate","entry.entryname","entry.entryid","deptid","docid"};
		return s;
	}

	public String getDescription() {
		// Always returns null.
		return null;
	}

	public java.lang.Long getPaytype() {
		return paytype;
	}

	public void setPaytype(java.lang.Long paytype) {
		this.paytype = paytype;
	}

	public java.math.BigDecimal getDiffmoney() {
		return diffmoney;
	}

	public void setDiffmoney(java.math.BigDecimal diffmoney) {
		this.diffmoney = diffmoney;
	}

}
