/*
 * Search form for AutoSendrecord that holds one HighQuery per entity property. Each HighQuery is
 * built with that column's Java type (Long, String or Date), so conditions can be typed. Every
 * field starts out non-null, so a getter returns null only after its setter was given null.
 */
package com.meldavan.scm.pub.message.autosendrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class AutoSendrecordQuery extends com.meldavan.platform.base.EOTEntity{
	private static final long serialVersionUID = 1L;

	   private HighQuery seqid = new HighQuery(Long.class);
	    
	   public void setSeqid(HighQuery seqid){
		   this.seqid = seqid;
	   }
	   
	   public HighQuery getSeqid(){
		    return this.seqid;
	   }

	    private HighQuery message = new HighQuery(String.class);
	    
	   public void setMessage(HighQuery message){
		   this.message = message;
	   }
	   
	   public HighQuery getMessage(){
		    return this.message;
	   }

	    private HighQuery credate = new HighQuery(Date.class);
	    
	   public void setCredate(HighQuery credate){
		   this.credate = credate;
	   }
	   
	   public HighQuery getCredate(){
		    return this.credate;
	   }

	    private HighQuery guardian = new HighQuery(String.class);
	    
	   public void setGuardian(HighQuery guardian){
		   this.guardian = guardian;
	   }
	   
	   public HighQuery getGuardian(){
		    return this.guardian;
	   }

	    private HighQuery phone = new HighQuery(String.class);
	    
	   public void setPhone(HighQuery phone){
		   this.phone = phone;
	   }
	   
	   public HighQuery getPhone(){
		    return this.phone;
	   }

	    private HighQuery sourceid = new HighQuery(Long.class);
	    
	   public void setSourceid(HighQuery sourceid){
		   this.sourceid = sourceid;
	   }
	   
	   public HighQuery getSourceid(){
		    return this.sourceid;
	   }

	    private HighQuery memo = new HighQuery(String.class);
	    
	   public void setMemo(HighQuery memo){
		   this.memo = memo;
	   }
	   
	   public HighQuery getMemo(){
		    return this.memo;
	   }
	   
	   private HighQuery entryid = new HighQuery(Long.class);
	    
	   public void setEntryid(HighQuery entryid){
		   this.entryid = entryid;
	   }
	   
	   public HighQuery getEntryid(){
		    return this.entryid;
	   }

	   /**
	    * Always returns 0, so query objects have no ordering among themselves.
	    */
	   public int compareTo(Object o) {
	  	 return 0;
	    }

	   
	    /**
	     * Besides the entity's own columns, this list names eotstatus, processinstanceid and
	     * wf_status, which have no HighQuery field in this class, and uses the flat name entryid.
	     */
	    public String[] getAllProperties() {
	              return new String[] {"message","credate","guardian","phone","sourceid","memo","eotstatus","processinstanceid","wf_status","entryid","seqid" };
	    }

	    public String getDescription() {
	        return null;
	    }


}
