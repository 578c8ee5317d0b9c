/*
 * A JPA entity for table pub_company that adds input-man and parent-company data to the fields
 * inherited from SuperCompanyErp. The Employee and parent Company references are @Transient, so
 * only inputmanid and parentcompanyid are stored. Two property lists describe the entity:
 * getAllProperties reads the parent through parentCompany paths, while getllPropertiesNew uses the
 * plain parentcompanyid column. The no-arg constructor presets a parent object, which the other
 * two constructors do not.
 */
package com.meldavan.scm.pub.base.company.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 基本信息：关于单位名称，公司信息
*/
@Entity
@Table(name = "pub_company")
public class Company extends SuperCompanyErp {
	private static final long serialVersionUID = 1L;

	/**
	 * 录入人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid")
	private Employee inputMan;

	/**
	 * The join names parentcompanyid against companyid, so the parent is another row of this same
	 * table. Because the field is transient, the provider never resolves it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "parentcompanyid", referencedColumnName = "companyid")
	private Company parentCompany;

	@Column
	private Long inputmanid;

	@Column
	private Long parentcompanyid;

	/**
	 * This chains to Company(boolean) rather than Company(). Calling new Company() here would
	 * recurse without end. After this constructor parentCompany is non-null, but that parent's own
	 * parentCompany is null.
	 */
	public Company() {
		this.setParentCompany(new Company(false));
	}

	/**
	 * The test flag is not read. This constructor leaves parentCompany null.
	 */
	public Company(boolean test) {

	}

	/**
	 * It sets eotstatus to EOTConstant.EOTSTATUS_NULL and, unlike the no-arg constructor, leaves
	 * parentCompany null.
	 */
	public Company(EOTDefObj eot) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * It always returns 0, so all companies order as equal.
	 */
	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The parent is reached by the three parentCompany.* paths, so they return data only when
		// a parent object has been set. companyid, hospitalflag and sys_modifydate appear here but
		// not in getllPropertiesNew.
		String[] properties = new String[] { "memo",
											 "financeno",
											 "credate",
											 "corpcode",
											 "qudeptflag",
											 "managerage",
											 "quondamid",
											 "memberid",
											 "usestatus",
											 "taxnumber",
											 "bankflag",
											 "copydata",
											 "deptproducerflag",
											 "deptstorerflag",
											 "deptsalesflag",
											 "deptsupply",
											 "producerflag",
											 "transportflag",
											 "factflag",
											 "customflag",
											 "supplyerflag",
											 "pubflag",
											 "companymemo",
											 "referencedcount",
											 "inputmanid",
											 "companycredate",
											 "selfflag",
											 "zone",
											 "legalperson",
											 "parentCompany.companyid",
											 "parentCompany.companyname",
											 "parentCompany.companyopcode",
											 "companytype",
											 "companyshortname",
											 "companyname",
											 "companyno",
											 "companypinyin",
											 "companyopcode",
											 "medicode",
											 "sys_modifydate",
											 "isotclinique",
											 "isclinique",
											 "countryid",
											 "leaderid",
											 "isotherflag",
											 "ishospotalflag",
											 "isdistributorflag",
											 "isotcflag",
											 "companyid",
											 "hospitalflag"};
		return properties;
	}

	public String[] getllPropertiesNew() {
		// It differs from getAllProperties. It lists parentcompanyid directly instead of
		// parentCompany paths, adds version, printMan.* and inputMan.* paths, and leaves out
		// companyid, sys_modifydate and hospitalflag.
		String[] properties = new String[] { "printMan.employeeId",
											 "printMan.employeeName",
											 "version",
											 "memo",
											 "financeno",
											 "credate",
											 "corpcode",
											 "qudeptflag",
											 "managerage",
											 "quondamid",
											 "memberid",
											 "usestatus",
											 "taxnumber",
											 "bankflag",
											 "copydata",
											 "deptproducerflag",
											 "deptstorerflag",
											 "deptsalesflag",
											 "deptsupply",
											 "producerflag",
											 "transportflag",
											 "factflag",
											 "customflag",
											 "supplyerflag",
											 "pubflag",
											 "companymemo",
											 "referencedcount",
											 "inputMan.employeeId",
											 "inputMan.employeeName",
											 "companycredate",
											 "selfflag",
											 "zone",
											 "legalperson",
											 "parentcompanyid",
											 "companytype",
											 "companyshortname",
											 "companyname",
											 "companyno",
											 "companypinyin",
											 "companyopcode",
											 "medicode",
											 "isotclinique",
											 "isclinique",
											 "countryid",
											 "leaderid",
											 "isotherflag",
											 "ishospotalflag",
											 "isdistributorflag",
											 "isotcflag" };
		return properties;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Deprecated
	public Company getParentCompany() {
		return parentCompany;
	}

	@Deprecated
	public void setParentCompany(Company parentCompany) {
		this.parentCompany = parentCompany;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setParentcompanyid(Long parentcompanyid) {
		this.parentcompanyid = parentcompanyid;
	}

	public Long getParentcompanyid() {
		return parentcompanyid;
	}

}
