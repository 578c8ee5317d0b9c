/*
 * Maps one retail price change document to table NGPCS_PR_ALTER_DOC, keeping its header columns as
 * plain values and its item rows as a list of RetailPriceAlterDtl. Employees appear twice: the id
 * columns inputmanid and execmanid are stored, while the Employee fields are transient and hold
 * only what a caller sets. getAllProperties and getllPropertiesNew return property names, and some
 * of these are dotted paths through the Employee fields. getChildsID and getChildDataByFormId
 * expose the item list under the one form id "retailPriceAlterDtl", so both methods must keep
 * using the same string.
 */
package com.meldavan.scm.retail.price.retailpricealter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "NGPCS_PR_ALTER_DOC")
public class RetailPriceAlter extends EOTEntity {
		private static final long serialVersionUID = 1L;
		/**
		 * Primary key, produced by the generator named here, which is backed by the
		 * NGPCS_PR_ALTER_DOC_seq sequence.
		 */
		@Id
		@GeneratedValue(strategy = GenerationType.AUTO, generator = "NGPCS_PR_ALTER_DOC_seq")
		@SequenceGenerator(name = "NGPCS_PR_ALTER_DOC_seq", sequenceName ="NGPCS_PR_ALTER_DOC_seq")
		private Long pralterid;	

	@Column(name="IMPORTID")
	private Long importid;
	@Column(name="AUTOEXECFLAG")
	private Long autoexecflag;
	@Column(name="MEMO")
	private String memo;
	@Column(name="INPUTMANID")
	private Long inputmanid;
	@Column(name="CREDATE")
	private Date credate;
	@Column(name="PLACEPOINTID")
	private Long placepointid;
	@Column(name="AREADOCID")
	private Long areadocid;
	@Column(name="ALTERLEVEL")
	private Long alterlevel;
	@Column(name="USESTATUS")
	private Long usestatus;
	@Column(name="EXECDATE")
	private Date execdate;
	@Column(name="EXECMANID")
	private Long execmanid;
	@Column(name="PLANEXECDATE")
	private Date planexecdate;
	@Column(name="APPROVEDATE")
	private Date approvedate;
	@Column(name="APPROVEMANID")
	private Long approvemanid;
	@Column(name="APPROVEDOCNO")
	private String approvedocno;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;
	
	/**
	 * Works like inputMan: it is transient, execmanid is the stored column, and the
	 * executeMan.employeeName property path reads from it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="execmanid", referencedColumnName = "employeeId")
	private Employee executeMan;
	
	/**
	 * Item rows of this document. The list starts empty, so the getter returns null only after
	 * setRetailPriceAlterDtls(null). Because the field is transient, JPA does not fill it from
	 * NGPCS_PR_ALTER_DTL.
	 */
	@Transient
	@OneToMany(mappedBy = "retailPriceAlter", fetch = FetchType.LAZY)
	private List<RetailPriceAlterDtl> retailPriceAlterDtls = new ArrayList<RetailPriceAlterDtl>();
	
	
	public Long getPralterid() {
			return this.pralterid;
	}

	public void setPralterid(Long pralterid) {
			this.pralterid = pralterid;
	}

	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Employee getExecuteMan() {
		return executeMan;
	}
	public void setExecuteMan(Employee executeMan) {
		this.executeMan = executeMan;
	}
	/**
	 * Returns the list itself rather than a copy, so a caller that adds or removes items changes
	 * this document's items.
	 */
	public List<RetailPriceAlterDtl> getRetailPriceAlterDtls() {
		return retailPriceAlterDtls;
	}
	public void setRetailPriceAlterDtls(
			List<RetailPriceAlterDtl> retailPriceAlterDtls) {
		this.retailPriceAlterDtls = retailPriceAlterDtls;
	}
	public void setImportid(Long importid) {
			this.importid = importid;
	}

	public Long getImportid() {
			return this.importid;
	}

	public void setAutoexecflag(Long autoexecflag) {
			this.autoexecflag = autoexecflag;
	}

	public Long getAutoexecflag() {
			return this.autoexecflag;
	}

	public void setMemo(String memo) {
			this.memo = memo;
	}

