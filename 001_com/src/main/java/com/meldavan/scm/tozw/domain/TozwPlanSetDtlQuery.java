/*
 * Holds search criteria for TozwPlanSetDtl rows as HighQuery fields: Long-typed for the two ids
 * and String-typed for summary, grpparam and kmno. It is not a JPA entity, so nothing in it is
 * persisted.
 */
package com.meldavan.scm.tozw.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class TozwPlanSetDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	  @Override
		public int compareTo(Object o) {
			return 0;
		}
	  @Override
	    public String[] getAllProperties() { 
	        // The same eight names, in the same order, as TozwPlanSetDtl.getllPropertiesNew.
	        // Besides the five criteria fields, it also names wf_status, processinstanceid and
	        // eotstatus, for which this class declares no fields.
	        return new String[]{
	        		"wf_status",
		    		"processinstanceid",
				    "eotstatus",
				    "summary",
				    "grpparam",
				    "kmno",
				    "plansetdocid",
				    "plansetdtlid"
	         };
	    }	
	  
	  @Override
		public String getDescription() {
			return null;
		}
	  
	   private HighQuery plansetdtlid=new HighQuery(Long.class);
	   public HighQuery getPlansetdtlid() {		   return plansetdtlid;	 }
	   public void setPlansetdtlid(HighQuery plansetdtlid) {	   this.plansetdtlid = plansetdtlid;  }
	   
	   private HighQuery summary=new HighQuery(String.class);
	   public HighQuery getSummary() {		   return summary;	 }
	   public void setSummary(HighQuery summary) {	   this.summary = summary;  }
	   
	   private HighQuery grpparam=new HighQuery(String.class);
	   public HighQuery getGrpparam() {		   return grpparam;	 }
	   public void setGrpparam(HighQuery grpparam) {	   this.grpparam = grpparam;  }
	   
	   private HighQuery kmno=new HighQuery(String.class);
	   public HighQuery getKmno() {		   return kmno;	 }
	   public void setKmno(HighQuery kmno) {	   this.kmno = kmno;  }
	   
	   private HighQuery plansetdocid=new HighQuery(Long.class);
	   public HighQuery getPlansetdocid() {		   return plansetdocid;	 }
	   public void setPlansetdocid(HighQuery plansetdocid) {	   this.plansetdocid = plansetdocid;  }
}
