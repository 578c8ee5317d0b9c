/*
 * Holds search criteria for procurement plans as HighQuery objects, one per filterable property,
 * each built with the Java type its values take. The getters return the held HighQuery itself, and
 * getAllProperties names the properties the criteria cover.
 */
package com.meldavan.scm.su.order.suprocureplan.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 采购计划查询条件。
 */
public class SuProcureplanQuery extends EOTEntity{

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 采购计划单号
	 */
	private HighQuery plandocid = new HighQuery(Long.class);
	
	/**
	 * 创建日期
	 */
	private HighQuery credate = new HighQuery(Date.class);	
	
	/**
	 * 录入人
	 */
	private HighQuery	inputmanid= new HighQuery(Long.class,"inputMan.employeeId");	

	/**
	 * 使用标志
	 */
	private HighQuery	usestatus = new HighQuery(Long.class);
	
	/**
	 * 采购来源
	 */
	private HighQuery	comefrom = new HighQuery(Long.class);
	
	public SuProcureplanQuery(){
		
	}	
	
	/**
	 * Returns 0 for every argument, so all query objects compare as equal.
	 */
	public int compareTo(Object obj){
		return 0;
	}


	public HighQuery getPlandocid() {
		return plandocid;
	}


	public void setPlandocid(HighQuery plandocid) {
		this.plandocid = plandocid;
	}


	public HighQuery getCredate() {
		return credate;
	}


	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}


	public HighQuery getUsestatus() {
		return usestatus;
	}


	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}


	public HighQuery getInputmanid() {
		return inputmanid;
	}


	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}


	public HighQuery getComefrom() {
		return comefrom;
	}


	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}


	@Override
	public String[] getAllProperties(){
		// Includes wfusestatus, which has no field or accessor in this class.
		return new String[]{"credate","wfusestatus","usestatus","plandocid","comefrom","inputmanid"};
	}


	public String getDescription() {
		return null;
	}

}
