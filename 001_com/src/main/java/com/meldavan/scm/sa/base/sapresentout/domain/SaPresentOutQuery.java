/*
 * Holds search criteria for SaPresentOut headers as one HighQuery per searchable field, each
 * created with the Java type its values take. Criteria on the transient associations also pass a
 * dotted path such as customer.customname, matching paths that SaPresentOut.getAllProperties
 * lists, while plain fields pass only the type.
 */
package com.meldavan.scm.sa.base.sapresentout.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SaPresentOutQuery extends EOTEntity{
	    private static final long serialVersionUID = 1L;
	    
	    private HighQuery presoutid = new HighQuery(Long.class); /*领用单标识*/	
	    /**
	     * Named after the header's id column, but its path targets inputMan.employeeId on the
	     * transient Employee.
	     */
	    private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");/*填写岗位*/	
	    private HighQuery credate = new HighQuery(Date.class); /*填写日期*/	
	    private HighQuery confirmdate = new HighQuery(Date.class); /*确认日期*/	
	    private HighQuery targetdate = new HighQuery(Date.class); /*领用日期*/	
	    private HighQuery customname = new HighQuery(String.class,"customer.customname"); /*客户*/	
	    private HighQuery customid = new HighQuery(Long.class,"customer.customid"); /*客户*/	
	    private HighQuery entryid = new HighQuery(Long.class,"entry.entryid"); /*用途*/	
	    
	    /** default constructor */
	    public SaPresentOutQuery() {
	    }

		/**
		 * All query objects compare equal.
		 */
		public int compareTo(Object o) {
			return 0;
		}

	    public String[] getAllProperties(){
			// Lists only five of the eight criteria: inputmanid, customname and entryid have
			// accessors but are absent from this array.
			return new String[]{"presoutid","customid","credate","targetdate","confirmdate"};
		}	

	    public String getDescription(){
			return null;
		}

		public HighQuery getPresoutid() {
			return presoutid;
		}

		public void setPresoutid(HighQuery presoutid) {
			this.presoutid = presoutid;
		}

		public HighQuery getInputmanid() {
			return inputmanid;
		}

		public void setInputmanid(HighQuery inputmanid) {
			this.inputmanid = inputmanid;
		}

		public HighQuery getCredate() {
			return credate;
		}

		public void setCredate(HighQuery credate) {
			this.credate = credate;
		}

		public HighQuery getConfirmdate() {
			return confirmdate;
		}

		public void setConfirmdate(HighQuery confirmdate) {
			this.confirmdate = confirmdate;
		}

		public HighQuery getCustomname() {
			return customname;
		}

		public void setCustomname(HighQuery customname) {
			this.customname = customname;
		}

		public HighQuery getCustomid() {
			return customid;
		}

		public void setCustomid(HighQuery customid) {
			this.customid = customid;
		}

		public HighQuery getEntryid() {
			return entryid;
		}

		public void setEntryid(HighQuery entryid) {
			this.entryid = entryid;
		}

		public HighQuery getTargetdate() {
			return targetdate;
		}

		public void setTargetdate(HighQuery targetdate) {
			this.targetdate = targetdate;
		}



		
}
