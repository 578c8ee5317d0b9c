/*
 * Search-form counterpart of OaPjmdelay, holding conditions instead of values. Every entity column
 * gets a HighQuery built with that column's Java type: Long for ids and usestatus, String for
 * text, Date for the three dates. Each field starts with its own HighQuery instance, so a getter
 * returns null only if a setter was given null. It is not an @Entity. getAllProperties names the
 * plain columns plus the workflow fields eotstatus, processinstanceid and wf_status, with no
 * dotted paths.
 */
package com.meldavan.scm.pub.oa.pjmdelay.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OaPjmdelayQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L; 
	    
    /**
     * The class passed in matches the type of the same-named field in OaPjmdelay; here that is
     * Long for the key.
     */
    private HighQuery pjmdelayid = new HighQuery(Long.class);    
   public void setPjmdelayid(HighQuery pjmdelayid){
             this.pjmdelayid=pjmdelayid;
          }

   public HighQuery getPjmdelayid(){
             return this.pjmdelayid;
          }
    private HighQuery pjmageid = new HighQuery(Long.class);    
   public void setPjmageid(HighQuery pjmageid){
             this.pjmageid=pjmageid;
          }

   public HighQuery getPjmageid(){
             return this.pjmageid;
          }
    private HighQuery delayreason = new HighQuery(String.class);    
   public void setDelayreason(HighQuery delayreason){
             this.delayreason=delayreason;
          }

   public HighQuery getDelayreason(){
             return this.delayreason;
          }
    /**
     * The date columns delaydate, originaldate and credate are typed with Date.class.
     */
    private HighQuery delaydate = new HighQuery(Date.class);    
   public void setDelaydate(HighQuery delaydate){
             this.delaydate=delaydate;
          }

   public HighQuery getDelaydate(){
             return this.delaydate;
          }
    private HighQuery originaldate = new HighQuery(Date.class);    
   public void setOriginaldate(HighQuery originaldate){
             this.originaldate=originaldate;
          }

   public HighQuery getOriginaldate(){
             return this.originaldate;
          }
    private HighQuery progress = new HighQuery(String.class);    
   public void setProgress(HighQuery progress){
             this.progress=progress;
          }

   public HighQuery getProgress(){
             return this.progress;
          }
    private HighQuery hangintheair = new HighQuery(String.class);    
   public void setHangintheair(HighQuery hangintheair){
             this.hangintheair=hangintheair;
          }

   public HighQuery getHangintheair(){
             return this.hangintheair;
          }
    private HighQuery memo = new HighQuery(String.class);    
   public void setMemo(HighQuery memo){
             this.memo=memo;
          }

   public HighQuery getMemo(){
             return this.memo;
          }
    private HighQuery usestatus = new HighQuery(Long.class);    
   public void setUsestatus(HighQuery usestatus){
             this.usestatus=usestatus;
          }

   public HighQuery getUsestatus(){
             return this.usestatus;
          }
    private HighQuery inputmanid = new HighQuery(Long.class);    
   public void setInputmanid(HighQuery inputmanid){
             this.inputmanid=inputmanid;
          }

   public HighQuery getInputmanid(){
             return this.inputmanid;
          }
    private HighQuery credate = new HighQuery(Date.class);    
   public void setCredate(HighQuery credate){
             this.credate=credate;
          }

   public HighQuery getCredate(){
             return this.credate;
          }
    private HighQuery entryid = new HighQuery(Long.class);    
   public void setEntryid(HighQuery entryid){
             this.entryid=entryid;
          }

   public HighQuery getEntryid(){
             return this.entryid;
          }
   /**
    * Treats every pair as equal, as in the entity.
    */
   public int compareTo(Object arg0) {return 0;}
   @Override
   public String[] getAllProperties()
   {
      // Differs from the entity list in naming inputmanid directly rather than the operator's
      // name, and in having no project or manager fields.
      return new String[] {"pjmageid","delayreason","delaydate","originaldate","progress","hangintheair","memo","eotstatus","processinstanceid","wf_status","usestatus","inputmanid","credate","entryid","pjmdelayid"};
   }
	/**
	 * No description text is given for the query.
	 */
	public String getDescription() {
		return null;
	}
}
