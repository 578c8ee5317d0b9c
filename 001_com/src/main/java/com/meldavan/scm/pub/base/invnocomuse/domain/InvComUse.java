/*
 * JPA entity for one row of table BMS_INVNO_COMPANY_USE: a sequence-generated id, a source id and
 * source type, a BigDecimal total, a memo, the last modifier and date, a status, and the link id
 * invnocomid. Getters and setters only read or write their fields. The two property-name arrays
 * tell the platform which fields the class exposes. The child-form hooks return null or an empty
 * array, so the entity never has child records.
 */
package com.meldavan.scm.pub.base.invnocomuse.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="BMS_INVNO_COMPANY_USE")
public class InvComUse extends EOTEntity  {

    private static final long serialVersionUID = 1L;
	
	/**
	 * When the row is first persisted, the provider fills useid from the BMS_INVNO_COMPANY_USE_seq
	 * generator, so a new entity keeps a null id until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_INVNO_COMPANY_USE_seq")
	@SequenceGenerator(name = "BMS_INVNO_COMPANY_USE_seq", sequenceName = "BMS_INVNO_COMPANY_USE_seq")
	private Long useid; //分配ID 
	public void setUseid(Long useid)
	   {
	   this.useid=useid;
	   }
	public Long getUseid()
	   {
	   return useid;
	   }    

	/**
	 * JPA needs this no-argument constructor; it leaves eotstatus at whatever EOTEntity sets by
	 * default.
	 */
	public InvComUse(){
	    
    }	
	
	/**
	 * The EOTDefObj argument is never read; the constructor only marks the entity with
	 * EOTSTATUS_NULL.
	 */
	public InvComUse(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name="SOURCEID")
	private Long sourceid;//来源ID 
	public Long getSourceid() {
		return sourceid;
	}
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	@Column(name="SOURCETYPE")
	private Long sourcetype;//来源类型
	public void setSourcetype(Long sourcetype){
		this.sourcetype=sourcetype;
	}
	public Long getSourcetype(){
		return sourcetype;
	}	   
	/**
	 * No scale or rounding is applied here, so the stored precision is whatever the caller
	 * supplies and the column accepts.
	 */
	@Column(name="TOTAL")
	private BigDecimal total;
	public void setTotal(BigDecimal total)
   {
   this.total=total;
   }
	public BigDecimal getTotal()
   {
   return total;
   }    
	@Column(name="MEMO")
	private String memo;//备注 
	public void setMemo(String memo)
   {
   this.memo=memo;
   }
	public String getMemo()
   {
   return memo;
   }    
	@Column(name="MODMANID")
	private Long modmanid;//最后修改人ID 
	public void setModmanid(Long modmanid)
   {
   this.modmanid=modmanid;
   }
	public Long getModmanid()
   {
   return modmanid;
   }    
	@Column(name="MODDATE")
	private java.util.Date moddate;//最后修改日期 
	public void setModdate(java.util.Date moddate)
   {
   this.moddate=moddate;
   }
	public java.util.Date getModdate()
   {
   return moddate;
   }    
	@Column(name="USESTATUS")
	private Long usestatus;//状态 
	/**
	 * This overrides a setter declared on EOTEntity, so base-class code that sets the status
	 * writes into this mapped USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus)
   {
   	this.usestatus=usestatus;
   }
	public Long getUsestatus()
   {
   return usestatus;
   }    
	@Column(name="INVNOCOMID")
	private Long invnocomid;//关联ID 
	public void setInvnocomid(Long invnocomid)
   {
   this.invnocomid=invnocomid;
   }
	public Long getInvnocomid()
   {
   return invnocomid;
   }    
	/**
	 * This returns null rather than an empty list, so a caller that iterates the result must check
	 * for null first.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
    	return null;
    }
	public String[] getChildsID() {
		return new String[0];
	}
	
	public int compareTo(Object o){
		return 0;
	}
	/**
	 * These are the nine persisted fields of this class, including sourceid.
	 */
	public String[] getAllProperties(){
		return new String[]{"sourcetype","total","memo","modmanid","moddate","sourceid","usestatus","invnocomid","useid"};
	}
	
	/**
	 * This list adds wf_status, processinstanceid and eotstatus, which this class does not
	 * declare, and leaves out sourceid.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{"sourcetype","total","memo","modmanid","moddate","wf_status","processinstanceid","eotstatus","usestatus","invnocomid","useid"};
	}
	
	public String getDescription(){
		return null;
    }

}
