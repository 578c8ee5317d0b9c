/*
 * Holds one HighQuery filter per employee column, each built up front with the Java type its
 * values take: Long for ids, flags and two phone columns, String for text, and Date for the time
 * columns. Because of this, a new instance never returns null from a getter until a setter stores
 * null. Callers read or swap the conditions through matching getter and setter pairs.
 * getAllProperties reports the property names as strings. No method reads another field, so the
 * pairs can be called in any order and share no state beyond their own field.
 */
package com.meldavan.scm.pub.oa.empbasic.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 *员工表查询类 
 *
 */
public class EmpbasicQuery extends EOTEntity{
	
	/**
	 * Fixed explicitly, so the serialization identity does not shift when conditions are added or
	 * reordered; without it the JVM would derive one from the class structure.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Built with Long, so this condition is numeric, while employeeno further down, also an
	 * employee column, is built with String.
	 */
	private HighQuery employeeid = new HighQuery(Long.class);
	/**
	 * Stores the caller's HighQuery reference as is, with no copy and no null check, so later
	 * changes the caller makes to that object show up in this query; the same holds for every
	 * setter below.
	 */
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}
    /**
     * Returns the stored condition itself rather than a copy, so editing the returned object
     * alters this query; every getter below behaves the same way.
     */
    public HighQuery getEmployeeid() {
		return employeeid;
	}

	/**
	 * Built with String, the same type as employeeno and employeename, rather than Long like the
	 * id conditions.
	 */
	private HighQuery opcode = new HighQuery(String.class);
	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}
	public HighQuery getOpcode() {
		return opcode;
	}
	/**
	 * First of the six Date conditions; operatetimeforhis, inserttimeforhis, leavejobdate,
	 * entrytime and birthdate are the others.
	 */
	private HighQuery rzdate = new HighQuery(Date.class);
	public void setRzdate(HighQuery rzdate) {
		this.rzdate = rzdate;
	}
    public HighQuery getRzdate(){
    	return rzdate ;
    }
    
	/**
	 * iskq, kqkid and kqid are three separate Long conditions, each replaced only through its own
	 * setter.
	 */
	private HighQuery iskq = new HighQuery(Long.class);
	public void setIskq(HighQuery iskq) {
		this.iskq = iskq;
	}
    public HighQuery getIskq(){
    	return iskq ;
    }
    
	private HighQuery kqkid = new HighQuery(Long.class);
	public void setKqkid(HighQuery kqkid) {
		this.kqkid = kqkid;
	}
    public HighQuery getKqkid(){
    	return kqkid ;
    }
    
	private HighQuery kqid = new HighQuery(Long.class);
	public void setKqid(HighQuery kqid) {
		this.kqid = kqid;
	}
    public HighQuery getKqid(){
    	return kqid ;
    }
    
	private HighQuery operatetimeforhis = new HighQuery(Date.class);
	public void setOperatetimeforhis(HighQuery operatetimeforhis) {
		this.operatetimeforhis = operatetimeforhis;
	}
    public HighQuery getOperatetimeforhis(){
    	return operatetimeforhis ;
    }
    
	private HighQuery inserttimeforhis = new HighQuery(Date.class);
	public void setInserttimeforhis(HighQuery inserttimeforhis) {
		this.inserttimeforhis = inserttimeforhis;
	}
    public HighQuery getInserttimeforhis(){
    	return inserttimeforhis ;
    }
    
	private HighQuery fingerpointid = new HighQuery(Long.class);
	public void setFingerpointid(HighQuery fingerpointid) {
		this.fingerpointid = fingerpointid;
	}
    public HighQuery getFingerpointid(){
    	return fingerpointid ;
    }
    
	private HighQuery placepointid = new HighQuery(Long.class);
	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}
    public HighQuery getPlacepointid(){
    	return placepointid ;
    }
    
	private HighQuery md5count = new HighQuery(Long.class);
	public void setMd5count(HighQuery md5count) {
		this.md5count = md5count;
	}
    public HighQuery getMd5count(){
    	return md5count ;
    }
    
	/**
	 * leavejobstatus (Long) and leavejobdate (Date) are independent, so setting one leaves the
	 * other's condition object untouched.
	 */
	private HighQuery leavejobstatus = new HighQuery(Long.class);
	public void setLeavejobstatus(HighQuery leavejobstatus) {
		this.leavejobstatus = leavejobstatus;
	}
    public HighQuery getLeavejobstatus(){
    	return leavejobstatus ;
    }
    
	private HighQuery leavejobdate = new HighQuery(Date.class);
	public void setLeavejobdate(HighQuery leavejobdate) {
		this.leavejobdate = leavejobdate;
	}
    public HighQuery getLeavejobdate(){
    	return leavejobdate ;
    }
    
	private HighQuery entrytime = new HighQuery(Date.class);
	public void setEntrytime(HighQuery entrytime) {
		this.entrytime = entrytime;
	}
    public HighQuery getEntrytime(){
    	return entrytime ;
    }
    
	/**
	 * The String type here differs from employeeid's Long, so the number and the id of an employee
	 * are filtered with different value types.
	 */
	private HighQuery employeeno = new HighQuery(String.class);
	public void setEmployeeno(HighQuery employeeno) {
		this.employeeno = employeeno;
	}
    public HighQuery getEmployeeno(){
    	return employeeno ;
    }
    
	private HighQuery postid = new HighQuery(Long.class);
	public void setPostid(HighQuery postid) {
		this.postid = postid;
	}
    public HighQuery getPostid(){
    	return postid ;
    }
    
	private HighQuery dtype = new HighQuery(String.class);
	public void setDtype(HighQuery dtype) {
		this.dtype = dtype;
	}
    public HighQuery getDtype(){
    	return dtype ;
    }
    
	/**
	 * adress here and address further down are two separate String conditions, each with its own
	 * getter, setter and entry in getAllProperties, so setting one never changes the other.
	 */
	private HighQuery adress = new HighQuery(String.class);
	public void setAdress(HighQuery adress) {
		this.adress = adress;
	}
    public HighQuery getAdress(){
    	return adress ;
    }
    
	/**
	 * warehids is built with String, while warehid below is built with Long; they are distinct
	 * conditions with different value types.
	 */
	private HighQuery warehids = new HighQuery(String.class);
	public void setWarehids(HighQuery warehids) {
		this.warehids = warehids;
	}
    public HighQuery getWarehids(){
    	return warehids ;
    }
    
	private HighQuery pdapass = new HighQuery(String.class);
	public void setPdapass(HighQuery pdapass) {
		this.pdapass = pdapass;
	}
    public HighQuery getPdapass(){
    	return pdapass ;
    }
    
	private HighQuery bp = new HighQuery(String.class);
	public void setBp(HighQuery bp) {
		this.bp = bp;
	}
    public HighQuery getBp(){
    	return bp ;
    }
    
	/**
	 * hiscompanyid, warehid and goodsownerid all use Long, matching the other id conditions.
	 */
	private HighQuery hiscompanyid = new HighQuery(Long.class);
	public void setHiscompanyid(HighQuery hiscompanyid) {
		this.hiscompanyid = hiscompanyid;
	}
    public HighQuery getHiscompanyid(){
    	return hiscompanyid ;
    }
    
	private HighQuery warehid = new HighQuery(Long.class);
	public void setWarehid(HighQuery warehid) {
		this.warehid = warehid;
	}
    public HighQuery getWarehid(){
    	return warehid ;
    }
    
	private HighQuery goodsownerid = new HighQuery(Long.class);
	public void setGoodsownerid(HighQuery goodsownerid) {
		this.goodsownerid = goodsownerid;
	}
    public HighQuery getGoodsownerid(){
    	return goodsownerid ;
    }
    
	private HighQuery financeno = new HighQuery(String.class);
	public void setFinanceno(HighQuery financeno) {
		this.financeno = financeno;
	}
    public HighQuery getFinanceno(){
    	return financeno ;
    }
    
	private HighQuery selfflag = new HighQuery(Long.class);
	public void setSelfflag(HighQuery selfflag) {
		this.selfflag = selfflag;
	}
    public HighQuery getSelfflag(){
    	return selfflag ;
    }
    
	/**
	 * jobedu is a String condition, while edulevel below is built with Long.
	 */
	private HighQuery jobedu = new HighQuery(String.class);
	public void setJobedu(HighQuery jobedu) {
		this.jobedu = jobedu;
	}
    public HighQuery getJobedu(){
    	return jobedu ;
    }
    
	private HighQuery specialty = new HighQuery(String.class);
	public void setSpecialty(HighQuery specialty) {
		this.specialty = specialty;
	}
    public HighQuery getSpecialty(){
    	return specialty ;
    }
    
	private HighQuery edulevel = new HighQuery(Long.class);
	public void setEdulevel(HighQuery edulevel) {
		this.edulevel = edulevel;
	}
    public HighQuery getEdulevel(){
    	return edulevel ;
    }
    
	private HighQuery address = new HighQuery(String.class);
	public void setAddress(HighQuery address) {
		this.address = address;
	}
    public HighQuery getAddress(){
    	return address ;
    }
    
	private HighQuery mobileno = new HighQuery(String.class);
	public void setMobileno(HighQuery mobileno) {
		this.mobileno = mobileno;
	}
    public HighQuery getMobileno(){
    	return mobileno ;
    }
    
	private HighQuery phone = new HighQuery(String.class);
	public void setPhone(HighQuery phone) {
		this.phone = phone;
	}
    public HighQuery getPhone(){
    	return phone ;
    }
    
	private HighQuery email = new HighQuery(String.class);
	public void setEmail(HighQuery email) {
		this.email = email;
	}
    public HighQuery getEmail(){
    	return email ;
    }
    
	/**
	 * Built with Long, like the other status condition leavejobstatus.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
    public HighQuery getUsestatus(){
    	return usestatus ;
    }
    
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
    public HighQuery getMemo(){
    	return memo ;
    }
    
	private HighQuery deptid = new HighQuery(Long.class);
	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}
    public HighQuery getDeptid(){
    	return deptid ;
    }
    
	/**
	 * idcard is typed String and birthdate below is typed Date; each is set on its own.
	 */
	private HighQuery idcard = new HighQuery(String.class);
	public void setIdcard(HighQuery idcard) {
		this.idcard = idcard;
	}
    public HighQuery getIdcard(){
    	return idcard ;
    }
    
	private HighQuery birthdate = new HighQuery(Date.class);
	public void setBirthdate(HighQuery birthdate) {
		this.birthdate = birthdate;
	}
    public HighQuery getBirthdate(){
    	return birthdate ;
    }
    
	private HighQuery sex = new HighQuery(Long.class);
	public void setSex(HighQuery sex) {
		this.sex = sex;
	}
    public HighQuery getSex(){
    	return sex ;
    }
    
	private HighQuery webpass = new HighQuery(String.class);
	public void setWebpass(HighQuery webpass) {
		this.webpass = webpass;
	}
    public HighQuery getWebpass(){
    	return webpass ;
    }
    
	private HighQuery pinyin = new HighQuery(String.class);
	public void setPinyin(HighQuery pinyin) {
		this.pinyin = pinyin;
	}
    public HighQuery getPinyin(){
    	return pinyin ;
    }
    
	private HighQuery employeename = new HighQuery(String.class);
	public void setEmployeename(HighQuery employeename) {
		this.employeename = employeename;
	}
    public HighQuery getEmployeename(){
    	return employeename ;
    }
    
	/**
	 * Built with Long, unlike phone and mobileno above, which use String; emergencyphone below
	 * also uses Long.
	 */
	private HighQuery groupphone = new HighQuery(Long.class);
	public void setGroupphone(HighQuery groupphone) {
		this.groupphone = groupphone;
	}
    public HighQuery getGroupphone(){
    	return groupphone ;
    }
    
	private HighQuery picture = new HighQuery(String.class);
	public void setPicture(HighQuery picture) {
		this.picture = picture;
	}
    public HighQuery getPicture(){
    	return picture ;
    }
    
	private HighQuery emergencyphone = new HighQuery(Long.class);
	public void setEmergencyphone(HighQuery emergencyphone) {
		this.emergencyphone = emergencyphone;
	}
    public HighQuery getEmergencyphone(){
    	return emergencyphone ;
    }
    
	private HighQuery emergencyperson = new HighQuery(String.class);
	public void setEmergencyperson(HighQuery emergencyperson) {
		this.emergencyperson = emergencyperson;
	}
    public HighQuery getEmergencyperson(){
    	return emergencyperson ;
    }
    
	private HighQuery station = new HighQuery(String.class);
	public void setStation(HighQuery station) {
		this.station = station;
	}
    public HighQuery getStation(){
    	return station ;
    }
    
	private HighQuery empstationid = new HighQuery(Long.class);
	public void setEmpstationid(HighQuery empstationid) {
		this.empstationid = empstationid;
	}
    public HighQuery getEmpstationid(){
    	return empstationid ;
    }
    
	/**
	 * Last declared condition; employeeid, declared first, is the one placed last in
	 * getAllProperties.
	 */
	private HighQuery yinyang = new HighQuery(Long.class);
	public void setYinyang(HighQuery yinyang) {
		this.yinyang = yinyang;
	}
    public HighQuery getYinyang(){
    	return yinyang ;
    }
    
	/**
	 * Returns 0 for any argument, including null or an object of another type, so all instances
	 * rank equal and no condition takes part in ordering.
	 */
	public int compareTo(Object other) {
		return 0;
	}

	/**
	 * Builds a fresh array on every call, so a caller may modify the result without affecting
	 * later calls.
	 */
	@Override
	public String[] getAllProperties() {
		// Lists 52 names: the 49 conditions declared here plus wf_status, processinstanceid and
		// eotstatus, which have no field in this class. A condition added to the class is not
		// reported until its name is added here.
		return new String[] { "opcode", "rzdate", "iskq", "kqkid", "kqid", "operatetimeforhis", "inserttimeforhis", "wf_status", "processinstanceid", "fingerpointid", "placepointid", "eotstatus", "md5count", "leavejobstatus", "leavejobdate", "entrytime", "employeeno", "postid", "dtype", "adress", "warehids", "pdapass", "bp", "hiscompanyid", "warehid", "goodsownerid", "financeno", "selfflag", "jobedu", "specialty", "edulevel", "address", "mobileno", "phone", "email", "usestatus", "memo", "deptid", "idcard", "birthdate", "sex", "webpass", "pinyin", "employeename", "groupphone", "picture", "emergencyphone", "emergencyperson", "station", "empstationid", "yinyang", "employeeid" };
	}

	/**
	 * Always returns null, so callers get no text description for a query object.
	 */
	public String getDescription() {
		return null;
	}
}
