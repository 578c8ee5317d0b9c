/*
 * JPA entity for a contract header row in BMS_SUCONTRACT_DOC, keyed by a sequence-generated
 * contractid. Links to the supplier, storer, employees and entry are stored as plain Long id
 * columns. The matching object fields are @Transient, so the mapping neither writes nor loads
 * them, and they hold whatever callers set. getAllProperties and getllPropertiesNew give flat and
 * dotted property paths into the header and those objects. getChildsID names the single child form
 * suContractDtl, and getEOTId exposes contractid as the generic entity id.
 */
package com.meldavan.scm.su.base.sucontract.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.math.BigDecimal;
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

/**
 * 供应商合同
 */
@Entity
@Table(name = "BMS_SUCONTRACT_DOC")
public class SuContract extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until the first save, when a value is drawn from BMS_SUCONTRACT_DOC_seq; a null value
	 * is also what makes saveOrUpdate insert rather than update.
	 */
	@Id @GeneratedValue(strategy=GenerationType.AUTO, generator="BMS_SUCONTRACT_DOC_seq") 
	@SequenceGenerator(name="BMS_SUCONTRACT_DOC_seq",sequenceName="BMS_SUCONTRACT_DOC_seq")
	private Long contractid;

	@Column(name = "SUPPLYID")
	private Long supplyid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	@Column(name = "ENTRUSTMANID")
	private Long entrustmanid;

	/**
	 * Transient like the other association fields; the persisted value is entrustmanid, and
	 * referencedColumnName names employeeId on the Employee side.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRUSTMANID", referencedColumnName="employeeId")
	private Employee entrustMan;

	@Column(name = "STORERID")
	private Long storerid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORERID")
	private Storer storer;

	@Column(name = "TRANMETHOD")
	private Long tranmethod;

	@Column(name = "DELIVERY")
	private Long delivery;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	/**
	 * Transient view of the input employee; INPUTMANID is written only through inputmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName="employeeId")
	private Employee inputMan;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;

	/**
	 * Transient view of the confirming employee; CONFIRMMANID is written only through
	 * confirmmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CONFIRMMANID", referencedColumnName="employeeId")
	private Employee confirmMan;
	
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	
	@Column(name = "ENTRYID")
	private Long entryid;

	/**
	 * Transient view of the entry; the ENTRYID column is held by entryid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	/**
	 * Stored as plain columns; nothing in this class derives the line count or total from detail
	 * rows.
	 */
	@Column(name = "DTL_LINES")
	private Long dtl_lines;
	
	@Column(name = "TOTAL")
	private BigDecimal total;
	
	public Long getContractid() {
		return contractid;
	}

	public void setContractid(Long contractid) {
		this.contractid = contractid;
	}

	/**
	 * A no-argument constructor is required for JPA and Hibernate to create instances when loading
	 * rows.
	 */
	public SuContract() {
	}

	/**
	 * Starts the new contract with status EOTConstant.EOTSTATUS_NULL through the inherited setter.
	 */
	public SuContract(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public Employee getEntrustMan() {
		return entrustMan;
	}

	public void setEntrustMan(Employee entrustMan) {
		this.entrustMan = entrustMan;
	}

	public Storer getStorer() {
		return storer;
	}

	public void setStorer(Storer storer) {
		this.storer = storer;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Employee getConfirmMan() {
		return confirmMan;
	}

	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSupplyid() {
		return this.supplyid;
	}

	public void setEntrustmanid(Long entrustmanid) {
		this.entrustmanid = entrustmanid;
	}

	public Long getEntrustmanid() {
		return this.entrustmanid;
	}

	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}

	public Long getStorerid() {
		return this.storerid;
	}

	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
	}

	public Long getTranmethod() {
		return this.tranmethod;
	}

	public void setDelivery(Long delivery) {
		this.delivery = delivery;
	}

	public Long getDelivery() {
		return this.delivery;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	/**
	 * Overrides the base-class setter, so base code that sets a use status writes this entity's
	 * USESTATUS field.
	 */
	@Override
    public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return this.confirmmanid;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return this.confirmdate;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public Long getDtl_lines() {
		return this.dtl_lines;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getTotal() {
		return this.total;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if("suContractDtl".equals(childFormId))
		{
			List details = getSuContractDtls();
			return details;
		}
		return null;
	}

	private List getSuContractDtls() {
		return null;
	}

	/**
	 * Declares the single child form id, the same literal that getChildDataByFormId checks.
	 */
	public String[] getChildsID() {
		return new String[]{"suContractDtl"};
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Combines this class's columns with eotstatus, processinstanceid and wf_status, which are not
	 * declared here. Dotted paths reach into associated objects; for example,
	 * storer.storeDept.deptName goes from Storer to its storeDept and then to the name.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"supplyid","entrustmanid","storerid","tranmethod","delivery","memo","credate","inputmanid","usestatus","confirmmanid","confirmdate","entryid","dtl_lines","total","eotstatus","processinstanceid","wf_status","contractid","supplyer.supplyopcode","supplyer.supplyid","supplyer.supplyname","entrustMan.employeeId","entrustMan.employeeName","entrustMan.opcode",
				"inputMan.employeeId","inputMan.employeeName","entry.entryid","entry.entryname","storer.storeropcode","storer.storerid","storer.storeDept.deptName","confirmMan.employeeId","confirmMan.employeeName"};
	}
	
	/**
	 * Not an override, and a different list from getAllProperties: it has entrustmanid but no
	 * entrustMan paths, and storer.company.companyname instead of storer.storeropcode and
	 * storeDept.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode","entrustmanid","storer.storerid",
			   "storer.company.companyname","tranmethod","delivery","memo","credate","inputMan.employeeId","inputMan.employeeName",
			   "usestatus","confirmMan.employeeId","confirmMan.employeeName","confirmdate","entry.entryname","entry.entryid","dtl_lines",
			   "total","eotstatus","processinstanceid","wf_status","contractid"};
		
	}

	
	/**
	 * Returns contractid, so it is null for a contract that has not been saved yet.
	 */
	@Override
	public Long getEOTId() {
		return this.getContractid();
	}

	public String getDescription() {
		return null;
	}

}
