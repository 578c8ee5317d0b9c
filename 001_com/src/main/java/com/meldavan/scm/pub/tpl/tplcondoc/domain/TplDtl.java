/*
 * Maps one row of table TPL_CON_DTL to a JPA entity on EOTEntity, keyed by a generated condtlid.
 * It holds start and end dates, a memo, input and confirming people, creation and confirmation
 * dates and usestatus, each with a plain getter and setter. It declares no children: getChildsID
 * is empty, which agrees with getChildDataByFormId returning null. The two property-name lists
 * differ only in how the input and confirming people appear.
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
@Table(name = "TPL_CON_DTL")
public class TplDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Uses its own generator TPL_CON_DTL_seq, so detail keys are numbered independently of
	 * TplDoc's conid.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "TPL_CON_DTL_seq")
	@SequenceGenerator(name = "TPL_CON_DTL_seq", sequenceName = "TPL_CON_DTL_seq")
	private Long condtlid;
	public void setCondtlid(Long condtlid){
		 this.condtlid=condtlid;       
	}
	  public Long getCondtlid(){
	 	return condtlid;
	}
	public TplDtl() {		
	}
	/**
	 * As in TplDoc, eotDefObj is ignored, and only this constructor sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public TplDtl(EOTDefObj eotDefObj) {
	super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	    /**
	     * conid and conno have the same names as TplDoc's key and number columns, but they are
	     * plain columns with no JPA relationship declared, so nothing here keeps them matching a
	     * TplDoc row.
	     */
	    @Column(name = "CONID")	
	    private Long conid;   
	    @Column(name = "CONNO")	
	    private String conno;   
	    @Column(name = "STARTDATE")	
	    private Date startdate;   
	    @Column(name = "ENDDATE")	
	    private Date enddate;   
	    @Column(name = "MEMO")	
	    private String memo;   
	    @Column(name = "INPUTMANID")	
	    private Long inputmanid;   
	    @Column(name = "CONFIRMMANID")	
	    private Long confirmmanid;   
	    @Column(name = "CREDATE")	
	    private Date credate;   
	    @Column(name = "CONFIRMDATE")	
	    private Date confirmdate;   
	    @Column(name = "USESTATUS")	
	    private Long usestatus;   
	
	  public void setConid(Long conid){
		 this.conid=conid;       
	  }
	  public Long getConid(){
	 	return conid;
	  }  
	  public void setConno(String conno){
		 this.conno=conno;       
	  }
	  public String getConno(){
	 	return conno;
	}  
	  public void setStartdate(Date startdate){
		 this.startdate=startdate;       
	  }
	  public Date getStartdate(){
	 	return startdate;
	  }  
	  public void setEnddate(Date enddate){
		 this.enddate=enddate;       
	  }
	  public Date getEnddate(){
	 	return enddate;
	  }  
	  public void setMemo(String memo){
		 this.memo=memo;       
	  }
	  public String getMemo(){
	 	return memo;
	  }  
	  public void setInputmanid(Long inputmanid){
		 this.inputmanid=inputmanid;       
	  }
	  public Long getInputmanid(){
	 	return inputmanid;
	  }  
	  public void setConfirmmanid(Long confirmmanid){
		 this.confirmmanid=confirmmanid;       
	  }
	  public Long getConfirmmanid(){
	 	return confirmmanid;
	  }  
	  public void setCredate(Date credate){
		 this.credate=credate;       
	  }
	  public Date getCredate(){
	 	return credate;
	  }  
	  public void setConfirmdate(Date confirmdate){
		 this.confirmdate=confirmdate;       
	  }
	  public Date getConfirmdate(){
	 	return confirmdate;
	  }  
	  /**
	   * This override stores status writes made through the base type in this entity's USESTATUS
	   * field.
	   */
	  @Override
	  public void setUsestatus(Long usestatus){
		 this.usestatus=usestatus;       
	  }
	  public Long getUsestatus(){
	 	return usestatus;
	  }  

	/**
	* 本实体没有子表，始终返回 null。
	*
	* @param childFormId String 子表名称
	* @return List 子表List
	*/
	public java.util.List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Empty rather than null, so callers can loop over the result without a null check.
	 */
	public String[] getChildsID() {	
		return new String[]{};
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Gives fourteen names: the ten columns in declaration order, then eotstatus,
	 * processinstanceid and wf_status, and last the key condtlid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
		"conid",
		"conno",
		"startdate",
		"enddate",
		"memo",
		"inputmanid",
		"confirmmanid",
		"credate",
		"confirmdate",
		"usestatus",
		"eotstatus",
		"processinstanceid",
		"wf_status",
		"condtlid" };
	}

	/**
	 * Keeps the order of getAllProperties, but inputmanid and confirmmanid each become two paths,
	 * employeeId and employeeName, under inputMan and confirmMan, which gives sixteen names
	 * instead of fourteen.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
				"conid",
				"conno",
				"startdate",
				"enddate",
				"memo",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"confirmMan.employeeId",
				"confirmMan.employeeName",
				"credate",
				"confirmdate",
				"usestatus",										
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"condtlid" };
	}

	public String getDescription() {
		return null;
	}

}
