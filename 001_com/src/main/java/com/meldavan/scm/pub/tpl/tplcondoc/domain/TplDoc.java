/*
 * Maps one row of table TPL_CON_DOC to a JPA entity on the EOTEntity base, with a generated conid
 * key plus company, contact, status, people and date columns, each behind a plain getter and
 * setter. It also answers the base type's metadata calls. getChildsID names one child form id,
 * "tplDtl", and getChildDataByFormId resolves that id through getTplDtls. getAllProperties and
 * getllPropertiesNew return fixed lists of property names. No field is checked or derived, and
 * every setter stores its argument as given, null included.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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
@Table(name = "TPL_CON_DOC")
public class TplDoc extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "TPL_CON_DOC_seq")
	@SequenceGenerator(name = "TPL_CON_DOC_seq", sequenceName = "TPL_CON_DOC_seq")
	private Long conid;
	public void setConid(Long conid){
		 this.conid=conid;       
	}
	  public Long getConid(){
	 	return conid;
	}
	public TplDoc() {		
	}
	/**
	 * Ignores eotDefObj; unlike the no-argument constructor, it sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL after the base constructor runs.
	 */
	public TplDoc(EOTDefObj eotDefObj) {
	super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	    /**
	     * Every column uses a wrapper or reference type (Long, Date, String), so an unset value
	     * reads as null, never 0.
	     */
	    @Column(name = "CONFIRMDATE")	
	    private Date confirmdate;   
	    @Column(name = "USESTATUS")	
	    private Long usestatus;   
	    @Column(name = "MEMO")	
	    private String memo;   
	    @Column(name = "CREDATE")	
	    private Date credate;   
	    @Column(name = "CONNO")	
	    private String conno;   
	    @Column(name = "CONFIRMMANID")	
	    private Long confirmmanid;   
	    @Column(name = "INPUTMANID")	
	    private Long inputmanid;   
	    @Column(name = "COMPANYNAME")	
	    private String companyname;   

		@Column(name = "PHONE")	
	    private String phone;   
	    @Column(name = "CORPORATION")	
	    private String corporation;   
	    @Column(name = "THREEDATE")	
	    private Date threedate;   
	    @Column(name = "TWODATE")	
	    private Date twodate;   
	    @Column(name = "SIGNDATE")	
	    private Date signdate;   
	    @Column(name = "COMPANYTYPE")	
	    private Long companytype;   
	    @Column(name = "COMPANYOPCODE")	
	    private String companyopcode;   
	 
		public Date getSigndate(){
	    	return signdate;
		}
		public void setSigndate(Date signdate){
			 this.signdate=signdate;       
		}
		public Date getTwodate(){
	    	return twodate;
		}
		public void setTwodate(Date twodate){
			 this.twodate=twodate;       
		}
		public Date getThreedate(){
	    	return threedate;
		}
		public void setThreedate(Date threedate){
			 this.threedate=threedate;       
		}
		public String getCorporation() {
			return corporation;
		}
		public void setCorporation(String corporation) {
			this.corporation = corporation;
		}
		public String getPhone() {
			return phone;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public Long getCompanytype() {
			return companytype;
		}
		public void setCompanytype(Long companytype) {
			this.companytype = companytype;
		}
		public String getCompanyopcode() {
			return companyopcode;
		}
		public void setCompanyopcode(String companyopcode) {
			this.companyopcode = companyopcode;
		}
	  /**
	   * This override makes status writes made through the base type land in this class's
	   * USESTATUS field.
	   */
	  @Override
	  public void setUsestatus(Long usestatus){
		 this.usestatus=usestatus;       
	  }
	  public Long getUsestatus(){
	 	return usestatus;
	  }  
	  public void setConfirmdate(Date confirmdate){
		 this.confirmdate=confirmdate;       
	  }
	  public Date getConfirmdate(){
	 	return confirmdate;
	  }  
	  public void setCredate(Date credate){
		 this.credate=credate;       
	  }
	  public Date getCredate(){
	 	return credate;
	  }  
	  public void setConfirmmanid(Long confirmmanid){
		 this.confirmmanid=confirmmanid;       
	  }
	  public Long getConfirmmanid(){
	 	return confirmmanid;
	  }  
	  public void setInputmanid(Long inputmanid){
		 this.inputmanid=inputmanid;       
	  }
	  public Long getInputmanid(){
	 	return inputmanid;
	  }  
	  public void setMemo(String memo){
		 this.memo=memo;       
	  }
	  public String getMemo(){
	 	return memo;
	  }  
	  public void setCompanyname(String companyname){
		 this.companyname=companyname;       
	  }
	  public String getCompanyname(){
	 	return companyname;
	  }  

	  public void setConno(String conno){
		 this.conno=conno;       
	  }
	  public String getConno(){
	 	return conno;
	} 

	/**
	* 根据传递过来的formId 获取该实体的名称为formId的
	* 子表记录。eg:formId是组织和人员子页面的ID:employeeForm，
	* 则根据该ID返回当前实体的所有员工信息。
	*
	* @param childFormId String 子表名称
	* @return List 子表List
	*/
	public java.util.List<EOTEntity> getChildDataByFormId(String childFormId) {
		// The comparison starts from the literal and is case-sensitive, so a null or differently
		// cased id falls to the else branch and returns null instead of throwing.
		if ("tplDtl".equals(childFormId)) {
			List details = this.getTplDtls();
			return (List<EOTEntity>) details;
		}else {
		return null;
		}

	}

	/**
	 * Returns null, so getChildDataByFormId yields null for every id, "tplDtl" included.
	 */
	private java.util.List getTplDtls() {
		return null;
	}

	/**
	 * The one id here must equal the literal tested in getChildDataByFormId; a new array is built
	 * on each call, so callers may alter it.
	 */
	public String[] getChildsID() {	
		return new String[]{"tplDtl"};
	}

	/**
	 * Every pair compares equal, so a stable sort on it keeps the input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists all sixteen persisted properties, the key conid included, but none of the workflow
	 * names; phone and companyopcode, for example, appear here and not in getllPropertiesNew.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
		"usestatus", 
		"confirmdate",
	    "credate",
	    "confirmmanid",
	    "inputmanid",
	    "memo",
	    "companyname",
	    "conno",             
	    "conid",
	    "companyopcode",
	    "companytype",
	    "signdate",
	    "twodate",
	    "threedate",
	    "corporation",
	    "phone" };
	}

	/**
	 * Gives fourteen names: wf_status, processinstanceid and eotstatus first, then six of the
	 * columns and conid, with confirmmanid and inputmanid each replaced by employeeId and
	 * employeeName paths under confirmMan and inputMan.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "wf_status", "processinstanceid", "eotstatus",
				"usestatus", 
				"confirmdate",
                "credate",
                "confirmMan.employeeId",
                "confirmMan.employeeName" ,
                "inputMan.employeeId",
                "inputMan.employeeName",
                "memo",
                "companyname",
                "conno",             
                "conid" };
	}

	public String getDescription() {
		return null;
	}

}
