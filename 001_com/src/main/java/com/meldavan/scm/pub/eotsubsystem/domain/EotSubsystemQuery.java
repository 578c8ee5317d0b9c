/*
 * Holds one HighQuery criterion for each EotSubsystem column, using the same property names as the
 * entity so a query form can bind filter input field by field. seqid and subsystemid are typed
 * Long and the text columns String. The contract methods return fixed values, as they do in the
 * entity.
 */
package com.meldavan.scm.pub.eotsubsystem.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class EotSubsystemQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Each criterion is created when the object is built, so a form binding never meets a null
	 * field.
	 */
	private HighQuery seqid = new HighQuery(Long.class);
	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	public HighQuery getSeqid() {
		return this.seqid;
	}

	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return this.memo;
	}

	private HighQuery value = new HighQuery(String.class);
	public void setValue(HighQuery value) {
		this.value = value;
	}
	public HighQuery getValue() {
		return this.value;
	}

	private HighQuery key = new HighQuery(String.class);
	public void setKey(HighQuery key) {
		this.key = key;
	}
	public HighQuery getKey() {
		return this.key;
	}

	private HighQuery subsystemid = new HighQuery(Long.class);
	public void setSubsystemid(HighQuery subsystemid) {
		this.subsystemid = subsystemid;
	}
	public HighQuery getSubsystemid() {
		return this.subsystemid;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	public String[] getAllProperties() {
		return new String[] { "wf_status", "processinstanceid","memo","value","key","subsystemid","seqid"};
	}

	public String getDescription() {
		return null;
	}

}
