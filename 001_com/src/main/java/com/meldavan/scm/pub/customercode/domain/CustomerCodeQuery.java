/*
 * Holds one HighQuery condition per searchable CustomerCode field, each built with the field's
 * value class, for the advanced query form. getAllProperties names these fields plus two workflow
 * entries that are not declared here.
 */
package com.meldavan.scm.pub.customercode.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * Customer Code
 */
 public class CustomerCodeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;   
	
	/**
	 * Each condition starts non-null, so a form can bind to it before any setter runs.
	 */
	private HighQuery pubcustomercodeid = new HighQuery(Long.class);

	public void setPubcustomercodeid(HighQuery pubcustomercodeid) {
		this.pubcustomercodeid = pubcustomercodeid;
	}

	public HighQuery getPubcustomercodeid() {
		return pubcustomercodeid;
	}
	
	private HighQuery memo= new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}
	
	private HighQuery erpcustomid= new HighQuery(Long.class);

	public void setErpcustomid(HighQuery erpcustomid) {
		this.erpcustomid = erpcustomid;
	}

	public HighQuery getErpcustomid() {
		return erpcustomid;
	}
	
	private HighQuery customid= new HighQuery(Long.class);

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getCustomid() {
		return customid;
	}
	
	private HighQuery sourceid= new HighQuery(Long.class);

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	public HighQuery getSourceid() {
		return sourceid;
	}

	/**
	 * Always 0, so all query objects compare as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		String[] propertys = {
				"wf_status", "processinstanceid",
				"memo","erpcustomid","customid","sourceid","pubcustomercodeid"};
			return propertys;
	}

	/**
	 * Returns null because no description text is built for a query.
	 */
	public String getDescription() {
		
		return null;
	}


}
