/*
 * JPA entity for rows of BMS_SACUSTOMERINFO_REC, holding the customerinfoid, recman, recphone,
 * dtlmemo and address columns plus a generated key. Its property-name arrays and child-form
 * overrides describe it to the EOTEntity platform, and it reports no child forms.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="BMS_SACUSTOMERINFO_REC") 
public class SaCustomerinforec extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until the DAO saves the instance, when Hibernate fills it from the database sequence
	 * BMS_SACUSTOMERINFO_REC_seq.
	 */
	@Id
	@GeneratedValue(strategy =GenerationType.AUTO,generator="BMS_SACUSTOMERINFO_REC_seq")
	@SequenceGenerator(name = "BMS_SACUSTOMERINFO_REC_seq", sequenceName = "BMS_SACUSTOMERINFO_REC_seq")
	private java.lang.Long customerinforecid;
	
	
	public java.lang.Long getCustomerinforecid() {
		return customerinforecid;
	}
	
	public void setCustomerinforecid(java.lang.Long customerinforecid) {
		this.customerinforecid = customerinforecid;
	}
	/**
	 * JPA needs this no-argument constructor to build instances from query results; unlike the
	 * EOTDefObj constructor, it leaves eotstatus untouched.
	 */
	public SaCustomerinforec() {
	}
	public SaCustomerinforec(EOTDefObj eotDefObj){
		//自定义构造函数
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);//设置业务状态为空
	}

	/**
	 *CUSTOMERINFOID
	 */
    @Column(name="CUSTOMERINFOID")
	private java.lang.Long customerinfoid; 
    
    public void setCustomerinfoid(java.lang.Long customerinfoid) {
		this.customerinfoid = customerinfoid;
	}
	public java.lang.Long getCustomerinfoid() {
		return customerinfoid;
	} 
	

	/**
	 *RECMAN
	 */
    @Column(name="RECMAN")
	private java.lang.String recman; 
    
    public void setRecman(java.lang.String recman) {
		this.recman = recman;
	}
	public java.lang.String getRecman() {
		return recman;
	} 
	

	/**
	 *RECPHONE
	 */
    @Column(name="RECPHONE")
	private java.lang.String recphone; 
    
    public void setRecphone(java.lang.String recphone) {
		this.recphone = recphone;
	}
	public java.lang.String getRecphone() {
		return recphone;
	} 
	

	/**
	 *DTLMEMO
	 */
    @Column(name="DTLMEMO")
	private java.lang.String dtlmemo; 
    
    public void setDtlmemo(java.lang.String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}
	public java.lang.String getDtlmemo() {
		return dtlmemo;
	} 
    
    
    @Column(name="ADDRESS")
	private java.lang.String address; 
    
    public java.lang.String getAddress() {
		return address;
	}
	public void setAddress(java.lang.String address) {
		this.address = address;
	}

	/**
	 * 子表
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null for every form id rather than an empty list, so callers must check for
		// null.
		return null;
	}

	@Override
	public String[] getChildsID() {
		return new String[0];
	}
	@Override
	public int compareTo(Object o) {
		// Every pair compares equal, so a stable sort leaves a list of these entities in its input
		// order.
		return 0;
	}


	public String[] getAllProperties(){
		// Includes eotstatus, processinstanceid and wf_status, which this class does not declare,
		// and lists address last, after the key.
		return new String[]{"customerinfoid","recman","recphone","dtlmemo","eotstatus","processinstanceid","wf_status","customerinforecid","address",};
	} 
	
	public String[] getllPropertiesNew(){
		// The same names as getAllProperties minus address, matching the list in
		// SaCustomerinforecQuery.
		return new String[]{"customerinfoid","recman","recphone","dtlmemo","eotstatus","processinstanceid","wf_status","customerinforecid",};
	} 

	@Override
	public String getDescription() {
		return null;
	}
}
