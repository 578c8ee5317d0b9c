/*
 * Declares the shared supplier columns as a JPA mapped superclass of EOTEntity, so each subclass
 * entity carries these fields in its own table rather than in a separate one. The key supplyid
 * comes from sequence pub_company_seq. The other fields are names, codes, flags and dates, plus
 * ids of related records (fmid, confirmmanid, countryid, cityid, licenseclassid, inputmanid) kept
 * as plain Long columns with no association fields here. getAllProperties lists property paths,
 * many of them dotted through associations this class does not declare. compareTo and
 * getDescription return fixed values.
 */
package com.meldavan.scm.pub.base.supplyer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

@MappedSuperclass
public class SuperSupplyer extends EOTEntity {

	/**
	 * supplyid is null on new instances until JPA draws it from pub_company_seq at persist time;
	 * the EOTDefObj constructor sets it to -1 instead.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_company_seq")
	@SequenceGenerator(name = "pub_company_seq", sequenceName = "pub_company_seq")
	private Long supplyid;

	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
	private String reportno;
	
	@Column(name = "CORPCODE")
	private String corpcode;

	@Column(name = "SUPPLYPINYIN")
	private String supplypinyin;

	@Column(name = "SUPPLYNO")
	private String supplyno;

	@Column(name = "SUPPLYOPCODE")
	private String supplyopcode;

	public SuperSupplyer() {
	}

	/**
	 * eotDefObj is not read; the id is set to -1 and every other field stays null.
	 */
	public SuperSupplyer(EOTDefObj eotDefObj) {
		this.setSupplyid(-1l);
	}
	
	public String getReportno() {
		return reportno;
	}

	public void setReportno(String reportno) {
		this.reportno = reportno;
	}

	/**
	 * The flag and status columns (initflag, gspflag, isfarmerflag, importflag, usestatus) are
	 * Long rather than boolean, and this class applies no range to them.
	 */
	@Column(name = "INITFLAG")
	private Long initflag;

	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	@Column(name = "MEDICODE")
	private String medicode;

	@Column(name = "GSPCATEGORYID")
	private Long gspcategoryid;

	@Column(name = "LEGALPERSON")
	private String legalperson;

	@Column(name = "ZONE")
	private String zone;

	@Column(name = "TAXNUMBER")
	private String taxnumber;

	@Column(name = "GSPFLAG")
	private Long gspflag;

	@Column(name = "ISFARMERFLAG")
	private Long isfarmerflag;

	@Column(name = "ADDRESS")
	private String address;

	@Column(name = "REGISTADD")
	private String registadd;

