/*
 * Maps one row of table bms_saler_to_hospital, which links a salesperson (salerid) to a company
 * record (companyid) and an entry (entryid), with a memo and a sequence-generated seqid. The id
 * columns and memo are persisted. Company, Employee and Entry are @Transient objects set by
 * callers. The two property lists expose dotted paths through them.
 */
package com.meldavan.scm.pub.base.saler.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
 * 客户经理关联医院
 **/
@Entity
@Table(name = "bms_saler_to_hospital")
public class SalerToHospital extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * type="Long" 
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_saler_to_hospital_seq")
	@SequenceGenerator(name = "bms_saler_to_hospital_seq", sequenceName = "bms_saler_to_hospital_seq")
	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/**
	 * 默认构造器
	 */
	public SalerToHospital() {
	}
	/**
	 * Sets seqid to -1 instead of null; the EOTDefObj argument is ignored.
	 */
	public SalerToHospital(EOTDefObj eotDefObj) {
		setSeqid(-1L);
	}
	
	/**
	 * 公司ID
	 */
	@Column(name = "COMPANYID")
	private Long companyid;
	
	/**
	 * 业务员ID
	 */
	@Column(name = "SALERID")
	private Long salerid;
	
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	@Fetch(FetchMode.JOIN)
	@ManyToOne
	@Transient
	@JoinColumn(name = "companyid")
	private Company company;


	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	/**
	 * Gives null for any form id; this row carries no child data.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	
	/**
	 * Empty, not null, so iteration over child ids is a no-op.
	 */
	public String[] getChildsID() {
		return new String[]{
		};
	}
	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * The persisted entry link, declared after the other columns but mapped the same way.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;


	public Long getEntryid(){
	    return entryid;
	}

	public void setEntryid(Long entryid){
	    this.entryid = entryid;
	}

	@Transient
	@JoinColumn(name = "entryid")
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	private Entry entry;

	public Entry getEntry(){
	    return entry;
	}

	public void setEntry(Entry entry){
	    this.entry = entry;
	}

	@Override
	public void distributeChild(String childFormId) {
		// Reads the child list for childFormId, then defers to the base class.
		List<EOTEntity> childList = (List<EOTEntity>) getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}

	/**
	 * Created as an empty Employee, so saler.employeeName never hits a null saler on a fresh
	 * instance.
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@ManyToOne(optional = false)
	@JoinColumn(name="salerid", referencedColumnName="employeeid")
	private Employee saler = new Employee();

	public Employee getSaler(){
	    return saler;
	}

	public void setSaler(Employee saler){
	    this.saler = saler;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
		return null;
	}
	
	@Override
	public String[] getAllProperties() {
		
		// Lists entryid twice: once through the entry object and once as the raw column, so it can
		// still be read when entry is unset.
		return new String[]{"company.companyid", "company.companyname", "company.companyopcode",
				"memo","seqid","salerid", "entry.entryname", "entry.entryid", "entryid"};
	}
	public String[] getllPropertiesNew() {
		
		// The alternative list shows saler.employeeName and saler.employeeId in place of salerid
		// and the entry fields.
		return new String[]{"company.companyid", "company.companyname", "company.companyopcode",
				"saler.employeeName","saler.employeeId",
				"memo","seqid"};
	}
	
}
