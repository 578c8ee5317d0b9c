/*
 * Holds the search criteria for cost set documents as one HighQuery per searchable field. Each
 * HighQuery is created up front with the Java type of its values, so every getter returns a usable
 * object until a setter replaces it. getAllProperties names the criteria, headed by workflow and
 * status names not declared here.
 */
package com.meldavan.scm.sa.base.setupcost.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class CostSetDocQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Long.class gives HighQuery the value type of the costdocid key it matches.
	 */
	private HighQuery costdocid=new HighQuery(Long.class);
	
	
	public void setCostdocid(HighQuery costdocid) {
		this.costdocid = costdocid;
	}

	public HighQuery getCostdocid() {
		return costdocid;
	}
	
	
	private HighQuery usestatus=new HighQuery(Long.class);

	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}
	
	/**
	 * area, areasalerid, goodsid and customid are not fields of CostSetDoc; the last three match
	 * fields of CostSetDtl.
	 */
	private HighQuery area=new HighQuery(Long.class);

	public void setArea(HighQuery area) {
		this.area = area;
	}

	public HighQuery getArea() {
		return area;
	}
	
	private HighQuery areasalerid=new HighQuery(Long.class);

	public void setAreasalerid(HighQuery areasalerid) {
		this.areasalerid = areasalerid;
	}

	public HighQuery getAreasalerid() {
		return areasalerid;
	}
	
	private HighQuery goodsid=new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}
	
	private HighQuery customid=new HighQuery(Long.class);

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getCustomid() {
		return customid;
	}

	public int compareTo(Object o) {
		return 0;
	}



	@Override
	public String[] getAllProperties() {
		return new String[] {"wf_status","processinstanceid","eotstatus", "usestatus","area", "areasalerid", "goodsid","customid","costdocid" };
	}

	public String getDescription() {
		return null;
	}

	

}
