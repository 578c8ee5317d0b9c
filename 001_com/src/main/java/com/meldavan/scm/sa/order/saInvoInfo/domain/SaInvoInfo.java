/*
 * Maps one row of BMS_SA_INVO_INFO as a JPA entity on the EOTEntity base. A row holds an invoice
 * number range, an invoice date and code, a settlement id, a type, a creation date, an input
 * employee id and free text. The seqid key comes from the BMS_SA_INVO_INFO_seq sequence. The class
 * has no child forms, so the child hooks return null or an empty array. Its two property-name
 * arrays list plain fields and dotted paths into inputMan for callers that read or copy values by
 * name.
 */
package com.meldavan.scm.sa.order.saInvoInfo.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;
import java.util.List;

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
@Table(name="BMS_SA_INVO_INFO")
public class SaInvoInfo extends EOTEntity {

		private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator ="BMS_SA_INVO_INFO_seq")
	@SequenceGenerator(name = "BMS_SA_INVO_INFO_seq", sequenceName = "BMS_SA_INVO_INFO_seq")
	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	
	
	
	public SaInvoInfo(){}
	
	/**
	 * Sets eotstatus to EOTSTATUS_NULL, so a header built from an EOTDefObj starts with that
	 * status rather than whatever the base class leaves.
	 */
	public SaInvoInfo(EOTDefObj eotDefObj)
	{
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	public Employee getInputMan() {
		return this.inputMan;
	}

	public void setInputMan(Employee obj) {
		this.inputMan = obj;
	}
	
	
	@Column(name="STARTINVONO")
	private String startinvono;	
	public void setStartinvono(String obj){
		this.startinvono=obj;
	}
	public String getStartinvono(){
		return this.startinvono;
	}
	
	
	@Column(name="ENDINVONO")
	private String endinvono;	
	public void setEndinvono(String obj){
		this.endinvono=obj;
	}
	public String getEndinvono(){
		return this.endinvono;
	}
	
	
	@Column(name="INVODATE")
	private Date invodate;	
	public void setInvodate(Date obj){
		this.invodate=obj;
	}
	public Date getInvodate(){
		return this.invodate;
	}
	
	
	@Column(name="SASETTLEID")
	private Long sasettleid;	
	public Long getSasettleid() {
		return sasettleid;
	}

	public void setSasettleid(Long sasettleid) {
		this.sasettleid = sasettleid;
	}
	
	@Column(name="INVOCODE")
	private String invocode;	
	public void setInvocode(String obj){
		this.invocode=obj;
	}
	public String getInvocode(){
		return this.invocode;
	}
	
	@Column(name = "INVTYPE")
	private Long invtype;

	public Long getInvtype() {
		return invtype;
	}

	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}
	
	
	@Column(name="CREDATE")
	private Date credate;	
	public void setCredate(Date obj){
		this.credate=obj;
	}
	public Date getCredate(){
		return this.credate;
	}
	
	
	@Column(name="INPUTMANID")
	private Long inputmanid;	
	public void setInputmanid(Long obj){
		this.inputmanid=obj;
	}
	public Long getInputmanid(){
		return this.inputmanid;
	}
	
	
	@Column(name="INVOINFO")
	private String invoinfo;	
	public void setInvoinfo(String obj){
		this.invoinfo=obj;
	}
	public String getInvoinfo(){
		return this.invoinfo;
	}
	
	

	/**
	 * Always returns null: no form name maps to child data, consistent with the empty array from
	 * getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String formName) {
		    List<EOTEntity> childList = null;
	
			return childList;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Returns 0 for every argument, so any sort or comparison treats all instances as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	
    /**
     * Names readable properties, including inputMan.employeeId and inputMan.employeeName as paths
     * through the inputMan reference. Those paths only yield a value when inputMan has been set.
     */
    public String[] getAllProperties() {
        return new String[]{
				"startinvono",
				"endinvono",
				"invodate",
				"sasettleid",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"invocode",
				"credate",
				"invoinfo",
				"seqid",
				
				"inputMan.employeeId",
				"inputMan.employeeName",
				"invtype",
				
        };
    }
    
    /**
     * Holds the same names as getAllProperties in a different order, and leaves out invtype.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
				"startinvono",
				"endinvono",
				"invodate",
				"sasettleid",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"invocode",
				"credate",
				
				
				"inputMan.employeeId",
				"inputMan.employeeName",
				"invoinfo",
				"seqid",
				
				
			
        };
    }
	
	 public String getDescription() {
		return null;
	}



}
