/*
 * Maps one row of bms_project_dtl as a JPA entity on the EOTEntity base. Each row is a detail
 * record carrying a project number, class, entry, agent, input person and usage status, plus a
 * projectid column holding a ProjectDoc key value. It declares no child forms, so
 * getChildDataByFormId always returns null and getChildsID returns an empty array. The property
 * lists mix raw id columns with dotted paths through the agent object, in the order the platform
 * reads them.
 */
package com.meldavan.scm.pub.base.project.projectdoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;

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
@Table(name = "bms_project_dtl")
public class ProjectDtl extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	
  
    /**
     * Filled from the bms_project_dtl_seq sequence when the row is persisted; a new object carries
     * null here until then.
     */
    @Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_project_dtl_seq")
	@SequenceGenerator(name = "bms_project_dtl_seq", sequenceName = "bms_project_dtl_seq")
    private Long projectdtlid;
        	
    @Column(name = "MEMO")
    private String memo;
    public void setProjectdtlid(Long projectdtlid) {
		this.projectdtlid = projectdtlid;
	}
	public Long getProjectdtlid() {
		return projectdtlid;
	}
	public  ProjectDtl(){
    }

    /**
     * The EOTDefObj argument is unused; the constructor only sets the inherited status to
     * EOTSTATUS_NULL.
     */
    public  ProjectDtl(final EOTDefObj eotDefObj){
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "AGENTID")
    private Agent agent;
        
    public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}
	public void setMemo(final String argMemo){
        this.memo = argMemo;
    }

    public String getMemo(){
        return this.memo;
    }

    
    
    @Column(name = "ENTRYID")
    private Long entryid;
    
    public void setEntryid(final Long argEntryid){
        this.entryid = argEntryid;
    }

    public Long getEntryid(){
        return this.entryid;
    }

    
    
    /**
     * The persisted agent key. Nothing in this class copies it to or from the agent field, so
     * callers that use both must keep them in step.
     */
    @Column(name = "AGENTID")
    private Long agentid;
    
    public void setAgentid(final Long argAgentid){
        this.agentid = argAgentid;
    }

    public Long getAgentid(){
        return this.agentid;
    }

    
    
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    
    public void setInputmanid(final Long argInputmanid){
        this.inputmanid = argInputmanid;
    }

    public Long getInputmanid(){
        return this.inputmanid;
    }

    
    
    @Column(name = "USESTATUS")
    private Long usestatus;
    
    public void setUsestatus(final Long argUsestatus){
        this.usestatus = argUsestatus;
    }

    public Long getUsestatus(){
        return this.usestatus;
    }

    
    
    @Column(name = "PROJECTNO")
    private String projectno;
    
    public void setProjectno(final String argProjectno){
        this.projectno = argProjectno;
    }

    public String getProjectno(){
        return this.projectno;
    }

    
    
    @Column(name = "PROJECTCLASSID")
    private Long projectclassid;
    
    public void setProjectclassid(final Long argProjectclassid){
        this.projectclassid = argProjectclassid;
    }

    public Long getProjectclassid(){
        return this.projectclassid;
    }

    /**
     * A plain column rather than a JPA relation, so no join or cascade to ProjectDoc happens.
     * Callers must set it to the matching ProjectDoc key themselves.
     */
    @Column(name = "PROJECTID")
    private Long projectid;
    
    public void setProjectid(final Long projectid){
        this.projectid = projectid;
    }
	
	public Long getProjectid(){
        return this.projectid;
    }
	
    public java.util.List<EOTEntity> getChildDataByFormId(final String childFormId)
    {
	    return null;
    }
	public String[] getChildsID()
    {
         return new String[]{};
    }
   /**
    * Returns 0 for any argument, so all details compare equal.
    */
   public int compareTo(Object o){
        return 0x00;
   }
	public String[] getAllProperties()
    {
        // The "agent.agentopcode" and "agent.agentname" entries are read through the transient
        // agent object, which holds data only when a caller has set it.
        return new String[]{"memo","entryid","agentid","inputmanid","usestatus","projectno","projectclassid","projectid","projectdtlid","agent.agentopcode","agent.agentname"};
    }
	public String[] getllPropertiesNew()
    {
        return new String[]{"memo","entry.entryname","entry.entryid","agent.agentid","agent.agentname","inputMan.employeeId","inputMan.employeeName","wf_status","processinstanceid","eotstatus","usestatus","projectno","projectclassid","projectid","projectdtlid"};
    }
   public String getDescription(){
       return null;
   }
   
   
   
}
