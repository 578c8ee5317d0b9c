/*
 * Holds filter criteria for TplDtl lookups, one HighQuery per property, each typed by the class of
 * the matching TplDtl column (Long, String or Date). Unlike TplDocQuery, it has a criterion for
 * every column of its entity and for the key condtlid. It extends EOTEntity without a JPA mapping,
 * so it is never persisted.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class TplDtlQuery extends EOTEntity {
		
	private static final long serialVersionUID = 1L;
		/**
		 * Each criterion is created when the object is, so getters return a usable object until a
		 * setter replaces it, null included.
		 */
		private HighQuery condtlid= new HighQuery <Long>(java.lang.Long.class);
		
		public void setCondtlid(HighQuery condtlid){
			 this.condtlid=condtlid;       
		}
	  	public HighQuery getCondtlid(){
		 	return condtlid;
		}  
		private HighQuery conid= new HighQuery <Long>(java.lang.Long.class);
		  public void setConid(HighQuery conid){
			 this.conid=conid;       
		  }
		  public HighQuery getConid(){
		 	return conid;
		  }
		private HighQuery conno= new HighQuery <String>(java.lang.String.class);
		  public void setConno(HighQuery conno){
			 this.conno=conno;       
		  }
		  public HighQuery getConno(){
		 	return conno;
		  }
		private HighQuery startdate= new HighQuery <Date>(java.util.Date.class);
		  public void setStartdate(HighQuery startdate){
			 this.startdate=startdate;       
		  }
		  public HighQuery getStartdate(){
		 	return startdate;
		  }
		private HighQuery enddate= new HighQuery <Date>(java.util.Date.class);
		  public void setEnddate(HighQuery enddate){
			 this.enddate=enddate;       
		  }
		  public HighQuery getEnddate(){
		 	return enddate;
		  }
		private HighQuery memo= new HighQuery <String>(java.lang.String.class);
		  public void setMemo(HighQuery memo){
			 this.memo=memo;       
		  }
		  public HighQuery getMemo(){
		 	return memo;
		  }
		private HighQuery inputmanid= new HighQuery <Long>(java.lang.Long.class);
		  public void setInputmanid(HighQuery inputmanid){
			 this.inputmanid=inputmanid;       
		  }
		  public HighQuery getInputmanid(){
		 	return inputmanid;
		  }
		private HighQuery confirmmanid= new HighQuery <Long>(java.lang.Long.class);
		  public void setConfirmmanid(HighQuery confirmmanid){
			 this.confirmmanid=confirmmanid;       
		  }
		  public HighQuery getConfirmmanid(){
		 	return confirmmanid;
		  }
		private HighQuery credate= new HighQuery <Date>(java.util.Date.class);
		  public void setCredate(HighQuery credate){
			 this.credate=credate;       
		  }
		  public HighQuery getCredate(){
		 	return credate;
		  }
		private HighQuery confirmdate= new HighQuery <Date>(java.util.Date.class);
		  public void setConfirmdate(HighQuery confirmdate){
			 this.confirmdate=confirmdate;       
		  }
		  public HighQuery getConfirmdate(){
		 	return confirmdate;
		  }
		private HighQuery usestatus= new HighQuery <Long>(java.lang.Long.class);
		  public void setUsestatus(HighQuery usestatus){
			 this.usestatus=usestatus;       
		  }
		  public HighQuery getUsestatus(){
		 	return usestatus;
		  }
		


	/**
	 * Reports every pair as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}


	public String getDescription() {
		return null;
	}


	/**
	 * Returns the same fourteen names in the same order as TplDtl.getAllProperties; eotstatus,
	 * processinstanceid and wf_status have no HighQuery field here. The two arrays are separate
	 * literals, so a change to one doesn't reach the other.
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
	
}
