/*
 * Persistent print-point record kept in table pub_printpoint, keyed by a sequence-generated
 * printpointid and holding a print-point string, a warehouse id and an entry id. The entry
 * reference is marked transient, so JPA neither loads nor stores it, and getEntry returns whatever
 * setEntry last stored. getChildsID names autoPrintDtl as the child collection, which ties each
 * print point to its AutoPrintDtl rows. getAllProperties lists the property paths, including
 * nested warehouse and entry paths, that the platform exposes for the record.
 */
package com.meldavan.scm.pub.print.autoprint.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "pub_printpoint")
public class AutoPrint extends EOTEntity {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue( strategy = GenerationType.AUTO, generator = "PUB_PRINTPOINT_seq")
	@SequenceGenerator( name = "PUB_PRINTPOINT_seq", sequenceName = "PUB_PRINTPOINT_seq")
	private Long printpointid ;
	
	
	public Long getPrintpointid() {
		return printpointid;
	}

	public void setPrintpointid(Long printpointid) {
		this.printpointid = printpointid;
	}

	
	public AutoPrint()
	{
	}
	
	/**
	 * The definition object is ignored; the only effect is to mark the new record with the null
	 * EOT status.
	 */
	public AutoPrint(EOTDefObj eotDefObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

	@Column(name = "WAREHID")
	private Long warehid;

	@Column(name = "ENTRYID")
	private Long entryid;
	
	/**
	 * Only the entryid column is persisted; this object reference exists in memory only.
	 */
	@Transient
	@JoinColumn(name = "entryid", referencedColumnName = "entryid")
	private Entry entry;
	
	

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	
	
	

	
	@Column(name = "PRINTPOINT")
	private String printpoint;

    public void setPrintpoint(String printpoint) {
		this.printpoint = printpoint;
	}

	public String getPrintpoint() {
		return printpoint;
	}

	public void setWarehid(Long warehid) {
		this.warehid = warehid;
	}

	public Long getWarehid() {
		return warehid;
	}

	/**
	 * The returned id must match the child form id used for detail rows, autoPrintDtl, so the
	 * platform can find the children.
	 */
	public String[] getChildsID() {
		return new String[]{"autoPrintDtl"};
	}
    /**
     * Every pair compares equal, so a stable sort by this ordering leaves records in their
     * existing order.
     */
    public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "printpoint","warehouse.warehid",
             "warehouse.warehname",
             "warehouse.warehopcode","eotstatus","wf_status","processinstanceid","printpointid","entry.entryname","entryid" };
	}

	public String getDescription() {
		return null;
	}
	
}
