/*
 * Maps a large set of extra company columns on top of SuperCompany as a JPA mapped superclass, so
 * entity subclasses inherit every column mapping below without this class having a table of its
 * own. Each field is a plain wrapper or Date with a pass-through getter and setter that does no
 * validation or conversion, so null is always a possible value. Many yes/no style columns are held
 * as Long rather than boolean, leaving the meaning of each stored number to the code that reads
 * them. getAllProperties exposes a fixed list of property paths for this company shape, mixing
 * these fields with dotted paths into related objects.
 */
package com.meldavan.scm.pub.base.company.domain;

import com.meldavan.platform.orgstructure.dept.domain.SuperCompany;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * Because this is a mapped superclass rather than an entity, it cannot be queried or persisted on
 * its own; only concrete subclasses get a table, and they receive these column mappings.
 */
@MappedSuperclass
public class SuperCompanyErp extends SuperCompany {

	/**
	 * Kept fixed at 1L so serialized instances stay readable after fields are added; changing it
	 * makes previously serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
    
	/**
	 * printflag, printdate and printmanid are not listed in getAllProperties, which exposes the
	 * print operator only through the printMan paths.
	 */
	@Column(name="PRINTFLAG")
	private Long printflag;
	
	/**
	 * This column is separate from ISHOSPOTALFLAG further down; getAllProperties lists only
	 * hospitalflag of the two.
	 */
	@Column(name="HOSPITALFLAG")
	private Long hospitalflag;

	//hospitalflag 的get和set方法
	public Long getHospitalflag() {
		return hospitalflag;
	}

	public void setHospitalflag(Long hospitalflag) {
		this.hospitalflag = hospitalflag;
	}

	/**
	 * Held as java.util.Date, which is mutable; the getter hands out the stored instance itself,
	 * so a caller changing it changes this object.
	 */
	@Column(name="PRINTDATE")
	private Date printdate;

	@Column(name="PRINTMANID")
	private Long printmanid;

	
	@Column(name="MEMO")
	private String memo;
	
	@Column(name="FINANCENO")
	private String financeno;
	
	@Column(name="CREDATE")
	private Date credate;
	
	@Column(name="CORPCODE")
	private String corpcode;
	
	@Column(name="QUDEPTFLAG")
	private Long qudeptflag;
	
	@Column(name="MANAGERAGE")
	private String managerage;
	
	@Column(name="QUONDAMID")
	private Long quondamid;
	
	@Column(name="MEMBERID")
	private Long memberid;
	
	@Column(name="USESTATUS")
	private Long usestatus;
	
	@Column(name="TAXNUMBER")
	private String taxnumber;
	
	@Column(name="BANKFLAG")
	private Long bankflag;
	
	@Column(name="COPYDATA")
	private Long copydata;
	
	@Column(name="DEPTPRODUCERFLAG")
	private Long deptproducerflag;
	
	@Column(name="DEPTSTORERFLAG")
	private Long deptstorerflag;
	
	@Column(name="DEPTSALESFLAG")
	private Long deptsalesflag;
	
	@Column(name="DEPTSUPPLY")
	private Long deptsupply;
	
	@Column(name="PRODUCERFLAG")
	private Long producerflag;
	
	@Column(name="TRANSPORTFLAG")
	private Long transportflag;
	
	@Column(name="FACTFLAG")
	private Long factflag;
	
	@Column(name="CUSTOMFLAG")
	private Long customflag;
	
	@Column(name="SUPPLYERFLAG")
	private Long supplyerflag;
	
	@Column(name="PUBFLAG")
	private Long pubflag;
	
	@Column(name="COMPANYMEMO")
	private String companymemo;
	
	/**
	 * Stored as supplied; nothing in this class increments or recalculates it.
	 */
	@Column(name="REFERENCEDCOUNT")
	private Long referencedcount;
	
	@Column(name="COMPANYCREDATE")
	private Date companycredate;
	
	@Column(name="SELFFLAG")
	private Long selfflag;
	
	@Column(name="ZONE")
	private String zone;
	
	@Column(name="LEGALPERSON")
	private String legalperson;
	
	@Column(name="COMPANYTYPE")
	private Long companytype;
	
	@Column(name="COMPANYSHORTNAME")
	private String companyshortname;
	
	@Column(name="COMPANYNAME")
	private String companyname;
	
	@Column(name="COMPANYNO")
	private String companyno;
	
	@Column(name="COMPANYPINYIN")
	private String companypinyin;
	
	@Column(name="COMPANYOPCODE")
	private String companyopcode;
	
	@Column(name="MEDICODE")
	private String medicode;
	
