/*
 * Maps one row of gsp_company_managerage for JPA. The row keeps its company and license as plain
 * companyid and licenseid columns. The company and companyLicenseDtl object references are marked
 * @Transient, so JPA never writes them; the pickers reach nested values such as
 * company.companyname through them. getAllProperties lists the property paths the platform may
 * read from this entity.
 */
package com.meldavan.scm.gsp.report.comscope.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.pub.base.company.domain.Company;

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
 * This is object class definition for database table GSP_COMPANY_MANAGERAGE
 */
@Entity
@Table(name = "gsp_company_managerage")
public class CompanyScope extends EOTEntity{

	/**
	 * This is default version id. NEVER update it.
	 */
	private static final long serialVersionUID = 1L; 
		/**
		 * The key is drawn from the gsp_company_managerage_seq sequence when a new row is saved,
		 * so callers leave it null on insert.
		 */
		@Id
		@GeneratedValue(strategy = GenerationType.AUTO, generator="gsp_company_managerage_seq")
		@SequenceGenerator(name = "gsp_company_managerage_seq", sequenceName = "gsp_company_managerage_seq")
    private Long seqid;
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="companyid")
	private Company company;
     /** columns SCOPEDEFID */
	@Column(name="SCOPEDEFID")
	private Long  scopedefid;
	@Column(name="scopename")
	private String  scopename;
	@Column(name="COMPANYFUNCTION")
	private Long companyfunction;
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="licenseid")
	private CompanyLicenseDtl companyLicenseDtl;
	/**
	 * This is constructure for 
	 * GSP_COMPANY_MANAGERAGE
	 *
	*/
	public CompanyScope() {
	}

	/**
	 * The argument is ignored. This constructor only marks the new entity with the EOTSTATUS_NULL
	 * status.
	 */
	public CompanyScope(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * This is getter method of, 
	 * corresponding database table field is COMPANYID
	 */
	@Deprecated
	public Company getCompany(){
		return this.company;
	}

	/**
	 * This is setting method of, 
	 * corresponding database table field is COMPANYID
	 * @param value to be set
	 */
	@Deprecated
	public void setCompany(Company value) {
		this.company = value;
	}
	/**
	 * This is getter method of, 
	 * corresponding database table field is SCOPEDEFID
	 */
	public Long getScopedefid(){
		return this.scopedefid ;
	}
	
	
	/**
	 * This is setter method of, 
	 * corresponding database table field is SCOPEDEFID
	 * @param value to be set
	 **/
	public void setScopedefid(Long value) {
		this.scopedefid = value;
	}
	
	public String getScopename() {
		return scopename;
	}
	public void setScopename(String scopename) {
		this.scopename = scopename;
	}
	public Long getCompanyfunction() {
		return companyfunction;
	}
	public void setCompanyfunction(Long companyfunction) {
		this.companyfunction = companyfunction;
	}
	@Deprecated
	public CompanyLicenseDtl getCompanyLicenseDtl() {
		return companyLicenseDtl;
	}
	@Deprecated
	public void setCompanyLicenseDtl(CompanyLicenseDtl companyLicenseDtl) {
		this.companyLicenseDtl = companyLicenseDtl;
	}
	

	public int compareTo(Object obj) {
		return 0;
	}
     

	/**
	 * Mixes nested association paths with plain columns. It also lists company.companyopcode and
	 * companyfunction, which neither picker shows.
	 */
	@Override
	public String[] getAllProperties() {
		String[] props = { 
					"eotstatus",
				"company.companyid",
				"company.companyname",
				"company.companyopcode",
				"scopename",
				"scopedefid",
				"companyfunction",
				"companyLicenseDtl.licenseType.licensename",
				"companyLicenseDtl.licenseType.licensetypeid",
				"companyLicenseDtl.licenseid",
				"seqid"
				};
		return props;
	}
	public String getDescription() {
		return null;
	}
	
	/**
	 * The persisted company key that stands in for the transient company reference above.
	 */
	@Column
	private Long companyid;
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	public Long getCompanyid() {
		return companyid;
	}
	
	/**
	 * The persisted license key that stands in for the transient companyLicenseDtl reference.
	 */
	@Column
	private Long licenseid;

	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}
	public Long getLicenseid() {
		return licenseid;
	}
}
