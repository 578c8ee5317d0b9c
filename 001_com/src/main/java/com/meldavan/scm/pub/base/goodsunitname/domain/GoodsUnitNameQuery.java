/*
 * Query-condition holder for searching goods units, with one HighQuery per searchable
 * GoodsUnitName field. Each condition is built with the Java type of its field. The entrant
 * condition is named inputmanid here, but it is built with the nested path inputMan.employeeId.
 * The setters replace a whole condition object instead of changing a value inside it.
 */
package com.meldavan.scm.pub.base.goodsunitname.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Query conditions for GoodsUnitName.
 */
public class GoodsUnitNameQuery extends EOTEntity 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Every condition is created up front, so the getters never return null unless a setter stores
	 * null.
	 */
	private HighQuery goodsunitid = new HighQuery(Long.class);
	private HighQuery goodsunitname = new HighQuery(String.class);
	private HighQuery goodsunitopcode = new HighQuery(String.class);
	private HighQuery memo = new HighQuery(String.class);
	/**
	 * The second argument carries the entity path inputMan.employeeId.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery modifylog = new HighQuery(String.class);
	
	/**
	 * Every instance compares equal, so sorting leaves the order unchanged.
	 */
	public int compareTo(Object other) 
	{
		return 0;
	}
	
	/**
	 * The entries are this class's field names, such as inputmanid, and not the entity's inputMan
	 * paths.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]
		{
		  	"goodsunitname",      
		  					  
			"goodsunitopcode",
			
			"memo",
			
			"inputmanid",
			
			"credate",
			
			"modifylog",
			
			"goodsunitid"};
	}

	public String getDescription() 
	{
		//需要写出实体类中比较有意义的字段，如果name不足以
		return null;
	}
	
	public HighQuery getGoodsunitid() {
		return goodsunitid;
	}

	public void setGoodsunitid(HighQuery goodsunitid) {
		this.goodsunitid = goodsunitid;
	}

	public HighQuery getGoodsunitname() {
		return goodsunitname;
	}

	public void setGoodsunitname(HighQuery goodsunitname) {
		this.goodsunitname = goodsunitname;
	}


	public HighQuery getGoodsunitopcode() {
		return goodsunitopcode;
	}

	public void setGoodsunitopcode(HighQuery goodsunitopcode) {
		this.goodsunitopcode = goodsunitopcode;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getModifylog() {
		return modifylog;
	}

	public void setModifylog(HighQuery modifylog) {
		this.modifylog = modifylog;
	}
}