	/**
	 * The underscore carries into the accessor names getSys_modifydate and setSys_modifydate, so
	 * bean tools see the property as sys_modifydate; it is absent from getAllProperties.
	 */
	@Column(name="SYS_MODIFYDATE")
	private Date sys_modifydate;
	
	@Column(name="ISOTCLINIQUE")
	private Long isotclinique;
	
	@Column(name="ISCLINIQUE")
	private Long isclinique;
	
	@Column(name="COUNTRYID")
	private Long countryid;
	
	@Column(name="LEADERID")
	private Long leaderid;
	
	@Column(name="ISOTHERFLAG")
	private Long isotherflag;
	
	/**
	 * The field name follows the column name ISHOSPOTALFLAG exactly, so renaming either side
	 * without the other breaks the mapping.
	 */
	@Column(name="ISHOSPOTALFLAG")
	private Long ishospotalflag;
	
	@Column(name="ISDISTRIBUTORFLAG")
	private Long isdistributorflag;
	
	/**
	 * Its accessors sit just below, apart from the others; it is the last plain field listed in
	 * getAllProperties before hospitalflag.
	 */
	@Column(name="ISOTCFLAG")
	private Long isotcflag;

	

	
	public Long getIsotcflag() {
		return isotcflag;
	}

	public void setIsotcflag(Long isotcflag) {
		this.isotcflag = isotcflag;
	}

	/**
	 * A no-argument constructor is what JPA providers use to build instances of subclasses when
	 * loading rows.
	 */
	public SuperCompanyErp(){
		super();
	}

	/**
	 * The eotDefObj argument is never read; apart from the implicit super() call, the only effect
	 * is setting the inherited companyid to -1, so such an instance carries -1 instead of null
	 * until a real id is set.
	 */
	public SuperCompanyErp(EOTDefObj eotDefObj){
		this.setCompanyid(-1L);
	}
	
	/**
	 * Returns 0 for every argument, null included, so any ordering built on this method treats all
	 * instances as equal; a stable sort keeps the input order unchanged.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Always returns null, so callers that show or concatenate the description must handle null
	 * themselves.
	 */
	public String getDescription() {
		return null;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}


	
	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getFinanceno() {
		return financeno;
	}

