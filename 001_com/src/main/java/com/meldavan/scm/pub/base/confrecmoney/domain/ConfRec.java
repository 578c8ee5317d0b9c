/*
 * Maps one row of the FR_BANK_INPUT table as a persistent entity with a sequence-generated key and
 * eight column properties, each reached through a getter and setter pair. It declares one child
 * form, confRecdtl, which getChildDataByFormId answers. It also reports its property names through
 * getAllProperties and an identical second list. No setter checks or converts its value; whatever
 * it receives is stored as is.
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
 * conf ConfRec domain
 */
@Entity
@Table(name="FR_BANK_INPUT")
public class ConfRec extends EOTEntity{   
	
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the FR_BANK_INPUT_seq database sequence when the row is persisted, so a
	 * new instance holds null here until then unless setSeqid is called.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "FR_BANK_INPUT_seq")
	@SequenceGenerator(name = "FR_BANK_INPUT_seq", sequenceName = "FR_BANK_INPUT_seq")
	private Long seqid; 
	public void setSeqid(Long seqid){ 
		this.seqid = seqid; 
	} 

	public Long getSeqid() { 
		return seqid; 
	} 
	
	/** default constructor. */
	public ConfRec() {
	}
	
	/**
	 * The EOTDefObj argument is not read; this constructor only marks the new record with the
	 * platform status EOTSTATUS_NULL, which the default constructor does not set.
	 */
	public ConfRec(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
//1. Long	seqid	
//2. String	recbank	
//3. String	backdate	
//4. String	backtime	
//5. String	paycom	
//6. BigDecimal	total_line	
//7. String	paymemo	
//8. Long	usestatus	
//9. Date	insertdate	
	
	@Column(name = "RECBANK")
	private String recbank; 
	public void setRecbank(String recbank){ 
		this.recbank = recbank; 
	} 

	public String getRecbank() { 
		return recbank; 
	} 
	
	@Column(name = "BACKDATE")
	private String backdate; 
	public void setBackdate(String backdate){ 
		this.backdate = backdate; 
	} 

	public String getBackdate() { 
		return backdate; 
	} 
	
	@Column(name = "BACKTIME")
	private String backtime; 
	public void setBacktime(String backtime){ 
		this.backtime = backtime; 
	} 

	public String getBacktime() { 
		return backtime; 
	} 
	
	@Column(name = "PAYCOM")
	private String paycom; 
	public void setPaycom(String paycom){ 
		this.paycom = paycom; 
	} 

	public String getPaycom() { 
		return paycom; 
	} 
	
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line; 
	public void setTotal_line(BigDecimal total_line){ 
		this.total_line = total_line; 
	} 

	public BigDecimal getTotal_line() { 
		return total_line; 
	} 
	
	@Column(name = "PAYMEMO")
	private String paymemo; 
	public void setPaymemo(String paymemo){ 
		this.paymemo = paymemo; 
	} 

	public String getPaymemo() { 
		return paymemo; 
	} 
	
	@Column(name = "USESTATUS")
	private Long usestatus; 
	/**
	 * Overrides the inherited setter so the value is stored in this class's own USESTATUS column
	 * field, which getUsestatus reads back.
	 */
	@Override
	public void setUsestatus(Long usestatus){ 
		this.usestatus = usestatus; 
	} 

	public Long getUsestatus() { 
		return usestatus; 
	} 
	
	@Column(name = "INSERTDATE")
	private Date insertdate; 
	public void setInsertdate(Date insertdate){ 
		this.insertdate = insertdate; 
	} 

	public Date getInsertdate() { 
		return insertdate; 
	} 

/**
 * Only the exact, case-sensitive id confRecdtl matches. Because equals is called on the literal, a
 * null id falls to the else branch and returns null instead of throwing.
 */
public List<EOTEntity> getChildDataByFormId(String childFormId){
	  if("confRecdtl".equals(childFormId)){
		  List children = this.getConfRecdtls();
		 
		  return children;
	  }else
	    return null;
  }
 private List getConfRecdtls(){
	 return null;
 }
/**
 * The single id returned here is the one getChildDataByFormId accepts, so adding a child form
 * means changing both methods.
 */
public String[] getChildsID() {
	return new String[]{"confRecdtl"};
}

public int compareTo(Object o) {
	return 0;
}

public String getDescription() {
	return null;
}
	
/**
 * The eight column properties come first, then the inherited eotstatus, processinstanceid and
 * wf_status, with the seqid key last.
 */
@Override
public String[] getAllProperties(){
	return   new String[]{
		 "recbank" ,
		 "backdate" ,
		 "backtime" ,
		 "paycom" ,
		 "total_line" ,
		 "paymemo" ,
		 "usestatus" ,
		 "insertdate" ,
		 "eotstatus",
		 "processinstanceid",
		 "wf_status",
		 "seqid"
	};		   
}

/**
 * Returns the same names in the same order as getAllProperties, so a property added to one list
 * belongs in the other too.
 */
public  String[] getllPropertiesNew(){
	return   new String[]{
		 "recbank" ,
		 "backdate" ,
		 "backtime" ,
		 "paycom" ,
		 "total_line" ,
		 "paymemo" ,
		 "usestatus" ,
		 "insertdate" ,
		 "eotstatus",
		 "processinstanceid",
		 "wf_status",
		 "seqid"
	};		   
}

}
