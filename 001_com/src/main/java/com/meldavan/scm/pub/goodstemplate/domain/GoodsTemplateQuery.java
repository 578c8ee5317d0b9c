/*
 * Carries one HighQuery criterion for each GoodsTemplate column, each built with that column's
 * Java type: Long, Date or String. It has no JPA annotations and maps no table. A setter replaces
 * a whole criterion. Each field starts with its own new instance, so a getter returns non-null
 * unless null was set.
 */
package com.meldavan.scm.pub.goodstemplate.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * The javabean of GoodsTemplateQuery
 */
public class GoodsTemplateQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
    private HighQuery templateid = new HighQuery(Long.class);
	
 	public void setTemplateid(HighQuery templateid) {
		this.templateid = templateid;
	}
    
     public HighQuery getTemplateid() {
		return templateid;
     }
    private HighQuery entryid = new HighQuery(Long.class);
	
 	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
    
     public HighQuery getEntryid() {
		return entryid;
     }
    private HighQuery printflag = new HighQuery(Long.class);
	
 	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}
    
     public HighQuery getPrintflag() {
		return printflag;
     }
    private HighQuery usestatus = new HighQuery(Long.class);
	
 	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
    
     public HighQuery getUsestatus() {
		return usestatus;
     }
    private HighQuery inputmanid = new HighQuery(Long.class);
	
 	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
    
     public HighQuery getInputmanid() {
		return inputmanid;
     }
    /**
     * This is the only Date-typed criterion, matching GoodsTemplate.credate.
     */
    private HighQuery credate = new HighQuery(Date.class);
	
 	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
    
     public HighQuery getCredate() {
		return credate;
     }
    private HighQuery templatecode = new HighQuery(String.class);
	
 	public void setTemplatecode(HighQuery templatecode) {
		this.templatecode = templatecode;
	}
    
     public HighQuery getTemplatecode() {
		return templatecode;
     }
    private HighQuery templatename = new HighQuery(String.class);
	
 	public void setTemplatename(HighQuery templatename) {
		this.templatename = templatename;
	}
    
     public HighQuery getTemplatename() {
		return templatename;
     }
	public int compareTo(Object o) {
		return 0;
	}
	 /**
	  * Returns the same 11 names, in the same order, as GoodsTemplate.getAllProperties, and builds
	  * a new array on each call.
	  */
	 @Override
	 public String[] getAllProperties() {
		return new String[] { 		"entryid",
		"eotstatus",
		"processinstanceid",
		"wf_status",
		"printflag",
		"usestatus",
		"inputmanid",
		"credate",
		"templatecode",
		"templatename",
		"templateid"
	 };
     }
   public String getDescription() {
	   //TODO 显示主表单主体内容
	   return null;
   }
}