	public void setFinanceno(String financeno) {
		this.financeno = financeno;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public String getCorpcode() {
		return corpcode;
	}

	public void setCorpcode(String corpcode) {
		this.corpcode = corpcode;
	}
	public Long getQudeptflag() {
		return qudeptflag;
	}

	public void setQudeptflag(Long qudeptflag) {
		this.qudeptflag = qudeptflag;
	}

	public String getManagerage() {
		return managerage;
	}

	public void setManagerage(String managerage) {
		this.managerage = managerage;
	}

	public Long getQuondamid() {
		return quondamid;
	}

	public void setQuondamid(Long quondamid) {
		this.quondamid = quondamid;
	}

	public Long getMemberid() {
		return memberid;
	}

	public void setMemberid(Long memberid) {
		this.memberid = memberid;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * The superclass also declares setUsestatus; this override writes the USESTATUS field declared
	 * here, so calls made through a SuperCompany reference land in this field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getTaxnumber() {
		return taxnumber;
	}

	public void setTaxnumber(String taxnumber) {
		this.taxnumber = taxnumber;
	}

	public Long getBankflag() {
		return bankflag;
	}

	public void setBankflag(Long bankflag) {
		this.bankflag = bankflag;
	}

	public Long getCopydata() {
		return copydata;
	}

	public void setCopydata(Long copydata) {
		this.copydata = copydata;
	}

	public Long getDeptproducerflag() {
		return deptproducerflag;
	}

	public void setDeptproducerflag(Long deptproducerflag) {
		this.deptproducerflag = deptproducerflag;
	}

	public Long getDeptstorerflag() {
		return deptstorerflag;
	}

	public void setDeptstorerflag(Long deptstorerflag) {
		this.deptstorerflag = deptstorerflag;
	}

	public Long getDeptsalesflag() {
		return deptsalesflag;
	}

	public void setDeptsalesflag(Long deptsalesflag) {
		this.deptsalesflag = deptsalesflag;
	}

	public Long getDeptsupply() {
		return deptsupply;
	}

	public void setDeptsupply(Long deptsupply) {
		this.deptsupply = deptsupply;
	}

	public Long getProducerflag() {
		return producerflag;
	}

	public void setProducerflag(Long producerflag) {
		this.producerflag = producerflag;
	}

	public Long getTransportflag() {
		return transportflag;
	}

	public void setTransportflag(Long transportflag) {
		this.transportflag = transportflag;
	}

	public Long getFactflag() {
		return factflag;
	}

	public void setFactflag(Long factflag) {
		this.factflag = factflag;
	}

	public Long getCustomflag() {
		return customflag;
	}

	public void setCustomflag(Long customflag) {
		this.customflag = customflag;
	}

	public Long getSupplyerflag() {
		return supplyerflag;
	}

	public void setSupplyerflag(Long supplyerflag) {
		this.supplyerflag = supplyerflag;
	}

	public Long getPubflag() {
		return pubflag;
	}

	public void setPubflag(Long pubflag) {
		this.pubflag = pubflag;
	}

	public String getCompanymemo() {
		return companymemo;
	}

	public void setCompanymemo(String companymemo) {
		this.companymemo = companymemo;
	}

	public Long getReferencedcount() {
		return referencedcount;
	}

	public void setReferencedcount(Long referencedcount) {
		this.referencedcount = referencedcount;
	}

	public Date getCompanycredate() {
		return companycredate;
	}

	public void setCompanycredate(Date companycredate) {
		this.companycredate = companycredate;
	}

	public Long getSelfflag() {
		return selfflag;
	}

	public void setSelfflag(Long selfflag) {
		this.selfflag = selfflag;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getLegalperson() {
		return legalperson;
	}

	public void setLegalperson(String legalperson) {
		this.legalperson = legalperson;
	}


	public Long getCompanytype() {
		return companytype;
	}

	public void setCompanytype(Long companytype) {
		this.companytype = companytype;
	}

	public String getCompanyshortname() {
		return companyshortname;
	}

	public void setCompanyshortname(String companyshortname) {
		this.companyshortname = companyshortname;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getCompanyno() {
		return companyno;
	}

	public void setCompanyno(String companyno) {
		this.companyno = companyno;
	}

	public String getCompanypinyin() {
		return companypinyin;
	}

	public void setCompanypinyin(String companypinyin) {
		this.companypinyin = companypinyin;
	}

	public String getCompanyopcode() {
		return companyopcode;
	}

	public void setCompanyopcode(String companyopcode) {
		this.companyopcode = companyopcode;
	}

	public String getMedicode() {
		return medicode;
	}

	public void setMedicode(String medicode) {
		this.medicode = medicode;
	}

	public Date getSys_modifydate() {
		return sys_modifydate;
	}

	public void setSys_modifydate(Date sys_modifydate) {
		this.sys_modifydate = sys_modifydate;
	}

	public Long getIsotclinique() {
		return isotclinique;
	}

	public void setIsotclinique(Long isotclinique) {
		this.isotclinique = isotclinique;
	}

	public Long getIsclinique() {
		return isclinique;
	}

	public void setIsclinique(Long isclinique) {
		this.isclinique = isclinique;
	}

	public Long getCountryid() {
		return countryid;
	}

	public void setCountryid(Long countryid) {
		this.countryid = countryid;
	}

	public Long getLeaderid() {
		return leaderid;
	}

	public void setLeaderid(Long leaderid) {
		this.leaderid = leaderid;
	}

	public Long getIsotherflag() {
		return isotherflag;
	}

	public void setIsotherflag(Long isotherflag) {
		this.isotherflag = isotherflag;
	}

	public Long getIshospotalflag() {
		return ishospotalflag;
	}

	public void setIshospotalflag(Long ishospotalflag) {
		this.ishospotalflag = ishospotalflag;
	}

	public Long getIsdistributorflag() {
		return isdistributorflag;
	}

	public void setIsdistributorflag(Long isdistributorflag) {
		this.isdistributorflag = isdistributorflag;
	}

	/**
	 * Names are bean property paths, not column names: a plain entry such as "companyname" maps to
	 * getCompanyname, while a dotted entry such as "inputMan.employeeName" steps into the related
	 * inputMan object and reads its employeeName. The list starts with printMan.employeeId and
	 * printMan.employeeName and then version. It also includes inputMan and parentcompanyid, which
	 * are not fields of this class.
	 */
	@Override
	public String[] getAllProperties() {
		// The array initializer builds a new array on every call, so a caller may reorder or
		// overwrite entries without affecting later calls.
		String[] addSubItemsString = {"printMan.employeeId","printMan.employeeName","version","memo","financeno","credate","corpcode","qudeptflag","managerage","quondamid","memberid","usestatus","taxnumber","bankflag","copydata","deptproducerflag","deptstorerflag","deptsalesflag","deptsupply","producerflag","transportflag","factflag","customflag","supplyerflag","pubflag","companymemo","referencedcount",
						"inputMan.employeeId","inputMan.employeeName","companycredate","selfflag","zone","legalperson","parentcompanyid","companytype","companyshortname","companyname","companyno","companypinyin","companyopcode","medicode","isotclinique","isclinique","countryid","leaderid","isotherflag","ishospotalflag","isdistributorflag","isotcflag","hospitalflag"};
		return addSubItemsString;
	}

}
