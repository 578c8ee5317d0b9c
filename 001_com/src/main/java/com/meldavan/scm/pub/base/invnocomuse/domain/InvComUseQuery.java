/*
 * Search-criteria counterpart of InvComUse that the query form edits. Every criterion is a
 * HighQuery built with the Java type of the entity field it filters. Each one is created when the
 * object is built, so a getter returns null only after a setter is given null. It is not a JPA
 * entity, and it has no criterion for sourceid.
 */
package com.meldavan.scm.pub.base.invnocomuse.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class InvComUseQuery extends EOTEntity  {

    private static final long serialVersionUID = 1L;
	

	/**
	 * The class given to HighQuery is the type of the matching InvComUse field: Long for ids,
	 * source type and status.
	 */
	private HighQuery useid=new HighQuery(Long.class); //分配ID 
	public void setUseid(HighQuery useid)
	   {
	   this.useid=useid;
	   }
	public HighQuery getUseid()
	   {
	   return useid;
	   }    
	private HighQuery  sourcetype=new HighQuery(Long.class);//来源类型
	public void setSourcetype(HighQuery sourcetype){
		this.sourcetype=sourcetype;
	}
	public HighQuery getSourcetype(){
		return sourcetype;
	}
	/**
	 * BigDecimal matches the entity's total, so range criteria on it compare decimal values.
	 */
	private HighQuery total=new HighQuery(BigDecimal.class);
	public void setTotal(HighQuery total)
   {
   this.total=total;
   }
	public HighQuery getTotal()
   {
   return total;
   }    
	private HighQuery memo=new HighQuery(String.class);//备注 
	public void setMemo(HighQuery memo)
   {
   this.memo=memo;
   }
	public HighQuery getMemo()
   {
   return memo;
   }    
	private HighQuery modmanid=new HighQuery(Long.class);//最后修改人ID 
	public void setModmanid(HighQuery modmanid)
   {
   this.modmanid=modmanid;
   }
	public HighQuery getModmanid()
   {
   return modmanid;
   }    
	/**
	 * Date criteria target the entity's java.util.Date moddate.
	 */
	private HighQuery moddate=new HighQuery(Date.class);//最后修改日期 
	public void setModdate(HighQuery moddate)
   {
   this.moddate=moddate;
   }
	public HighQuery getModdate()
   {
   return moddate;
   }    

	private HighQuery usestatus=new HighQuery(Long.class);//状态 
	public void setUsestatus(HighQuery usestatus)
   {
   this.usestatus=usestatus;
   }
	public HighQuery getUsestatus()
   {
   return usestatus;
   }    
	private HighQuery invnocomid=new HighQuery(Long.class);//关联ID 
	public void setInvnocomid(HighQuery invnocomid)
   {
   this.invnocomid=invnocomid;
   }
	public HighQuery getInvnocomid()
   {
   return invnocomid;
   }    

	public int compareTo(Object o){
		return 0;
	}
	/**
	 * This list names wf_status, processinstanceid and eotstatus, which have no HighQuery field in
	 * this class, and it matches InvComUse.getllPropertiesNew.
	 */
	public String[] getAllProperties(){
		return new String[]{"sourcetype","total","memo","modmanid","moddate","wf_status","processinstanceid","eotstatus","usestatus","invnocomid","useid"};
	}
	
	public String getDescription(){
		return null;
    }

}
