/*
 * Holds search criteria for TozwPlanSetDoc. Each field is a HighQuery built for the Java type of
 * the matching entity column: Long for plansetdocid, planid and tozwkm, String for defaultkmno and
 * summary. It is a plain EOTEntity, not a JPA entity, so nothing here is persisted, and dismemo
 * has no criterion.
 */
package com.meldavan.scm.tozw.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class TozwPlanSetDocQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;


	   private HighQuery plansetdocid=new HighQuery(Long.class);
	   public HighQuery getPlansetdocid() {		   return plansetdocid;	 }
	   public void setPlansetdocid(HighQuery plansetdocid) {	   this.plansetdocid = plansetdocid;  }
	 
	   private HighQuery planid=new HighQuery(Long.class);
	   public HighQuery getPlanid() {		   return planid;	 }
	   public void setPlanid(HighQuery planid) {	   this.planid = planid;  }
	   
	   private HighQuery tozwkm=new HighQuery(Long.class);
	   public HighQuery getTozwkm() {		   return tozwkm;	 }
	   public void setTozwkm(HighQuery tozwkm) {	   this.tozwkm = tozwkm;  }
	   
	   private HighQuery defaultkmno=new HighQuery(String.class);
	   public HighQuery getDefaultkmno() {		   return defaultkmno;	 }
	   public void setDefaultkmno(HighQuery defaultkmno) {	   this.defaultkmno = defaultkmno;  }
	   
	   private HighQuery summary=new HighQuery(String.class);
	   public HighQuery getSummary() {		   return summary;	 }
	   public void setSummary(HighQuery summary) {	   this.summary = summary;  }
	  
	@Override
	public int compareTo(Object o) {
		return 0;
	}
	@Override
    public String[] getAllProperties() {
        // Same order as TozwPlanSetDoc.getAllProperties, without dismemo.
        return new String[] { 
		 "planid",
		 "tozwkm",
		 "defaultkmno",
		 "summary",
		 "plansetdocid",
      };
    }
	@Override
	public String getDescription() {
		return null;
	}
}
