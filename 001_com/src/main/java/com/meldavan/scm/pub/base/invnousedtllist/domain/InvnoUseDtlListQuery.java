/*
 * Holds the search criteria that mirror InvnoUseDtlList. Each searchable column is a HighQuery
 * created with that column's Java type: Long, BigDecimal or String. Every field starts non-null,
 * so callers can fill in conditions without creating them first. A setter can still replace one
 * with null.
 */
package com.meldavan.scm.pub.base.invnousedtllist.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class InvnoUseDtlListQuery extends EOTEntity  {
	private static final long serialVersionUID = 1L;
 
	private HighQuery dtllistid = new HighQuery(Long.class);
	public void setDtllistid(HighQuery _dtllistid) {
		this.dtllistid=_dtllistid;
	}
	public HighQuery getDtllistid() {
		return this.dtllistid;
	}

     private HighQuery useinvdtlid = new HighQuery(Long.class);
 		public void setUseinvdtlid(HighQuery _useinvdtlid) {
		this.useinvdtlid=_useinvdtlid;
 	}
 	public HighQuery getUseinvdtlid() {
 		return this.useinvdtlid;
 	}
    private HighQuery usetotal = new HighQuery(BigDecimal.class);
 		public void setUsetotal(HighQuery _usetotal) {
		this.usetotal=_usetotal;
 	}
 	public HighQuery getUsetotal() {
 		return this.usetotal;
 	}
    private HighQuery memo = new HighQuery(String.class);
 		public void setMemo(HighQuery _memo) {
		this.memo=_memo;
 	}
 	public HighQuery getMemo() {
 		return this.memo;
 	}
    private HighQuery invdtlid = new HighQuery(Long.class);
 		public void setInvdtlid(HighQuery _invdtlid) {
		this.invdtlid=_invdtlid;
 	}
 	public HighQuery getInvdtlid() {
 		return this.invdtlid;
 	}
    private HighQuery invid = new HighQuery(Long.class);
 		public void setInvid(HighQuery _invid) {
		this.invid=_invid;
 	}
 	public HighQuery getInvid() {
 		return this.invid;
 	}

    /**
     * Every pair compares equal, so ordering query objects has no effect.
     */
    public int compareTo(Object o) {
 		return 0;
 	}

     		/**
     		 * Names eotstatus, processinstanceid and wf_status, which have no HighQuery field
     		 * declared here. paydate has no criterion and is left out.
     		 */
     		@Override
 	public String[] getAllProperties() {

 		return new String[] { "useinvdtlid","eotstatus","processinstanceid","wf_status",
 				"usetotal","memo","invdtlid","invid",
 				"dtllistid"
 				};
 	}
 	
 	/**
 	 * Always null.
 	 */
 	public String getDescription() {
 		return null;
 	}
}