	@Column(name = "IMPORTFLAG")
	private Long importflag;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "SUPPLYMEMO")
	private String supplymemo;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "SUPPLYNAME")
	private String supplyname;

	/**
	 * fmid and the ids that follow are raw foreign key values; no entity object is loaded for them
	 * in this class. getAllProperties reaches them only as forMoney.fmid, confirmMan.employeeId
	 * and similar paths.
	 */
	@Column(name = "fmid")
	private Long fmid;

	public Long getFmid() {
		return fmid;
	}

	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}

	@Column(name = "confirmmanid")
	private Long confirmmanid;

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	
	@Column(name = "countryid")
	private Long countryid;

	public Long getCountryid() {
		return countryid;
	}

	public void setCountryid(Long countryid) {
		this.countryid = countryid;
	}

	@Column(name = "cityid")
	private Long cityid;

	public Long getCityid() {
		return cityid;
	}

	public void setCityid(Long cityid) {
		this.cityid = cityid;
	}

	@Column(name = "licenseclassid")
	private Long licenseclassid;

	public Long getLicenseclassid() {
		return licenseclassid;
	}

	public void setLicenseclassid(Long licenseclassid) {
		this.licenseclassid = licenseclassid;
	}

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	@Column(name = "financeno")
	private String financeno;

	@Column(name = "COMPERSON")
	private String comperson;
	@Column(name = "QUAPERSON")
	private String quaperson;
	
	public String getComperson() {
		return comperson;
	}

	public void setComperson(String comperson) {
		this.comperson = comperson;
	}

	public String getQuaperson() {
		return quaperson;
	}

	public void setQuaperson(String quaperson) {
		this.quaperson = quaperson;
	}

	public String getFinanceno() {
		return financeno;
	}

	public void setFinanceno(String financeno) {
		this.financeno = financeno;
	}

	public String getCorpcode() {
		return this.corpcode;
	}

	public void setCorpcode(String corpcode) {
		this.corpcode = corpcode;
	}

	public String getSupplypinyin() {
		return this.supplypinyin;
	}

	public void setSupplypinyin(String supplypinyin) {
		this.supplypinyin = supplypinyin;
	}

	public String getSupplyno() {
		return this.supplyno;
	}

	public void setSupplyno(String supplyno) {
		this.supplyno = supplyno;
	}

	public String getSupplyopcode() {
		return this.supplyopcode;
	}

	public void setSupplyopcode(String supplyopcode) {
		this.supplyopcode = supplyopcode;
	}

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public String getMedicode() {
		return this.medicode;
	}

	public void setMedicode(String medicode) {
		this.medicode = medicode;
	}

	public Long getGspcategoryid() {
		return gspcategoryid;
	}

	public void setGspcategoryid(Long gspcategoryid) {
		this.gspcategoryid = gspcategoryid;
	}

	public String getLegalperson() {
		return this.legalperson;
	}

	public void setLegalperson(String legalperson) {
		this.legalperson = legalperson;
	}

	public String getZone() {
		return this.zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getTaxnumber() {
		return this.taxnumber;
	}

	public void setTaxnumber(String taxnumber) {
		this.taxnumber = taxnumber;
	}

	public Long getGspflag() {
		return gspflag;
	}

	public void setGspflag(Long gspflag) {
		this.gspflag = gspflag;
	}

	public Long getIsfarmerflag() {
		return isfarmerflag;
	}

	public void setIsfarmerflag(Long isfarmerflag) {
		this.isfarmerflag = isfarmerflag;
	}

	public String getAddress() {
		return this.address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRegistadd() {
		return this.registadd;
	}

	public void setRegistadd(String registadd) {
		this.registadd = registadd;
	}

	public Long getImportflag() {
		return importflag;
	}

	public void setImportflag(Long importflag) {
		this.importflag = importflag;
	}

	/**
	 * credate holds whatever the caller sets; nothing in this class stamps it on insert.
	 */
	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public String getSupplymemo() {
		return supplymemo;
	}

	public void setSupplymemo(String supplymemo) {
		this.supplymemo = supplymemo;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}


	/**
	 * Returns 0 whatever obj is, so no supplier orders before another.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Plain entries name fields of this class. Dotted entries (forMoney, confirmMan, country, city
	 * with its province, inputMan, licenseClass, entrySupplyer) name properties not declared here.
	 * reportno, financeno, comperson and quaperson are not listed at all.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"corpcode" , "supplypinyin" , "supplyno" , "supplyopcode" , "forMoney.fmid" , "forMoney.fmopcode" , "forMoney.fmname"
				, "forMoney.fmrate" , "forMoney.fmsign" , "initflag" , "confirmdate" , "confirmMan.employeeId" , "confirmMan.employeeName"
				, "medicode" , "gspcategoryid" , "legalperson" , "zone" , "taxnumber"
				, "gspflag" , "isfarmerflag" , "address" , "registadd" , "country.countryid" , "country.countryopcode" , "country.countryname"
				, "city.cityid" , "city.cityname" , "city.cityopcode" , "city.province.provinceid" , "city.province.provincename"
				, "city.province.provinceopcode" , "importflag" , "inputMan.employeeId" , "inputMan.employeeName"
				, "credate" , "supplymemo" , "usestatus" , "supplyname" ,"supplyid"  , "licenseClass.docid"
				, "licenseClass.classname" , "licenseClass.classopcode" , "entrySupplyer.gspusestatus" };
	}
	/**
	 * Returns null for every instance.
	 */
	public String getDescription() {
		return null;
	}

}
