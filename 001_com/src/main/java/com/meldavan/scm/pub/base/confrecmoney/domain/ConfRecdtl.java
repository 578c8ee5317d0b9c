/*
 * Maps one row of FR_BANK_INPUT_DTL as a persistent entity, the detail form that ConfRec names as
 * its confRecdtl child. It has its own sequence-generated key, dtlid, and six column properties
 * kept through plain getters and setters with no checks. It declares no child forms of its own. It
 * reports its property names through getAllProperties and an identical second list.
 */
package com.meldavan.scm.pub.base.confrecmoney.domain;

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

/**
 * conf ConfRecdtl domain
 */
@Entity
@Table(name="FR_BANK_INPUT_DTL")
public class ConfRecdtl extends EOTEntity{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Keyed by its own FR_BANK_INPUT_DTL_seq sequence, independent of the sequence ConfRec uses
	 * for seqid.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "FR_BANK_INPUT_DTL_seq")
	@SequenceGenerator(name = "FR_BANK_INPUT_DTL_seq", sequenceName = "FR_BANK_INPUT_DTL_seq")
	private Long dtlid; 
	public void setDtlid(Long dtlid){ 
		this.dtlid = dtlid; 
	} 

	public Long getDtlid() { 
		return dtlid; 
	} 
	
	/** default constructor. */
	public ConfRecdtl() {
	}
	/**
	 * Ignores the EOTDefObj argument and only sets the platform status EOTSTATUS_NULL on the new
	 * detail row.
	 */
	public ConfRecdtl(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
//1. Long	dtlid	
//2. Date	credate	
//3. Long	usestatus	
//4. String	memo	
//5. BigDecimal	total_line	
//6. Long	sourceid	
//7. Long	sourcetyppe	

	
	@Column(name = "CREDATE")
	private Date credate; 
	public void setCredate(Date credate){ 
		this.credate = credate; 
	} 

	public Date getCredate() { 
		return credate; 
	} 
	
	@Column(name = "USESTATUS")
	private Long usestatus; 
	/**
	 * Overrides the inherited setter to store the value in this class's USESTATUS column field.
	 */
	@Override
	public void setUsestatus(Long usestatus){ 
		this.usestatus = usestatus; 
	} 

	public Long getUsestatus() { 
		return usestatus; 
	} 
	
	@Column(name = "MEMO")
	private String memo; 
	public void setMemo(String memo){ 
		this.memo = memo; 
	} 

	public String getMemo() { 
		return memo; 
	} 
	
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line; 
	public void setTotal_line(BigDecimal total_line){ 
		this.total_line = total_line; 
	} 

	public BigDecimal getTotal_line() { 
		return total_line; 
	} 
	
	@Column(name = "SOURCEID")
	private Long sourceid; 
	public void setSourceid(Long sourceid){ 
		this.sourceid = sourceid; 
	} 

	public Long getSourceid() { 
		return sourceid; 
	} 
	
	/**
	 * The field, its accessors, the column SOURCETYPPE and the property lists all share this
	 * spelling, so a rename has to be made in all of them to keep them matching.
	 */
	@Column(name = "SOURCETYPPE")
	private Long sourcetyppe; 
	public void setSourcetyppe(Long sourcetyppe){ 
		this.sourcetyppe = sourcetyppe; 
	} 

	public Long getSourcetyppe() { 
		return sourcetyppe; 
	} 

/**
 * Returns null for every id, consistent with getChildsID below reporting no child forms.
 */
public List<EOTEntity> getChildDataByFormId(String childFormId){
	    return null;
  }

public String[] getChildsID() {
	return new String[]{};
}

public int compareTo(Object o) {
	return 0;
}

public String getDescription() {
	return null;
}
	
/**
 * Here the inherited wf_status, processinstanceid and eotstatus come first and the dtlid key comes
 * last, an order different from ConfRec's list.
 */
@Override
public String[] getAllProperties(){
	return   new String[]{
			"wf_status",
			"processinstanceid",
		"eotstatus" ,
		 "credate" ,
		 "usestatus" ,
		 "memo" ,
		 "total_line" ,
		 "sourceid" ,
		 "sourcetyppe" ,
		 "dtlid"
	};		   
}

/**
 * Same names and order as getAllProperties.
 */
public  String[] getllPropertiesNew(){
	return   new String[]{
			"wf_status",
			"processinstanceid",
		"eotstatus" ,
		 "credate" ,
		 "usestatus" ,
		 "memo" ,
		 "total_line" ,
		 "sourceid" ,
		 "sourcetyppe" ,
		 "dtlid"
	};		   
}

}
