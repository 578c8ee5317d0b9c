/*
 * Maps one row of BMS_PROJECT_DOC as a JPA entity built on the platform's EOTEntity base, with a
 * sequence-generated key and plain column fields read and written through getters and setters.
 * Besides persistence, it answers the platform's metadata calls. It names one child form,
 * "projectDtl", and routes child-data requests for that id. It also supplies ordered property-name
 * lists for display and binding.
 */
package com.meldavan.scm.pub.base.project.projectdoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BMS_PROJECT_DOC")

public class ProjectDoc extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	
    /**
     * The key is drawn from the BMS_PROJECT_DOC_seq sequence when the row is persisted, so a newly
     * built object carries null here until then.
     */
    @Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_PROJECT_DOC_seq")
	@SequenceGenerator(name = "BMS_PROJECT_DOC_seq", sequenceName = "BMS_PROJECT_DOC_seq")
    private Long projectid;
    
	public Long getProjectid() {
		return projectid;
	}
	
	public void setProjectid(Long projectid) {
		this.projectid = projectid;
	}
	
	/**
	 * JPA needs a no-argument constructor to build objects from rows; this one leaves the
	 * inherited status untouched.
	 */
	public  ProjectDoc(){
    }

    /**
     * The EOTDefObj argument is never read; the only effect is to set the inherited status to
     * EOTSTATUS_NULL.
     */
    public  ProjectDoc(final EOTDefObj eotDefObj){
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
   
    
    
    
    @Column(name = "PROJECTCLASSID")
    private Long projectclassid;
    
    public void setProjectclassid(final Long argProjectclassid){
        this.projectclassid = argProjectclassid;
    }

    public Long getProjectclassid(){
        return this.projectclassid;
    }

    @Column(name = "PROJECTNO")
    private String projectno;
    
    public void setProjectno(final String argProjectno){
        this.projectno = argProjectno;
    }

    public String getProjectno(){
        return this.projectno;
    }

    @Column(name = "INPUTMANID")
    private Long inputmanid;
    
    public void setInputmanid(final Long argInputmanid){
        this.inputmanid = argInputmanid;
    }

    public Long getInputmanid(){
        return this.inputmanid;
    }

    
    
    @Column(name = "ENTRYID")
    private Long entryid;
    
    public void setEntryid(final Long argEntryid){
        this.entryid = argEntryid;
    }

    public Long getEntryid(){
        return this.entryid;
    }

    
    
    @Column(name = "MEMO")
    private String memo;
    
    public void setMemo(final String argMemo){
        this.memo = argMemo;
    }

    public String getMemo(){
        return this.memo;
    }

       
   /**
    * Only "projectDtl", the single id returned by getChildsID, is passed on to getProjectDtls. Any
    * other id, including null, returns null, and null input is safe because equals is called on
    * the literal.
    */
   public java.util.List<EOTEntity> getChildDataByFormId(final String childFormId)
   {
		if("projectDtl".equals(childFormId))
		{
			final java.util.List<EOTEntity> projectDtls = getProjectDtls();
			return projectDtls;
		}
		return null;
	}
	
	private java.util.List getProjectDtls(){
        return null;
	}     
  
    public String[] getChildsID()
    {
          return new String[]{"projectDtl"};
    }


   /**
    * Every comparison yields 0, so all instances rank equal and a stable sort keeps their existing
    * order.
    */
   public int compareTo(Object o){
        return 0x00;
   }

   public String[] getAllProperties()
    {
        return new String[]{"projectclassid","projectno","inputmanid","entryid","memo","projectid"};
    }
	
    /**
     * Unlike getAllProperties, this list adds status and workflow names and dotted paths such as
     * "entry.entryname" and "inputMan.employeeName", which are not fields declared in this class.
     */
    public String[] getllPropertiesNew()
    {
        return new String[]{"projectclassid","projectno","eotstatus","processinstanceid","wf_status","inputMan.employeeId","inputMan.employeeName","entry.entryname","entry.entryid","memo","projectid"};
    }
	
   public String getDescription(){
       return null;
   }
   
   
   
}