	public String getMemo() {
			return this.memo;
	}

	public void setInputmanid(Long inputmanid) {
			this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
			return this.inputmanid;
	}

	public void setCredate(Date credate) {
			this.credate = credate;
	}

	public Date getCredate() {
			return this.credate;
	}

	public void setPlacepointid(Long placepointid) {
			this.placepointid = placepointid;
	}

	public Long getPlacepointid() {
			return this.placepointid;
	}

	public void setAreadocid(Long areadocid) {
			this.areadocid = areadocid;
	}

	public Long getAreadocid() {
			return this.areadocid;
	}

	public void setAlterlevel(Long alterlevel) {
			this.alterlevel = alterlevel;
	}

	public Long getAlterlevel() {
			return this.alterlevel;
	}

	/**
	 * Overrides the EOTEntity setter, so calls made through the EOTEntity type set this document's
	 * usestatus field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
			this.usestatus = usestatus;
	}

	public Long getUsestatus() {
			return this.usestatus;
	}

	public void setExecdate(Date execdate) {
			this.execdate = execdate;
	}

	public Date getExecdate() {
			return this.execdate;
	}

	public void setExecmanid(Long execmanid) {
			this.execmanid = execmanid;
	}

	public Long getExecmanid() {
			return this.execmanid;
	}

	public void setPlanexecdate(Date planexecdate) {
			this.planexecdate = planexecdate;
	}

	public Date getPlanexecdate() {
			return this.planexecdate;
	}

	public void setApprovedate(Date approvedate) {
			this.approvedate = approvedate;
	}

	public Date getApprovedate() {
			return this.approvedate;
	}

	public void setApprovemanid(Long approvemanid) {
			this.approvemanid = approvemanid;
	}

	public Long getApprovemanid() {
			return this.approvemanid;
	}

	public void setApprovedocno(String approvedocno) {
			this.approvedocno = approvedocno;
	}

	public String getApprovedocno() {
			return this.approvedocno;
	}


	public RetailPriceAlter() {
	}



	/**
	 * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL, which the no-argument
	 * constructor does not do.
	 */
	public RetailPriceAlter(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	 /**
	  * Every pair compares equal, so a stable sort by this method leaves documents in their
	  * existing order.
	  */
	 public int compareTo(Object obj) {  
	  return 0;  
	
	}
	/**
	 * Property names for this document, in order. The last two are dotted paths that read
	 * employeeName through the transient inputMan and executeMan fields instead of the id columns.
	 */
	@Override
	public String[] getAllProperties()
	{
	 return new String[] { "wf_status", "processinstanceid", "eotstatus", "importid", "autoexecflag", "memo", "inputmanid", "credate", "placepointid", "areadocid", "alterlevel", "usestatus", "execdate", "execmanid", "planexecdate", "approvedate", "approvemanid", "approvedocno", "pralterid", "inputMan.employeeName", "executeMan.employeeName" };
		}
		/**
		 * A second property list, in which the creator is read as inputMan.employeeId and
		 * inputMan.employeeName instead of through the inputmanid column.
		 */
		public String[] getllPropertiesNew()
		{
			return new String[] { "wf_status", "processinstanceid", "eotstatus", "importid", "autoexecflag","memo", "inputMan.employeeId", "inputMan.employeeName", "credate", "placepointid", "areadocid", "alterlevel", "usestatus","execdate", "execmanid", "planexecdate", "approvedate", "approveMan.employeeId", "approveMan.employeeName", "approvedocno", "pralterid"
			};
		}
		
	/**
	 * The only child form id; getChildDataByFormId matches exactly this string.
	 */
	public String[] getChildsID()
	{
	 return new String[] {
	     "retailPriceAlterDtl"};
	}
	/**
	 * Returns the live item list for "retailPriceAlterDtl" and null for any other id, including
	 * null. The raw List lets the list of RetailPriceAlterDtl pass as List<EOTEntity>, since each
	 * item extends EOTEntity.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId)
	{
	    if ("retailPriceAlterDtl".equals(formId)) {
	      List childs = getRetailPriceAlterDtls();
	      return childs;
	    }
	    return null;
	}
	  public String getDescription()
	  {
	    return null;
	  }
}
