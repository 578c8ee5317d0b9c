/*
 * Holds search criteria for sales accounts, with one HighQuery per filterable property. Each
 * HighQuery is built with the Java type its values will carry. This class has no @Entity
 * annotation and is never persisted. SaAccountView passes a new instance to SaAccountQueryForm.
 * getAllProperties lists just confirmdate, companyid and entryid, and those are the three names
 * SaAccountTableForm.doQuery turns into query parameters.
 */
package com.meldavan.scm.sa.base.saaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * SaAccountQuery
 *实体类
 *
 */
public class SaAccountQuery extends EOTEntity{

	/**
	 * 	序列号
	 */
	private static final long serialVersionUID = 1L;

	
	/**
	 * 	id
	 */
	private HighQuery id = new HighQuery(Long.class);
	public void setId(HighQuery id) {
		this.id = id;
	}
	public HighQuery getId() {
		return id;
	}
	
	
	/**
	 * 	应收金额
	 */
	private HighQuery receivable = new HighQuery(Long.class);

	public void setReceivable(HighQuery receivable) {
		this.receivable = receivable;
	}

	public HighQuery getReceivable() {
		return receivable;
	}
	
	/**
	 * 	已结
	 */
	private HighQuery settletotal = new HighQuery(Long.class);

	public void setSettletotal(HighQuery settletotal) {
		this.settletotal = settletotal;
	}

	public HighQuery getSettletotal() {
		return settletotal;
	}
	
	

	private HighQuery satotal = new HighQuery(Long.class);

	public void setSatotal(HighQuery satotal) {
		this.satotal = satotal;
	}

	public HighQuery getSatotal() {
		return satotal;
	}
	
	

	private HighQuery summary = new HighQuery(String.class);

	public void setSummary(HighQuery summary) {
		this.summary = summary;
	}

	public HighQuery getSummary() {
		return summary;
	}
	
	
	
	private HighQuery sourceid = new HighQuery(Long.class);

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	public HighQuery getSourceid() {
		return sourceid;
	}
	
	
	
	/**
	 * Built with Date.class because doQuery casts both of its values to Date. A different value
	 * type would fail in that cast.
	 */
	private HighQuery confirmdate = new HighQuery(Date.class);

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	/**
	 * 	公司id
	 */
	private HighQuery companyid = new HighQuery(Long.class);
	
	/**
	 * 	客商id
	 */

	private HighQuery entryid = new HighQuery(Long.class);
	
	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	@Override
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {

		// Only these three criteria are listed. doQuery clears every other criterion from the
		// list, so a criterion added to this list needs its own branch in doQuery too.
		return new String[]{
			"confirmdate",
			"companyid",
			"entryid"
			
		};
	}
	
	@Override
	public String getDescription() {

			return null;
	}
	
}
