/*
 * Holds search criteria for OA_WAGES_ITEM rows, with one HighQuery per column of OaWagesitem, each
 * built for a Java type. The class has no JPA annotations and maps to no table of its own. All
 * criteria start as fresh HighQuery objects, so the getters return non-null values unless a setter
 * was given null.
 */
package com.meldavan.scm.pub.oa.wagesitem.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * OaWagesitemQuery object 维护 Table OA_WAGES_ITEM.
 */

public class OaWagesitemQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
		/**
		 * The key criterion is typed Long, matching the sequence-generated wagesitemid of the
		 * header entity.
		 */
		private HighQuery wagesitemid = new HighQuery(Long.class);
	public void setWagesitemid(HighQuery wagesitemid) {
		this.wagesitemid = wagesitemid;
	}
    public HighQuery getWagesitemid() {
		return wagesitemid;
	}
private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
    public HighQuery getEntryid() {
		return entryid;
	}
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
private HighQuery calculatype = new HighQuery(Long.class);
	public void setCalculatype(HighQuery calculatype) {
		this.calculatype = calculatype;
	}
    public HighQuery getCalculatype() {
		return calculatype;
	}
private HighQuery itemname = new HighQuery(String.class);
	public void setItemname(HighQuery itemname) {
		this.itemname = itemname;
	}
    public HighQuery getItemname() {
		return itemname;
	}
  public int compareTo(Object o) {
        // Ordering is not implemented; all instances compare as equal.
        return 0;
    }
  

@Override
public String[] getAllProperties() {
	// Names the column criteria plus the workflow keys wf_status, processinstanceid and eotstatus,
	// in the same form as the detail query.
	return new String[] { "entryid","credate","inputmanid","usestatus","wf_status","processinstanceid","eotstatus","memo","calculatype","itemname","wagesitemid" ,};
}

	public String getDescription() {
		return null;
	}	
    

}
