/*
 * Maps one row of the gsp_customer_his table, which holds customer fields (names, codes,
 * addresses, tax number, type, status) alongside change and approval columns such as
 * modifycolumns, modifyobj, approveflag and approveid. Each link to another record is kept twice:
 * a Long id column that JPA stores, and an object field for Customer, Employee, Country, City,
 * LicenseClass or ForMoney that is marked @Transient, so JPA neither saves nor loads it. The plain
 * accessors handle the ids and the deprecated ones handle the objects, and nothing here keeps the
 * two in step. getAllProperties returns the property paths, including dotted paths into those
 * objects.
 */
package com.meldavan.scm.pub.base.customerhis.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;

import java.util.Date;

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

@Entity
@Table(name = "gsp_customer_his")
public class CustomerHis extends EOTEntity {

	/**
	 * The key comes from the database sequence gsp_customer_his_seq through the named generator,
	 * so a new instance normally has a null pkid until the provider persists it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_customer_his_seq")
	@SequenceGenerator(name = "gsp_customer_his_seq", sequenceName = "gsp_customer_his_seq")
	private Long pkid;     

	public Long getPkid() {
		return this.pkid;
	}
	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	/**
	 * JPA needs this no-argument constructor to create instances when it reads rows.
	 */
	public CustomerHis() {
		super();
	}
	
