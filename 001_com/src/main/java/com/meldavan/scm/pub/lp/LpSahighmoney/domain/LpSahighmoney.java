/*
 * JPA entity for one header row of table LP_SA_HIGHMONEY_DOC, keyed by docid. It holds customer,
 * employee, project, print and confirm columns as plain Long ids and dates, with the total in
 * total_in. The related LpCustomer and LpCustomerEmp objects sit in transient fields that JPA
 * neither stores nor loads. They are set only through their setters, and the dotted paths in the
 * property lists read through them. getChildsID names "lpSahighmoneyDtl" as the only child form,
 * which ties this header to the detail lines whose docid column holds this row's docid.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomer;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomerEmp;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "LP_SA_HIGHMONEY_DOC")
public class LpSahighmoney extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The JPA provider assigns this from sequence LP_SA_HIGHMONEY_DOC_seq on persist, so a new
	 * object built in code has a null docid until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator = "LP_SA_HIGHMONEY_DOC_seq")
    @SequenceGenerator(name="LP_SA_HIGHMONEY_DOC_seq",sequenceName="LP_SA_HIGHMONEY_DOC_seq")
	private Long docid;

	@Column(name = "USESTATUS")
	private Long  usestatus;
	
	@Column(name = "MEMO")
	private String  memo;
	
	@Column(name = "INPUTMANID")
	private Long  inputmanid;
	
	@Column(name = "TOTAL_IN")
	private BigDecimal  total_in;
	
	@Column(name = "CREDATE")
	private Date  credate;
	
	/**
	 * Raw foreign key column. setCustomid does not touch lpcustomer, and setLpcustomer does not
	 * touch customid, so the two can point at different customers unless the caller sets both.
	 */
	@Column(name = "CUSTOMID")
	private Long  customid;
	
	@Column(name = "PRINTDATE")
	private Date  printdate;
	
	@Column(name = "PRINTMANID")
	private Long  printmanid;
	
	@Column(name = "PRINTFLAG")
	private Long  printflag;
	
	@Column(name = "ENTRYID")
	private Long  entryid;
	
	@Column(name = "CONFIRMDATE")
	private Date  confirmdate;
	
	@Column(name = "CONFIRMANID")
	private Long  confirmanid;
	/**
	 * Stored id that the transient lpcustomeremp refers to. As with customid, the id and the
	 * object are set separately and are not kept in step.
	 */
	@Column(name = "EMPLOYEEID")
	private Long employeeid;
	
	@Column(name = "PROJECT")
	private Long project;
	
	
	public Long getDocid() {
		return docid;
	}

	
	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public LpSahighmoney() {
	}

	/**
	 * Ignores eotDefObj and only sets eotstatus to EOTSTATUS_NULL; the no-argument constructor
	 * leaves eotstatus as the base class sets it.
	 */
	public LpSahighmoney(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Returns docid, so this is null for a header that has not been persisted yet.
	 */
	@Override 
	public java.lang.Long getEOTId() {
		return getDocid();
	}

	@Override 
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	public Long getUsestatus() {
		return usestatus;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	public String getMemo() {
		return memo;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public Long getInputmanid() {
		return inputmanid;
	}

	public void setTotal_in(BigDecimal total_in) {
		this.total_in = total_in;
	}
	
	public BigDecimal getTotal_in() {
		return total_in;
	}


	public Long getEmployeeid() {
		return employeeid;
	}


	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}


	public Long getProject() {
		return project;
	}


	public void setProject(Long project) {
		this.project = project;
	}
	
@Transient
	@JoinColumn(name = "employeeid")
	@Fetch(FetchMode.JOIN)
	private LpCustomerEmp lpcustomeremp;


	public LpCustomerEmp getLpcustomeremp() {
		return lpcustomeremp;
	}


	public void setLpcustomeremp(LpCustomerEmp lpcustomeremp) {
		this.lpcustomeremp = lpcustomeremp;
	}


	public void setCredate(Date credate) {
		this.credate = credate;
	}
	
	public Date getCredate() {
		return credate;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	
	public LpCustomer getLpcustomer() {
		return lpcustomer;
	}

	public void setLpcustomer(LpCustomer lpcustomer) {
		this.lpcustomer = lpcustomer;
	}
	
/**
 * Transient like lpcustomeremp. The "lpcustomer.customopcode" and "lpcustomer.customname" entries
 * in getAllProperties read through this object, not through customid.
 */
@Transient
	@JoinColumn(name = "customid")
	@Fetch(FetchMode.JOIN)
	private LpCustomer lpcustomer;

	public Long getCustomid() {
		return customid;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}
	
	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}
	
	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}
	
	public Long getPrintflag() {
		return printflag;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
	public Long getEntryid() {
		return entryid;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	
	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}
	
	public Long getConfirmanid() {
		return confirmanid;
	}
	/** 下级单据ID定义方法*/ 
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null for every form id, so callers get null rather than an empty list.
		return null ;
	}
		
	/** 下级单据ID定义方法*/ 
	public String[] getChildsID() {
		// The trailing comma adds no element; the array has length 1.
		String[] childs = {"lpSahighmoneyDtl",};
		return childs ;
	}

	/**
	 * Every instance compares equal to every object, so a stable sort such as Collections.sort
	 * leaves headers in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Has 20 names in this order: own columns, then "wf_status" and "docid", then dotted paths
	 * into lpcustomer and lpcustomeremp. "project" and "employeeid" are listed, but the print and
	 * confirm people appear only as ids.
	 */
	@Override 
	public String[] getAllProperties() {
		return new String[]{
			"usestatus","memo","inputmanid","total_in","credate","customid","printdate","printmanid","printflag","entryid","confirmdate","confirmanid","wf_status", "docid","lpcustomer.customopcode","lpcustomer.customname","employeeid","project","lpcustomeremp.employeename","lpcustomeremp.opcode",
		};
	}

	/**
	 * Not an override, and its paths differ from getAllProperties: "customer.", "inputMan.",
	 * "printMan." and "entry." instead of "lpcustomer." and "lpcustomeremp.". A caller must pick
	 * the list that matches the shape it reads.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
			"eotstatus","usestatus","memo","inputMan.employeeId","inputMan.employeeName","total_in","credate","customer.customopcode","customer.customname","customer.customid","printdate","printMan.employeeId","printMan.employeeName","printflag",
				"entry.entryname","entry.entryid","confirmdate","confirmanid","wf_status","processinstanceid", "docid",
		};
	}
	
	/**
	 * Always null; no description text is built for a header.
	 */
	public String getDescription() {
		return null;
	}

}
