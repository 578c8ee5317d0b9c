/*
 * Query entity that holds one HighQuery condition per searchable settle-age field: customid,
 * entryid and type typed as Long, customname as String, and confirmdate as Date. confirmdate has
 * no matching field in SaSettleAge. Each condition is created when the object is built, so the
 * getters return null only if a setter was given null.
 */
package com.meldavan.scm.sa.base.sasettleage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SaSettleAgeQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

private HighQuery customid= new HighQuery(Long.class);
	
	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	private HighQuery entryid= new HighQuery(Long.class);
	
	private HighQuery confirmdate= new HighQuery(Date.class);
	
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}
	
	public HighQuery getCustomid() {
		return customid;
	}

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	private HighQuery type = new HighQuery(Long.class);

	public HighQuery getType() {
		return type;
	}

	public void setType(HighQuery type) {
		this.type = type;
	}
	
	public HighQuery getCustomname() {
		return customname;
	}

	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}

	private HighQuery customname = new HighQuery(String.class);
	

	public SaSettleAgeQuery(){
	}
	
	/**
	 * All query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {
		// Names match the getters and include confirmdate.
		return new String[]{"type","customname","customid","entryid","confirmdate"};
	}

	

	public String getDescription() {
		return null;
	}

}
