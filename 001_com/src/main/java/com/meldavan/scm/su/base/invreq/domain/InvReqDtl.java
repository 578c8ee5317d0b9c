/*
 * Maps one invoice request detail row of BMS_SU_INVREQ_DTL, tied to its header only by the docid
 * column value rather than a JPA relation. Each row carries the invoicing unit id, recipient
 * company, invoice type, amount, content and attachment text. The InvnoCom object kept beside
 * invnocomid is not persisted. The class reports no child forms of its own, so it is a leaf under
 * the header.
 */
package com.meldavan.scm.su.base.invreq.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;

import java.math.BigDecimal;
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

/**
*@Dec：开票申请明细
*/
@Entity @Table(name="BMS_SU_INVREQ_DTL") 
public class InvReqDtl extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * Generated from the BMS_SU_INVREQ_DTL_seq sequence on first save; null before that.
	 */
	@Id @GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_SU_INVREQ_DTL_seq") @SequenceGenerator(name="BMS_SU_INVREQ_DTL_seq", sequenceName="BMS_SU_INVREQ_DTL_seq")
	private Long dtlid;
	
	public Long getDtlid() {
		return this.dtlid;
	}
	
	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	/** default constructor */
	public InvReqDtl() {
	}
	/**
	 * Ignores the argument and sets the new detail's eotstatus to EOTSTATUS_NULL.
	 */
	public InvReqDtl(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="invnocomid",referencedColumnName="invnocomid")
	private InvnoCom invnocom;
	
	
	
	public void setInvnocom(InvnoCom invnocom) {
		this.invnocom = invnocom;
	}
	public InvnoCom getInvnocom(){
		return invnocom;
	}

	
	
/**开票申请单id*/	 	
@Column(name="DOCID")
private Long docid;
/**审核状态*/	 	
@Column(name="USESTATUS")
private Long usestatus;
/**修改日期*/	 	
@Column(name="MODDATE")
private Date moddate;
/**修改人id*/	 	
@Column(name="MODMANID")
private Long modmanid;
/**单位id*/	 	
@Column(name="INVNOCOMID")
private Long invnocomid;
/**交票单位*/	 	
@Column(name="RECINVCOMPANY")
private String recinvcompany;
/**开票类型*/	 	
@Column(name="INVTYPE")
private Long invtype;
/**开票金额*/	 	
@Column(name="TAXEUNIT")
private BigDecimal taxeunit;
/**内容 (型号规格)*/	 	
@Column(name="INVNOCONT")
private String invnocont;
/**请求附件*/	 	
@Column(name="FJREQ")
private String fjreq;
/**备注*/	 	
@Column(name="MEMO")
private String memo;

public void setDocid(Long docid) {
this.docid = docid;
}

public Long getDocid() {
return this.docid;
}
public void setUsestatus(Long usestatus) {
this.usestatus = usestatus;
}

public Long getUsestatus() {
return this.usestatus;
}
public void setModdate(Date moddate) {
this.moddate = moddate;
}

public Date getModdate() {
return this.moddate;
}
public void setModmanid(Long modmanid) {
this.modmanid = modmanid;
}

public Long getModmanid() {
return this.modmanid;
}
public void setInvnocomid(Long invnocomid) {
this.invnocomid = invnocomid;
}

public Long getInvnocomid() {
return this.invnocomid;
}
public void setRecinvcompany(String recinvcompany) {
this.recinvcompany = recinvcompany;
}

public String getRecinvcompany() {
return this.recinvcompany;
}
public void setInvtype(Long invtype) {
this.invtype = invtype;
}

public Long getInvtype() {
return this.invtype;
}
/**
 * The amount is a BigDecimal, so it keeps its exact decimal scale, e.g. 10.50 stays 10.50 rather
 * than becoming a binary double.
 */
public void setTaxeunit(BigDecimal taxeunit) {
this.taxeunit = taxeunit;
}

public BigDecimal getTaxeunit() {
return this.taxeunit;
}
public void setInvnocont(String invnocont) {
this.invnocont = invnocont;
}

public String getInvnocont() {
return this.invnocont;
}
public void setFjreq(String fjreq) {
this.fjreq = fjreq;
}

public String getFjreq() {
return this.fjreq;
}
public void setMemo(String memo) {
this.memo = memo;
}

public String getMemo() {
return this.memo;
}


/**
 * A detail has no child forms, so every form id yields null, consistent with the empty array from
 * getChildsID.
 */
public List<EOTEntity> getChildDataByFormId(String childFormId) {
	return null;
}
public String[] getChildsID(){
	 return new String[] {};
}

public int compareTo(Object cItem) {
	return 0;
}
public String[] getAllProperties(){
	
	
	// The last two entries read through the transient invnocom object and have values only if it
	// was set; all the others are this class's own columns.
	String[]allProperties = new String[]{"docid","usestatus","moddate","modmanid","invnocomid","recinvcompany","invtype","taxeunit","invnocont","fjreq","memo","dtlid","invnocom.invnocomname","invnocom.invnocomopcode"};
		return allProperties;
	}
	
	public String[] getllPropertiesNew(){
	   
		  // Same columns as getAllProperties without the invnocom paths, plus eotstatus,
		  // processinstanceid and wf_status.
		  String[] allProperties = new String[]{"docid","usestatus","eotstatus","processinstanceid","wf_status","moddate","modmanid","invnocomid","recinvcompany","invtype","taxeunit","invnocont","fjreq","memo","dtlid"};
			return allProperties;
	  }		


public String getDescription() {
	return null;
}

}
