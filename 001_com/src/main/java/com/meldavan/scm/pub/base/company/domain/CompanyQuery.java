/*
 * A query-condition holder for companies. Each field is a HighQuery set up with the Java type of
 * the value it filters: Long for ids and flags, Date for dates, and String for text such as names
 * and codes. Every field starts non-null, so a caller can fetch any condition through its getter
 * and fill it without creating it first. getAllProperties names a smaller set of those fields, and
 * the remaining members are fixed placeholders.
 */
package com.meldavan.scm.pub.base.company.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class CompanyQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each HighQuery is built with its value class. That class tells the condition what kind of
	 * value it holds, so changing a Long here to String changes the type this filter works with.
	 */
	private HighQuery companyid = new HighQuery(java.lang.Long.class);
	/**
	 * printflag, printdate, printmanid and version have no match in Company.getAllProperties. Of
	 * these, only version appears, by name, in Company.getllPropertiesNew.
	 */
	private HighQuery printflag = new HighQuery(java.lang.Long.class);
	/**
	 * Date-typed conditions are printdate, credate, companycredate and sys_modifydate. All other
	 * non-text fields are Long.
	 */
	private HighQuery printdate = new HighQuery(java.util.Date.class);
	private HighQuery printmanid = new HighQuery(java.lang.Long.class);
	private HighQuery version = new HighQuery(java.lang.Long.class);
	private HighQuery memo = new HighQuery(java.lang.String.class);
	private HighQuery financeno = new HighQuery(java.lang.String.class);
	private HighQuery credate = new HighQuery(java.util.Date.class);
	private HighQuery corpcode = new HighQuery(java.lang.String.class);
	private HighQuery qudeptflag = new HighQuery(java.lang.Long.class);
	private HighQuery managerage = new HighQuery(java.lang.String.class);
	private HighQuery quondamid = new HighQuery(java.lang.Long.class);
	private HighQuery memberid = new HighQuery(java.lang.Long.class);
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);
	private HighQuery taxnumber = new HighQuery(java.lang.String.class);
	private HighQuery bankflag = new HighQuery(java.lang.Long.class);
	private HighQuery copydata = new HighQuery(java.lang.Long.class);
	private HighQuery deptproducerflag = new HighQuery(java.lang.Long.class);
	private HighQuery deptstorerflag = new HighQuery(java.lang.Long.class);
	private HighQuery deptsalesflag = new HighQuery(java.lang.Long.class);
	private HighQuery deptsupply = new HighQuery(java.lang.Long.class);
	private HighQuery producerflag = new HighQuery(java.lang.Long.class);
	private HighQuery transportflag = new HighQuery(java.lang.Long.class);
	private HighQuery factflag = new HighQuery(java.lang.Long.class);
	private HighQuery customflag = new HighQuery(java.lang.Long.class);
	private HighQuery supplyerflag = new HighQuery(java.lang.Long.class);
	private HighQuery pubflag = new HighQuery(java.lang.Long.class);
	private HighQuery companymemo = new HighQuery(java.lang.String.class);
	private HighQuery referencedcount = new HighQuery(java.lang.Long.class);
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);
	private HighQuery companycredate = new HighQuery(java.util.Date.class);
	private HighQuery selfflag = new HighQuery(java.lang.Long.class);
	private HighQuery zone = new HighQuery(java.lang.String.class);
	private HighQuery legalperson = new HighQuery(java.lang.String.class);
	/**
	 * This matches Company's persisted Long column parentcompanyid, not the transient
	 * parentCompany reference.
	 */
	private HighQuery parentcompanyid = new HighQuery(java.lang.Long.class);
	private HighQuery companytype = new HighQuery(java.lang.Long.class);
	private HighQuery companyshortname = new HighQuery(java.lang.String.class);
	private HighQuery companyname = new HighQuery(java.lang.String.class);
	private HighQuery companyno = new HighQuery(java.lang.String.class);
	private HighQuery companypinyin = new HighQuery(java.lang.String.class);
	private HighQuery companyopcode = new HighQuery(java.lang.String.class);
	private HighQuery medicode = new HighQuery(java.lang.String.class);
	/**
	 * The name keeps its underscore, and the getter and setter follow it as getSys_modifydate and
	 * setSys_modifydate.
	 */
	private HighQuery sys_modifydate = new HighQuery(java.util.Date.class);
	private HighQuery isotclinique = new HighQuery(java.lang.Long.class);
	private HighQuery isclinique = new HighQuery(java.lang.Long.class);
	private HighQuery countryid = new HighQuery(java.lang.Long.class);
	private HighQuery leaderid = new HighQuery(java.lang.Long.class);
	private HighQuery isotherflag = new HighQuery(java.lang.Long.class);
	/**
	 * The spelling ishospotalflag matches the property name used in Company's lists. It is
	 * separate from hospitalflag declared below.
	 */
	private HighQuery ishospotalflag = new HighQuery(java.lang.Long.class);
	private HighQuery isdistributorflag = new HighQuery(java.lang.Long.class);
	private HighQuery isotcflag = new HighQuery(java.lang.Long.class);
	
    /**
     * hospitalflag is also Long-typed and, unlike ishospotalflag, is one of the names
     * getAllProperties returns.
     */
    private HighQuery hospitalflag = new HighQuery(java.lang.Long.class);
	
	public HighQuery getHospitalflag() {
		return hospitalflag;
	}

	/**
	 * Like every setter here, it replaces the whole HighQuery. Passing null makes the matching
	 * getter return null afterwards.
	 */
	public void setHospitalflag(HighQuery hospitalflag) {
		this.hospitalflag = hospitalflag;
	}

	/**
	 * It always returns 0, so query objects never order differently from one another.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {	
		// It names twelve of the fields declared here, for example factflag, companyname and
		// companyid. Fields outside this list, such as taxnumber or printdate, still have
		// conditions but are not among these names.
		String[] properties = new String[]{"factflag","customflag","supplyerflag","pubflag","hospitalflag","companymemo","selfflag","zone","companyname","companyopcode","medicode","companyid"};
		return properties;
	}
	
	/**
	 * It always returns null.
	 */
	public String getDescription() {
		return null;
	}
	/**
	 * It returns the live HighQuery rather than a copy made here. Changes made through it are held
	 * by this query object.
	 */
	public HighQuery getCompanyid() {
		return companyid;
	}
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}
	public HighQuery getPrintflag() {
		return printflag;
	}
	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}
	public HighQuery getPrintdate() {
		return printdate;
	}
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	public HighQuery getVersion() {
		return version;
	}
	public void setVersion(HighQuery version) {
		this.version = version;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getFinanceno() {
		return financeno;
	}
	public void setFinanceno(HighQuery financeno) {
		this.financeno = financeno;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCorpcode() {
		return corpcode;
	}
	public void setCorpcode(HighQuery corpcode) {
		this.corpcode = corpcode;
	}
	public HighQuery getQudeptflag() {
		return qudeptflag;
	}
	public void setQudeptflag(HighQuery qudeptflag) {
		this.qudeptflag = qudeptflag;
	}
	public HighQuery getManagerage() {
		return managerage;
	}
	public void setManagerage(HighQuery managerage) {
		this.managerage = managerage;
	}
	public HighQuery getQuondamid() {
		return quondamid;
	}
	public void setQuondamid(HighQuery quondamid) {
		this.quondamid = quondamid;
	}
	public HighQuery getMemberid() {
		return memberid;
	}
	public void setMemberid(HighQuery memberid) {
		this.memberid = memberid;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getTaxnumber() {
		return taxnumber;
	}
	public void setTaxnumber(HighQuery taxnumber) {
		this.taxnumber = taxnumber;
	}
	public HighQuery getBankflag() {
		return bankflag;
	}
	public void setBankflag(HighQuery bankflag) {
		this.bankflag = bankflag;
	}
	public HighQuery getCopydata() {
		return copydata;
	}
	public void setCopydata(HighQuery copydata) {
		this.copydata = copydata;
	}
	public HighQuery getDeptproducerflag() {
		return deptproducerflag;
	}
	public void setDeptproducerflag(HighQuery deptproducerflag) {
		this.deptproducerflag = deptproducerflag;
	}
	public HighQuery getDeptstorerflag() {
		return deptstorerflag;
	}
	public void setDeptstorerflag(HighQuery deptstorerflag) {
		this.deptstorerflag = deptstorerflag;
	}
	public HighQuery getDeptsalesflag() {
		return deptsalesflag;
	}
	public void setDeptsalesflag(HighQuery deptsalesflag) {
		this.deptsalesflag = deptsalesflag;
	}
	public HighQuery getDeptsupply() {
		return deptsupply;
	}
	public void setDeptsupply(HighQuery deptsupply) {
		this.deptsupply = deptsupply;
	}
	public HighQuery getProducerflag() {
		return producerflag;
	}
	public void setProducerflag(HighQuery producerflag) {
		this.producerflag = producerflag;
	}
	public HighQuery getTransportflag() {
		return transportflag;
	}
	public void setTransportflag(HighQuery transportflag) {
		this.transportflag = transportflag;
	}
	public HighQuery getFactflag() {
		return factflag;
	}
	public void setFactflag(HighQuery factflag) {
		this.factflag = factflag;
	}
	public HighQuery getCustomflag() {
		return customflag;
	}
	public void setCustomflag(HighQuery customflag) {
		this.customflag = customflag;
	}
	public HighQuery getSupplyerflag() {
		return supplyerflag;
	}
	public void setSupplyerflag(HighQuery supplyerflag) {
		this.supplyerflag = supplyerflag;
	}
	public HighQuery getPubflag() {
		return pubflag;
	}
	public void setPubflag(HighQuery pubflag) {
		this.pubflag = pubflag;
	}
	public HighQuery getCompanymemo() {
		return companymemo;
	}
	public void setCompanymemo(HighQuery companymemo) {
		this.companymemo = companymemo;
	}
	public HighQuery getReferencedcount() {
		return referencedcount;
	}
	public void setReferencedcount(HighQuery referencedcount) {
		this.referencedcount = referencedcount;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getCompanycredate() {
		return companycredate;
	}
	public void setCompanycredate(HighQuery companycredate) {
		this.companycredate = companycredate;
	}
	public HighQuery getSelfflag() {
		return selfflag;
	}
	public void setSelfflag(HighQuery selfflag) {
		this.selfflag = selfflag;
	}
	public HighQuery getZone() {
		return zone;
	}
	public void setZone(HighQuery zone) {
		this.zone = zone;
	}
	public HighQuery getLegalperson() {
		return legalperson;
	}
	public void setLegalperson(HighQuery legalperson) {
		this.legalperson = legalperson;
	}
	public HighQuery getParentcompanyid() {
		return parentcompanyid;
	}
	public void setParentcompanyid(HighQuery parentcompanyid) {
		this.parentcompanyid = parentcompanyid;
	}
	public HighQuery getCompanytype() {
		return companytype;
	}
	public void setCompanytype(HighQuery companytype) {
		this.companytype = companytype;
	}
	public HighQuery getCompanyshortname() {
		return companyshortname;
	}
	public void setCompanyshortname(HighQuery companyshortname) {
		this.companyshortname = companyshortname;
	}
	public HighQuery getCompanyname() {
		return companyname;
	}
	public void setCompanyname(HighQuery companyname) {
		this.companyname = companyname;
	}
	public HighQuery getCompanyno() {
		return companyno;
	}
	public void setCompanyno(HighQuery companyno) {
		this.companyno = companyno;
	}
	public HighQuery getCompanypinyin() {
		return companypinyin;
	}
	public void setCompanypinyin(HighQuery companypinyin) {
		this.companypinyin = companypinyin;
	}
	public HighQuery getCompanyopcode() {
		return companyopcode;
	}
	public void setCompanyopcode(HighQuery companyopcode) {
		this.companyopcode = companyopcode;
	}
	public HighQuery getMedicode() {
		return medicode;
	}
	public void setMedicode(HighQuery medicode) {
		this.medicode = medicode;
	}
	
	public HighQuery getSys_modifydate() {
		return sys_modifydate;
	}

	public void setSys_modifydate(HighQuery sys_modifydate) {
		this.sys_modifydate = sys_modifydate;
	}

	public HighQuery getIsotclinique() {
		return isotclinique;
	}
	public void setIsotclinique(HighQuery isotclinique) {
		this.isotclinique = isotclinique;
	}
	public HighQuery getIsclinique() {
		return isclinique;
	}
	public void setIsclinique(HighQuery isclinique) {
		this.isclinique = isclinique;
	}
	public HighQuery getCountryid() {
		return countryid;
	}
	public void setCountryid(HighQuery countryid) {
		this.countryid = countryid;
	}
	public HighQuery getLeaderid() {
		return leaderid;
	}
	public void setLeaderid(HighQuery leaderid) {
		this.leaderid = leaderid;
	}
	public HighQuery getIsotherflag() {
		return isotherflag;
	}
	public void setIsotherflag(HighQuery isotherflag) {
		this.isotherflag = isotherflag;
	}
	public HighQuery getIshospotalflag() {
		return ishospotalflag;
	}
	public void setIshospotalflag(HighQuery ishospotalflag) {
		this.ishospotalflag = ishospotalflag;
	}
	public HighQuery getIsdistributorflag() {
		return isdistributorflag;
	}
	public void setIsdistributorflag(HighQuery isdistributorflag) {
		this.isdistributorflag = isdistributorflag;
	}
	public HighQuery getIsotcflag() {
		return isotcflag;
	}
	public void setIsotcflag(HighQuery isotcflag) {
		this.isotcflag = isotcflag;
	}
}
