/*
 * Collects one HighQuery condition per searchable ProjectDtl column, so a search form can filter
 * detail rows. It is a plain EOTEntity subclass with no table mapping. Every condition is created
 * at construction with the Java class of its value, for example Long for the id columns and
 * usestatus and String for memo. Getters therefore return a ready object until a setter replaces
 * it. getAllProperties names the properties in order, including eotstatus, processinstanceid and
 * wf_status, which have no condition field in this class.
 */
package com.meldavan.scm.pub.base.project.projectdoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class ProjectDtlQuery extends EOTEntity
{

	private static final long serialVersionUID = 1L;
   /**
    * Condition on the detail key. Like every other condition here, it is never null unless a
    * caller sets null.
    */
   private HighQuery projectdtlid = new HighQuery(Long.class);
   	
   	public void setProjectdtlid(final HighQuery argProjectdtlid){
        this.projectdtlid = argProjectdtlid;
    }

    public HighQuery getProjectdtlid(){
        return this.projectdtlid;
    }
   private HighQuery memo = new HighQuery(String.class);
   	
   	public void setMemo(final HighQuery argMemo){
        this.memo = argMemo;
    }

    public HighQuery getMemo(){
        return this.memo;
    }	
	
    private HighQuery entryid = new HighQuery(Long.class);
   	
   	public void setEntryid(final HighQuery argEntryid){
        this.entryid = argEntryid;
    }

    public HighQuery getEntryid(){
        return this.entryid;
    }	
    /**
     * Filters on the stored AGENTID value. The entity's agent object has no condition of its own
     * here.
     */
    private HighQuery agentid = new HighQuery(Long.class);
   	
   	public void setAgentid(final HighQuery argAgentid){
        this.agentid = argAgentid;
    }

    public HighQuery getAgentid(){
        return this.agentid;
    }	
	
    private HighQuery inputmanid = new HighQuery(Long.class);
   	
   	public void setInputmanid(final HighQuery argInputmanid){
        this.inputmanid = argInputmanid;
    }

    public HighQuery getInputmanid(){
        return this.inputmanid;
    }	
	
	
    
    private HighQuery usestatus = new HighQuery(Long.class);
   	
   	public void setUsestatus(final HighQuery argUsestatus){
        this.usestatus = argUsestatus;
    }

    public HighQuery getUsestatus(){
        return this.usestatus;
    }	
	
	
    
    private HighQuery projectno = new HighQuery(Long.class);
   	
   	public void setProjectno(final HighQuery argProjectno){
        this.projectno = argProjectno;
    }

    public HighQuery getProjectno(){
        return this.projectno;
    }	
	
    private HighQuery projectclassid = new HighQuery(Long.class);
   	
   	public void setProjectclassid(final HighQuery argProjectclassid){
        this.projectclassid = argProjectclassid;
    }

    public HighQuery getProjectclassid(){
        return this.projectclassid;
    }	
	private HighQuery projectid = new HighQuery(Long.class);
   	
   	public void setProjectid(final HighQuery argProjectid){
        this.projectid = argProjectid;
    }

    public HighQuery getProjectid(){
        return this.projectid;
    }	
	


   /**
    * Always 0, so query objects define no ordering.
    */
   public int compareTo(Object o){
        return 0;
   }
   public String[] getAllProperties()
    {
        return new String[]{"memo","entryid","agentid","inputmanid","wf_status","processinstanceid","eotstatus","usestatus","projectno","projectclassid","projectid","projectdtlid"};
    }
   public String getDescription(){
       return null;
   }

   

}
