/*
 * Holds the filter conditions for searching customer-goods rows. Each filterable id column is a
 * HighQuery of Long, created with the object, so every property already has a condition object
 * when a query form binds to it. getAllProperties names the properties that the form exposes.
 */
package com.meldavan.scm.pub.base.agent.customergoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class CustomerGoodsQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Each HighQuery is built with Long.class to match the Long id fields of CustomerGoods, and
	 * the same holds for the fields below.
	 */
	private HighQuery agentid = new HighQuery(Long.class);
	
	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getAgentid() {
		return agentid;
	}
	private HighQuery seqid = new HighQuery(Long.class);

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getSeqid() {
		return seqid;
	}
	private HighQuery customid = new HighQuery(Long.class);

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getCustomid() {
		return customid;
	}

	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// These are the first seven names of CustomerGoods.getAllProperties, without the nested
		// goods and customer paths, because those paths can't be filtered here.
		return new String[]{"seqid","customid","goodsid","eotstatus","processinstanceid","wf_status", "agentid"};
	}

	public String getDescription() {
		return null;
	}
}
