/*
 * Carries search criteria for AgreeCustomDtl rows, with one HighQuery per filterable column. Each
 * HighQuery is built with the Java type of its column, so it knows whether it compares Long or
 * Date values. Every criterion exists from construction, so a getter returns a non-null HighQuery
 * unless a setter has replaced it with null.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class AgreeCustomDtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private HighQuery agreecustomid=new HighQuery(Long.class);

	public void setAgreecustomid(HighQuery agreecustomid){
		this.agreecustomid=agreecustomid;
	}

	public HighQuery getAgreecustomid(){
		return agreecustomid;
	}	
	
	private HighQuery goodsid=new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid){
		this.goodsid=goodsid;
	}

	public HighQuery getGoodsid(){
		return goodsid;
	}	
	
	private HighQuery customid=new HighQuery(Long.class);

	public void setCustomid(HighQuery customid){
		this.customid=customid;
	}

	public HighQuery getCustomid(){
		return customid;
	}	
	
	private HighQuery inputmanid=new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid=inputmanid;
	}

	public HighQuery getInputmanid(){
		return inputmanid;
	}	
	
	/**
	 * credate is the only criterion typed as Date; all the others are Long ids or statuses.
	 */
	private HighQuery credate=new HighQuery(Date.class);

	public void setCredate(HighQuery credate){
		this.credate=credate;
	}

	public HighQuery getCredate(){
		return credate;
	}	
	
	private HighQuery usestatus=new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus){
		this.usestatus=usestatus;
	}

	public HighQuery getUsestatus(){
		return usestatus;
	}	
	
	private HighQuery entryid=new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid){
		this.entryid=entryid;
	}

	public HighQuery getEntryid(){
		return entryid;
	}	
	
	private HighQuery agentid=new HighQuery(Long.class);

	public void setAgentid(HighQuery agentid){
		this.agentid=agentid;
	}

	public HighQuery getAgentid(){
		return agentid;
	}	
	

	public int compareTo(Object arg0) {
		return 0;
	}
	
	/**
	 * Lists only scalar names, with no dotted paths and no memo, matching the criterion fields
	 * plus eotstatus, processinstanceid and wf_status, which are not declared here.
	 */
	@Override
	public String[]  getAllProperties(){
		return new String[] {"goodsid","customid","eotstatus","processinstanceid","wf_status","inputmanid","credate","usestatus","entryid","agentid","agreecustomid"};
	}

	public String getDescription() {
		return null;
	}


}
