/*
 * JPA entity for the table OA_PJM_DELAY, one row per delay of a project. It stores the project id,
 * the original and new dates, the reason, progress, open issues and memo, plus operator, entry and
 * manager ids. The key comes from the sequence OA_PJM_DELAY_seq. Alongside the stored id columns
 * it carries transient Employee and OaPjmage objects that are not persisted and are only filled in
 * by code for display. getAllProperties lists both the plain columns and dotted paths into those
 * objects. Status and result fields come from EOTEntity.
 */
package com.meldavan.scm.pub.oa.pjmdelay.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "OA_PJM_DELAY")
public class OaPjmdelay extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
    /**
     * GenerationType.AUTO with the named generator takes the key from OA_PJM_DELAY_seq; the value
     * stays null until the record is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator="OA_PJM_DELAY_seq")
    @SequenceGenerator(name="OA_PJM_DELAY_seq", sequenceName="OA_PJM_DELAY_seq")
	private Long pjmdelayid;   //主键
    public Long getPjmdelayid() {
		return pjmdelayid;
	}
    public void setPjmdelayid(Long pjmdelayid) {
		this.pjmdelayid = pjmdelayid;
	}


	public OaPjmdelay() {
    }
  /**
   * Only marks the status as EOTSTATUS_NULL; the eotDefObj argument is not read.
   */
  public OaPjmdelay(EOTDefObj eotDefObj) {
      super.setEotstatus(EOTConstant.EOTSTATUS_NULL);
  }
  
	
   //主表字段列表  	
  
   @Transient
   @JoinColumn(name="inputmanid", referencedColumnName="employeeid")
   private Employee inputMan;
   
   public Employee getInputMan() {
		return inputMan;
	}



	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * Not persisted; the stored link to the project is pjmageid, and the project object must be
	 * set by code.
	 */
	@Transient
	@JoinColumn(name="pjmageid", referencedColumnName="pjmageid")
	private OaPjmage oaPjmage;

	
	 public OaPjmage getOaPjmage() {
		return oaPjmage;
	}



	public void setOaPjmage(OaPjmage oaPjmage) {
		this.oaPjmage = oaPjmage;
	}

	 @Column(name="PJMAGEID")
     private Long pjmageid;//项目ID 
     
      
     public void setPjmageid(Long pjmageid){
           this.pjmageid=pjmageid;
     }

     public Long getPjmageid(){
           return this.pjmageid;
     }
     @Column(name="DELAYREASON")
     private String delayreason;//延期原因 
      
     public void setDelayreason(String delayreason){
           this.delayreason=delayreason;
     }

     public String getDelayreason(){
           return this.delayreason;
     }
     @Column(name="DELAYDATE")
     private Date delaydate;//延期日期 
      
     public void setDelaydate(Date delaydate){
           this.delaydate=delaydate;
     }

     public Date getDelaydate(){
           return this.delaydate;
     }
     @Column(name="ORIGINALDATE")
     private Date originaldate;//原日期 
      
     public void setOriginaldate(Date originaldate){
           this.originaldate=originaldate;
     }

     public Date getOriginaldate(){
           return this.originaldate;
     }
     @Column(name="PROGRESS")
     private String progress;//当前进度 
      
     public void setProgress(String progress){
           this.progress=progress;
     }

     public String getProgress(){
           return this.progress;
     }
     @Column(name="HANGINTHEAIR")
     private String hangintheair;//悬而未决 
      
     public void setHangintheair(String hangintheair){
           this.hangintheair=hangintheair;
     }

     public String getHangintheair(){
           return this.hangintheair;
     }
     @Column(name="MEMO")
     private String memo;//说明
      
     public void setMemo(String memo){
           this.memo=memo;
     }

     public String getMemo(){
           return this.memo;
     }
     @Column(name="USESTATUS")
     private Long usestatus;//记录标志
      
     /**
      * Overrides the EOTEntity setter so the value lands in this class's own mapped USESTATUS
      * column.
      */
     @Override
     public void setUsestatus(Long usestatus){
           this.usestatus=usestatus;
     }

     public Long getUsestatus(){
           return this.usestatus;
     }
     @Column(name="INPUTMANID")
     private Long inputmanid;//操作员ID
      
     public void setInputmanid(Long inputmanid){
           this.inputmanid=inputmanid;
     }

     public Long getInputmanid(){
           return this.inputmanid;
     }
     @Column(name="CREDATE")
     private Date credate;//创建时间
      
     public void setCredate(Date credate){
           this.credate=credate;
     }

     public Date getCredate(){
           return this.credate;
     }
     @Column(name="ENTRYID")
     private Long entryid;//入口ID
      
     public void setEntryid(Long entryid){
           this.entryid=entryid;
     }

     public Long getEntryid(){
           return this.entryid;
     }
     @Column(name="PJMMANAGER")
     private Long pjmmanager;//项目经理 
      
     public void setPjmmanager(Long pjmmanager){
           this.pjmmanager=pjmmanager;
     }

     public Long getPjmmanager(){
           return this.pjmmanager;
     }
     /**
      * Not persisted; it holds the employee behind the pjmmanager id and is filled only by code.
      */
     @Transient
     @JoinColumn(name="pjmmanager", referencedColumnName="employeeid")
	private Employee employee;

	public Employee getEmployee() {
		return employee;
	}
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	   //子表字段列表   
	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	public String[] getChildsID(){
		return new String[]{};
	}
	/**
	 * Reports every pair as equal, so a stable sort leaves these records in their existing order.
	 */
	public int compareTo(Object arg0) {return 0;}
    /**
     * The dotted entries, such as inputMan.employeeName and oaPjmage.pjmname, resolve through the
     * transient objects and so only have values when those objects have been set.
     */
    @Override
    public String[] getAllProperties()
    {
       return new String[] {"pjmageid","delayreason","delaydate","originaldate","progress","hangintheair","memo","usestatus","inputmanid","credate","entryid","pjmdelayid","inputMan.employeeName","oaPjmage.pjmname","oaPjmage.pjmstartdate","oaPjmage.pjmcontent","pjmmanager","employee.employeeName"};
    }
    /**
     * Unlike getAllProperties, this lists the workflow fields eotstatus, processinstanceid and
     * wf_status and omits the project and manager paths.
     */
    public String[] getllPropertiesNew()
    {
    	return new String[] {"pjmageid","delayreason","delaydate","originaldate","progress","hangintheair","memo","eotstatus","processinstanceid","wf_status","usestatus","inputMan.employeeId", "inputMan.employeeName", "credate","entry.entryname","entry.entryid","pjmdelayid"};
    }
	public String getDescription() {
		return null;
	}
}
