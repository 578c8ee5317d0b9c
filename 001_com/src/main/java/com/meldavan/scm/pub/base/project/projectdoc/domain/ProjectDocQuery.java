/*
 * Holds one HighQuery condition per searchable ProjectDoc column, so a search form can collect
 * criteria field by field. It is not a JPA entity and maps no table. Each condition starts
 * non-null and is typed with the Java class it filters on. getAllProperties gives the property
 * order, including status and workflow names that have no condition field here.
 */
package com.meldavan.scm.pub.base.project.projectdoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class ProjectDocQuery extends EOTEntity
{

	private static final long serialVersionUID = 1L;
	
   /**
    * Created eagerly, so the getter never returns null unless a caller passes null to the setter.
    */
   private HighQuery projectid = new HighQuery(Long.class);
   	
   	public void setProjectid(final HighQuery argProjectid){
        this.projectid = argProjectid;
    }

    public HighQuery getProjectid(){
        return this.projectid;
    }	
	
    
    private HighQuery projectclassid = new HighQuery(Long.class);
   	
   	public void setProjectclassid(final HighQuery argProjectclassid){
        this.projectclassid = argProjectclassid;
    }

    public HighQuery getProjectclassid(){
        return this.projectclassid;
    }	
	
    private HighQuery projectno = new HighQuery(Long.class);
   	
   	public void setProjectno(final HighQuery argProjectno){
        this.projectno = argProjectno;
    }

    public HighQuery getProjectno(){
        return this.projectno;
    }	
	
    private HighQuery inputmanid = new HighQuery(Long.class);
   	
   	public void setInputmanid(final HighQuery argInputmanid){
        this.inputmanid = argInputmanid;
    }

    public HighQuery getInputmanid(){
        return this.inputmanid;
    }	
	
    private HighQuery entryid = new HighQuery(Long.class);
   	
   	public void setEntryid(final HighQuery argEntryid){
        this.entryid = argEntryid;
    }

    public HighQuery getEntryid(){
        return this.entryid;
    }	
	
    private HighQuery memo = new HighQuery(String.class);
   	
   	public void setMemo(final HighQuery argMemo){
        this.memo = argMemo;
    }

    public HighQuery getMemo(){
        return this.memo;
    }	
	


   /**
    * Always 0, so query objects carry no ordering of their own.
    */
   public int compareTo(Object o){
        return 0;
   }
	
	public String[] getAllProperties(){
		return new String[]{"projectclassid","projectno","eotstatus","processinstanceid","wf_status","inputmanid","entryid","memo","projectid"};
	}
	
	public String getDescription(){
		return null;
	}

   

}
