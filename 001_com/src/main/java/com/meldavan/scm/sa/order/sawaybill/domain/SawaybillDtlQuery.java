/*
 * Holds search criteria for detail rows. Each searchable column is a HighQuery built with the Java
 * type of the matching SawaybillDtl field (Long, String or Date), so each criterion knows its
 * value type. It is not a JPA entity. It extends EOTEntity so it can be handed to a query form, as
 * SawaybillDtlView.createQueryForm does. There is no waybillno criterion.
 */
package com.meldavan.scm.sa.order.sawaybill.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 送货详单表
*/
public class SawaybillDtlQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Every criterion is created at construction, so a getter returns null only after a setter has
	 * been passed null.
	 */
	private  HighQuery dtlid  =  new HighQuery(Long.class); //明细ID	
	public void setDtlid (HighQuery dtlid ) {
	   this.dtlid  = dtlid ;
	}
    public HighQuery getDtlid(){
		return dtlid;
	}
	
	private  HighQuery memo  =  new HighQuery(String.class); //备注	
	public void setMemo (HighQuery memo ) {
	   this.memo  = memo ;
	}
    public HighQuery getMemo(){
		return memo;
	}
	
	private  HighQuery usestatus  =  new HighQuery(Long.class); //使用状态	
	public void setUsestatus (HighQuery usestatus ) {
	   this.usestatus  = usestatus ;
	}
    public HighQuery getUsestatus(){
		return usestatus;
	}
	
	private  HighQuery operaman  =  new HighQuery(String.class); //操作人	
	public void setOperaman (HighQuery operaman ) {
	   this.operaman  = operaman ;
	}
    public HighQuery getOperaman(){
		return operaman;
	}
	
	private  HighQuery operainfo  =  new HighQuery(String.class); //部门	
	public void setOperainfo (HighQuery operainfo ) {
	   this.operainfo  = operainfo ;
	}
    public HighQuery getOperainfo(){
		return operainfo;
	}
	
	private  HighQuery operadate  =  new HighQuery(Date.class); //操作时间	
	public void setOperadate (HighQuery operadate ) {
	   this.operadate  = operadate ;
	}
    public HighQuery getOperadate(){
		return operadate;
	}
	
	private  HighQuery docid  =  new HighQuery(Long.class); //单头ID	
	public void setDocid (HighQuery docid ) {
	   this.docid  = docid ;
	}
    public HighQuery getDocid(){
		return docid;
	}
	

	/**
	 * All query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	
	public String getDescription() {
		return null;
	}

	
	@Override
	public String[] getAllProperties() {
		// Matches SawaybillDtl.getAllProperties except that waybillno is absent, in line with the
		// criteria declared here.
		return new String[]{"memo","wf_status","processinstanceid","eotstatus","usestatus","operaman","operainfo","operadate","docid" ,"dtlid" 
       };
	}
}
