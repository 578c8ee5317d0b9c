/*
 * Holds one advanced-query criterion per department column, each a HighQuery typed to the column's
 * value class. getAllProperties names the same six properties that the getters expose, so each
 * criterion can be looked up by name.
 */
package com.meldavan.dingtalk.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 部门表
 * 
 */
public class DdDepartmentQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	/**
	 * Long criteria are ddid, ddorder, parentid and id; memo and name are String criteria.
	 */
	private HighQuery ddid = new HighQuery(Long.class);
	public void setDdid(HighQuery ddid){
		this.ddid=ddid;
	}
	public HighQuery getDdid(){
		return ddid;
	}
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo){
		this.memo=memo;
	}
	public HighQuery getMemo(){
		return memo;
	}
	private HighQuery name = new HighQuery(String.class);
	public void setName(HighQuery name){
		this.name=name;
	}
	public HighQuery getName(){
		return name;
	}
	private HighQuery ddorder = new HighQuery(Long.class);
	public void setDdorder(HighQuery ddorder){
		this.ddorder=ddorder;
	}
	public HighQuery getDdorder(){
		return ddorder;
	}
	private HighQuery parentid = new HighQuery(Long.class);
	public void setParentid(HighQuery parentid){
		this.parentid=parentid;
	}
	public HighQuery getParentid(){
		return parentid;
	}
	private HighQuery id = new HighQuery(Long.class);
	public void setId(HighQuery id){
		this.id=id;
	}
	public HighQuery getId(){
		return id;
	}
	public int compareTo(Object o)
	{
		// Every instance compares equal to any object.
		return 0;
	}

	public String[] getAllProperties()
	{
		// The list follows this order, not the declaration order, so ddid comes last.
		return new String[] {"memo",  "name",  "ddorder",  "parentid",  "id",  "ddid" };
	}

	public String getDescription()
	{
		return null;
	}

	

}
