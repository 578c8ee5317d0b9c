/*
 * Holds filter criteria for TplDoc lookups, one HighQuery per searchable property. Each HighQuery
 * is built with the Java class of the matching TplDoc column, so its conditions are typed as Long,
 * Date or String. It extends EOTEntity but carries no JPA mapping, so it is never persisted.
 * Criteria exist for conid and eight columns; phone, corporation, companytype, companyopcode,
 * signdate, twodate and threedate have none.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class TplDocQuery extends EOTEntity {
		
	private static final long serialVersionUID = 1L;
		/**
		 * Each criterion is created when the object is, so a fresh query never returns a null
		 * criterion; only passing null to a setter makes the matching getter return null.
		 */
		private HighQuery conid= new HighQuery <Long>(java.lang.Long.class);
		
		public void setConid(HighQuery conid){
			 this.conid=conid;       
		}
	  	public HighQuery getConid(){
		 	return conid;
		}  
		private HighQuery usestatus= new HighQuery <Long>(java.lang.Long.class);
		  public void setUsestatus(HighQuery usestatus){
			 this.usestatus=usestatus;       
		  }
		  public HighQuery getUsestatus(){
		 	return usestatus;
		  }
		private HighQuery confirmdate= new HighQuery <Date>(java.util.Date.class);
		  public void setConfirmdate(HighQuery confirmdate){
			 this.confirmdate=confirmdate;       
		  }
		  public HighQuery getConfirmdate(){
		 	return confirmdate;
		  }
		private HighQuery credate= new HighQuery <Date>(java.util.Date.class);
		  public void setCredate(HighQuery credate){
			 this.credate=credate;       
		  }
		  public HighQuery getCredate(){
		 	return credate;
		  }
		private HighQuery confirmmanid= new HighQuery <Long>(java.lang.Long.class);
		  public void setConfirmmanid(HighQuery confirmmanid){
			 this.confirmmanid=confirmmanid;       
		  }
		  public HighQuery getConfirmmanid(){
		 	return confirmmanid;
		  }
		private HighQuery inputmanid= new HighQuery <Long>(java.lang.Long.class);
		  public void setInputmanid(HighQuery inputmanid){
			 this.inputmanid=inputmanid;       
		  }
		  public HighQuery getInputmanid(){
		 	return inputmanid;
		  }
		private HighQuery memo= new HighQuery <String>(java.lang.String.class);
		  public void setMemo(HighQuery memo){
			 this.memo=memo;       
		  }
		  public HighQuery getMemo(){
		 	return memo;
		  }
		private HighQuery companyname= new HighQuery <String>(java.lang.String.class);
		  public void setCompanyname(HighQuery companyname){
			 this.companyname=companyname;       
		  }
		  public HighQuery getCompanyname(){
		 	return companyname;
		  }
		private HighQuery conno= new HighQuery <String>(java.lang.String.class);
		  public void setConno(HighQuery conno){
			 this.conno=conno;       
		  }
		  public HighQuery getConno(){
		 	return conno;
		  }
		


	public int compareTo(Object o) {
		return 0;
	}


	public String getDescription() {
		return null;
	}


	/**
	 * Names the nine criteria held here plus wf_status, processinstanceid and eotstatus, which
	 * have no HighQuery field in this class; a new array is returned on each call.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
		"wf_status",
		"processinstanceid",
		"eotstatus",
		"usestatus", 
		"confirmdate",
		"credate",
		"confirmmanid",
		"inputmanid",
		"memo",
		"companyname",
		"conno",             
		"conid" };

	}
	
}
