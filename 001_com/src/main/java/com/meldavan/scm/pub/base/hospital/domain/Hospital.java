/*
 * JPA entity mapped to table pub_hospital, holding a hospital's name, operation code, address,
 * zone, country, city and registering employee. Country, city and employee are stored only as
 * plain Long id columns; the matching object fields are marked Transient, so JPA writes just the
 * ids and the objects must be filled in by whoever builds the entity. getAllProperties lists the
 * property paths this entity exposes, including nested ones through inputMan and country.
 */
package com.meldavan.scm.pub.base.hospital.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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

/** 业务类数据*/
@Entity
@Table(name = "pub_hospital")
public class Hospital extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key taken from the database sequence pub_hospital_seq; HospitalService reuses it as
	 * the companyid of the company row it creates, and a new hospital with no id here gets no
	 * company row.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="pub_hospital_seq")
	@SequenceGenerator(name="pub_hospital_seq" ,sequenceName="pub_hospital_seq")	
	private java.lang.Long  hospitalid;
	public java.lang.Long getHospitalid() {
		return hospitalid;
	}
	public void setHospitalid(java.lang.Long value) {
		this.hospitalid = value;
	}
	/** 区域属性*/
    @Column(name="ZONE")
	private java.lang.String zone;
    /** 地址*/
    @Column(name="ADDRESS")
	private java.lang.String address;
    /** 登记人 id*/
    @Column(name="INPUTMANID")
	private java.lang.Long inputmanid;
    /**
     * Transient overrides the ManyToOne mapping, so this object is neither saved nor loaded
     * through INPUTMANID; only inputmanid is written, and the two must be kept in step by hand, as
     * beforeNew in HospitalTableForm does.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="INPUTMANID",referencedColumnName="employeeId")
	private com.meldavan.scm.pub.base.employee.domain.Employee inputMan;
    /** 所属国家*/
    
    @Column(name="COUNTRYID")
	private java.lang.Long countryid;
   /** 所属城市*/
    @Column(name="CITYID")
	private java.lang.Long cityid;
    /**
     * Also transient, like city below; the country and city links persist only through countryid
     * and cityid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="countryid")
	private com.meldavan.platform.common.country.domain.Country country;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="cityid")
	private com.meldavan.platform.common.city.domain.City city; 
    /** 医院操作编码*/
    @Column(name="HOSPITALOPCODE")
	private java.lang.String hospitalopcode;
    /** 医院名称*/
    @Column(name="HOSPITALNAME")
	private java.lang.String hospitalname;
   
	public Hospital() {
	}
	/**
	 * The EOTDefObj argument is not read; this constructor only sets the base class business
	 * status to its empty value.
	 */
	public Hospital(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);//基类里的业务状态为空
	}
	public java.lang.String getZone(){
		return zone;
	}
	public java.lang.String getAddress(){
		return address;
	}
	public java.lang.Long getInputmanid(){
		return inputmanid;
	}
	@Deprecated
	public com.meldavan.scm.pub.base.employee.domain.Employee getInputMan(){
		return inputMan;
	}
	public java.lang.Long getCountryid(){
		return countryid;
	}
	public java.lang.Long getCityid(){
		return cityid;
	}
	@Deprecated
	public com.meldavan.platform.common.country.domain.Country getCountry(){
		return country;
	}
	@Deprecated
	public com.meldavan.platform.common.city.domain.City getCity(){
		return city;
	}
	public java.lang.String getHospitalopcode(){
		return hospitalopcode;
	}
	public java.lang.String getHospitalname(){
		return hospitalname;
	}
	public void setZone(java.lang.String value){
		 this.zone = value;
	}
	public void setAddress(java.lang.String value){
		 this.address = value;
	}
	public void setInputmanid(java.lang.Long value){
		 this.inputmanid = value;
	}
	@Deprecated
	public void setInputMan(com.meldavan.scm.pub.base.employee.domain.Employee value){
		 this.inputMan = value;
	}
	public void setCountryid(java.lang.Long value){
		 this.countryid = value;
	}
	public void setCityid(java.lang.Long value){
		 this.cityid = value;
	}
	@Deprecated
	public void setCountry(com.meldavan.platform.common.country.domain.Country value){
		 this.country = value;
	}
	@Deprecated
	public void setCity(com.meldavan.platform.common.city.domain.City value){
		 this.city = value;
	}
	public void setHospitalopcode(java.lang.String value){
		 this.hospitalopcode = value;
	} 
	public void setHospitalname(java.lang.String value){
		 this.hospitalname = value;
	}
	
	/**
	 * Returns 0 for any argument, so every hospital ranks equal to every other.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Paths with dots reach into associated objects, e.g. country.city.province.provincename walks
	 * from country to its city and then to its province.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"zone","address","inputMan.employeeId","inputMan.employeeName","country.countryid","country.countryname","country.countryopcode","country.city.cityid","country.city.cityname","country.city.cityopcode","country.city.province.provinceid","country.city.province.provincename","hospitalopcode","hospitalname","hospitalid"};
	}
	public String getDescription() {
		return null;
	}	

}