	/**
	 * The argument is ignored; the only effect, beyond the implicit super(), is setting eotstatus
	 * to EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public CustomerHis(EOTDefObj obj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * Stored link to the customer row; this Long, not the customer field below, is what gets
	 * written to CUSTOMID.
	 */
	@Column(name = "CUSTOMID")
	private Long customid; 
	@Transient
	@ManyToOne(optional = false)
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name= "customid")
	private com.meldavan.scm.pub.base.customer.domain.Customer customer;
	
	
	@Column(name = "MEMO")
	private String memo; 
	@Column(name = "CREDATE")
	private Date credate; 
	@Column(name = "USESTATUS")
	private Long usestatus; 
	@Column(name = "MEDICODE")
	private String medicode; 
	@Column(name = "MODIFYCOLUMNS")
	private String modifycolumns; 
	@Column(name = "MODIFYOBJ")
	private String modifyobj; 
	@Column(name = "APPROVEFLAG")
	private Long approveflag; 
	@Column(name = "APPROVEID")
	private Long approveid; 
	/**
	 * Stored employee id for confirmMan; it is written under the lower-case column name
	 * confirmmanid.
	 */
	@Column(name = "confirmmanid")
	private Long confirmmanid; 
	/**
	 * Transient like customer; the join annotation names employeeId as the referenced column
	 * instead of leaving the default.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name= "CONFIRMMANID" ,referencedColumnName="employeeId")
	private com.meldavan.scm.pub.base.employee.domain.Employee confirmMan; 
	
	
	@Column(name = "INITFLAG")
	private Long initflag; 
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
	@Column(name = "ADDRESS")
	private String address; 
	@Column(name = "REGISTADD")
	private String registadd; 
	@Column(name = "CUSTOMERTYPE") 
	private Long customertype; 
	
	/**
	 * Stored country link; the country object below is transient and reads nothing from this
	 * column.
	 */
	@Column(name = "countryid")
	private Long countryid; 
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name= "countryid")
	private com.meldavan.platform.common.country.domain.Country country;
	/**
	 * Stored city link, paired with the transient city object below.
	 */
	@Column(name = "CITYID")
	private Long cityid;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name= "cityid")
	private com.meldavan.platform.common.city.domain.City city;
	/**
	 * Stored employee id for inputMan; the object field is transient and filled only by
	 * setInputMan.
	 */
	@Column(name = "inputmanid")
	private Long inputmanid;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name= "INPUTMANID" ,referencedColumnName="employeeId")
	private com.meldavan.scm.pub.base.employee.domain.Employee inputMan;
	@Column(name = "CUSTOMNAME")
	private String customname;
	@Column(name = "CORPCODE")
	private String corpcode;
	@Column(name = "CUSTOMPINYIN")
	private String custompinyin;
	@Column(name = "CUSTOMNO")
	private String customno;
	@Column(name = "CUSTOMOPCODE")
	private String customopcode;
	
	//币制
		@Column(name = "fmid")
		private Long fmid;
		@Column(name = "COMPERSON")
		private String comperson;
		@Column(name = "QUAPERSON")
		private String quaperson;
		/**
		 * Transient currency object joined on FMID; fmid above is the value actually saved.
		 */
		@Transient
		@ManyToOne
		@Fetch(value = FetchMode.JOIN)
		@JoinColumn(name= "FMID")
		private ForMoney forMoney;
		
		@Deprecated
		public ForMoney getForMoney(){
			return forMoney;
		}
		@Deprecated
		public void setForMoney(ForMoney forMoney){
			this.forMoney = forMoney;
		}
		
		public String getComperson(){
			return comperson;
		}
		public void setComperson(String comperson){
			this.comperson = comperson;
		}
		
		public String getQuaperson(){
			return quaperson;
		}
		public void setQuaperson(String quaperson){
			this.quaperson = quaperson;
		}
	
	/**
	 * Returns null on a freshly loaded row, since JPA does not fill transient fields; use
	 * getCustomid for the stored link.
	 */
	@Deprecated
	public Customer getCustomer() {
		return customer;
	}
	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}	
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}	
		
	public Long getUsestatus() {
		return usestatus;
	}
	
	/**
	 * Implements the setter that EOTEntity declares, so code that holds this object as an
	 * EOTEntity reaches usestatus through it.
	 */
	@Override	
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}	
	public String getMedicode() {
		return medicode;
	}
	public void setMedicode(String medicode) {
		this.medicode = medicode;
	}	
	public String getModifycolumns() {
		return modifycolumns;
	}
	public void setModifycolumns(String modifycolumns) {
		this.modifycolumns = modifycolumns;
	}	
	public String getModifyobj() {
		return modifyobj;
	}
	public void setModifyobj(String modifyobj) {
		this.modifyobj = modifyobj;
	}	
	public Long getApproveflag() {
		return approveflag;
	}
	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}	
	public Long getApproveid() {
		return approveid;
	}
	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}	
	/**
	 * Setting confirmMan does not update confirmmanid, so the saved row keeps whatever id was set
	 * separately.
	 */
	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}
	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}	
	public Long getInitflag() {
		return initflag;
	}
	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}	
	public Long getGspcategoryid() {
		return gspcategoryid;
	}
	public void setGspcategoryid(Long gspcategoryid) {
		this.gspcategoryid = gspcategoryid;
	}
	
	public String getLegalperson() {
		return legalperson;
	}
	public void setLegalperson(String legalperson) {
		this.legalperson = legalperson;
	}	
	public String getZone() {
		return zone;
	}
	public void setZone(String zone) {
		this.zone = zone;
	}	
	public String getTaxnumber() {
		return taxnumber;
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
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}	
	public String getRegistadd() {
		return registadd;
	}
	public void setRegistadd(String registadd) {
		this.registadd = registadd;
	}	
	public Long getCustomertype() {
		return customertype;
	}
	public void setCustomertype(Long customertype) {
		this.customertype = customertype;
	}	
	@Deprecated
	public Country getCountry() {
		return country;
	}
	@Deprecated
	public void setCountry(Country country) {
		this.country = country;
	}
	
	@Deprecated
	public City getCity() {
		return city;
	}
	@Deprecated
	public void setCity(City city) {
		this.city = city;
	}
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public String getCustomname() {
		return customname;
	}
	public void setCustomname(String customname) {
		this.customname = customname;
	}
	public String getCorpcode() {
		return corpcode;
	}
	public void setCorpcode(String corpcode) {
		this.corpcode = corpcode;
	}
	public String getCustompinyin() {
		return custompinyin;
	}
	public void setCustompinyin(String custompinyin) {
		this.custompinyin = custompinyin;
	}
	public String getCustomno() {
		return customno;
	}
	public void setCustomno(String customno) {
		this.customno = customno;
	}
	public String getCustomopcode() {
		return customopcode;
	}
	public void setCustomopcode(String customopcode) {
		this.customopcode = customopcode;
	}
	
	/**
	 * Transient, joined on LICENSECLASSID against the license class's docid column; the stored
	 * value is licenseclassid, declared below.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name= "LICENSECLASSID" ,referencedColumnName="docid")
	private LicenseClass licenseClass;
	@Deprecated
	public LicenseClass getLicenseClass() {
		return licenseClass;
	}
	
	@Deprecated
	public void setLicenseClass(LicenseClass licenseClass) {
		this.licenseClass = licenseClass;
	}
    
    /**
     * Stored license class id; setLicenseClass does not change it.
     */
    @Column(name = "LICENSECLASSID")
    private Long licenseclassid;

	public int compareTo(Object o) {
		return 0;
	}
	public Long getCustomid() {
		return customid;
	}
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	public Long getCountryid() {
		return countryid;
	}
	public void setCountryid(Long countryid) {
		this.countryid = countryid;
	}
	public Long getLicenseclassid() {
		return licenseclassid;
	}
	public void setLicenseclassid(Long licenseclassid) {
		this.licenseclassid = licenseclassid;
	}
	public Long getCityid() {
		return cityid;
	}
	public void setCityid(Long cityid) {
		this.cityid = cityid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getFmid() {
		return fmid;
	}
	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}
	public Long getConfirmmanid() {
		return confirmmanid;
	}
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	
	/**
	 * Builds a new array on every call, so callers may change the result without affecting later
	 * calls. Plain names refer to this class's own properties. Dotted names walk into the
	 * transient objects: for example, "city.province.provincename" reads city, then its province,
	 * then that province's name, so those paths need the objects to be set. The stored ids
	 * customid, countryid, cityid, inputmanid, confirmmanid, licenseclassid and fmid do not appear
	 * under their own names; they are reached only through paths such as "customer.customid" and
	 * "forMoney.fmid".
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"eotstatus",
				"customer.customid",
				"customopcode","customno","custompinyin","corpcode","customname",
				"memo","credate",
				"inputMan.employeeId","inputMan.employeeName",
				"usestatus",
				"city.cityid","city.cityname","city.cityopcode",
				"country.countryid","country.countryopcode","country.countryname",
				"city.province.provinceid","city.province.provincename","city.province.provinceopcode",
				"customertype",
				"registadd",
				"address",
				"gspflag","taxnumber",
				"zone","legalperson",
				"gspcategoryid",
				"medicode",
				"initflag","confirmMan.employeeId","confirmMan.employeeName",
				"confirmdate",	
				"modifycolumns",
				"modifyobj",
				"approveflag",
				"approveid",
				"pkid",
				"licenseClass.classopcode","licenseClass.classname","licenseClass.docid",
				"forMoney.fmid","forMoney.fmopcode","forMoney.fmname","forMoney.fmrate","forMoney.fmsign",
				"comperson",
	            "quaperson"
				};			
	}
	public String getDescription() {
		return null;
	}	

}
