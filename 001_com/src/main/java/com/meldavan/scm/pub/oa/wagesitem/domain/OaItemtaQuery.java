/*
 * Holds search criteria for OA_WAGES_ITEMDTL rows, with one HighQuery per column of OaItemta. Each
 * HighQuery is created for the Java type of its column (Long, Date, String or BigDecimal). The
 * class carries no JPA annotations, so it maps to no table of its own. Every criterion starts as a
 * new HighQuery, so the getters return non-null objects unless a caller sets null. Callers fill
 * the criteria in place or replace them through the setters.
 */
package com.meldavan.scm.pub.oa.wagesitem.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * OaItemtaQuery object 维护 Table OA_WAGES_ITEMDTL.
 */

public class OaItemtaQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
		/**
		 * The key criterion uses Long to match the sequence-generated wageitemdtlid of the entity.
		 */
		private HighQuery wageitemdtlid = new HighQuery(Long.class);
	public void setWageitemdtlid(HighQuery wageitemdtlid) {
		this.wageitemdtlid = wageitemdtlid;
	}
    public HighQuery getWageitemdtlid() {
		return wageitemdtlid;
	}
private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
    public HighQuery getEntryid() {
		return entryid;
	}
/**
 * Typed Date so that creation-date criteria compare against the CREDATE column's type.
 */
private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
    public HighQuery getCredate() {
		return credate;
	}
private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
    public HighQuery getInputmanid() {
		return inputmanid;
	}
private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
    public HighQuery getUsestatus() {
		return usestatus;
	}
private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
    public HighQuery getMemo() {
		return memo;
	}
private HighQuery itemtypemes = new HighQuery(Long.class);
	public void setItemtypemes(HighQuery itemtypemes) {
		this.itemtypemes = itemtypemes;
	}
    public HighQuery getItemtypemes() {
		return itemtypemes;
	}
/**
 * Built for BigDecimal, so amount criteria use the same exact decimal type as the MONEY column.
 */
private HighQuery money = new HighQuery(BigDecimal.class);
	public void setMoney(HighQuery money) {
		this.money = money;
	}
    public HighQuery getMoney() {
		return money;
	}
private HighQuery itemtype = new HighQuery(Long.class);
	public void setItemtype(HighQuery itemtype) {
		this.itemtype = itemtype;
	}
    public HighQuery getItemtype() {
		return itemtype;
	}
private HighQuery wagesitemid = new HighQuery(Long.class);
	public void setWagesitemid(HighQuery wagesitemid) {
		this.wagesitemid = wagesitemid;
	}
    public HighQuery getWagesitemid() {
		return wagesitemid;
	}
  public int compareTo(Object o) {
        // Ordering is not implemented; all instances compare as equal.
        return 0;
    }
  

@Override
public String[] getAllProperties() {
	// Besides the column criteria, names the workflow keys wf_status, processinstanceid and
	// eotstatus, in the same form as the header query.
	return new String[] { "entryid","credate","inputmanid","usestatus","wf_status","processinstanceid","eotstatus","memo","itemtypemes","money","itemtype","wagesitemid","wageitemdtlid" ,};
}

	public String getDescription() {
		return null;
	}	
    

}
