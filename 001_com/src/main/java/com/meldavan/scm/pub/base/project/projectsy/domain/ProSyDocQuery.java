/*
 * Holds search criteria for ProSyDoc headers, one HighQuery per column, each created with that
 * column's Java type. For example, the Long columns get Long-typed criteria, moddate gets a Date
 * criterion and memo gets a String criterion. Every field starts as a non-null instance, so
 * callers can fill criteria in any order without creating them first.
 */
package com.meldavan.scm.pub.base.project.projectsy.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class ProSyDocQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
    /**
     * Typed as Long to match the sequence-generated key of the header entity.
     */
    private HighQuery sydocid = new com.meldavan.platform.gui.query.domain.HighQuery(java.lang.Long.class);
	
 	public void setSydocid(HighQuery sydocid) {
		this.sydocid = sydocid;
	}

	public HighQuery getSydocid() {
		return sydocid;
	}


	 private HighQuery memo = new HighQuery(String.class);
	    
	 	public void setMemo(HighQuery memo) {
			this.memo = memo;
		}

		public HighQuery getMemo() {
			return memo;
		}

	 private HighQuery moddate = new HighQuery(Date.class);
	    
	 	public void setModdate(HighQuery moddate) {
			this.moddate = moddate;
		}

		public HighQuery getModdate() {
			return moddate;
		}

	 private HighQuery modmanid = new HighQuery(Long.class);
	    
	 	public void setModmanid(HighQuery modmanid) {
			this.modmanid = modmanid;
		}

		public HighQuery getModmanid() {
			return modmanid;
		}

	 private HighQuery entryid = new HighQuery(Long.class);
	    
	 	public void setEntryid(HighQuery entryid) {
			this.entryid = entryid;
		}

		public HighQuery getEntryid() {
			return entryid;
		}

	 private HighQuery usestatus = new HighQuery(Long.class);
	    
	 	public void setUsestatus(HighQuery usestatus) {
			this.usestatus = usestatus;
		}

		public HighQuery getUsestatus() {
			return usestatus;
		}

	 private HighQuery customid = new HighQuery(Long.class);
	    
	 	public void setCustomid(HighQuery customid) {
			this.customid = customid;
		}

		public HighQuery getCustomid() {
			return customid;
		}

	

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the criterion names the base class exposes. Besides the column criteria, it names
	 * wf_status, processinstanceid and eotstatus, which are not fields declared in this class.
	 */
	@Override
	public String[] getAllProperties()  {
		return new String[]{"memo","moddate","modmanid","entryid","usestatus","customid","wf_status","processinstanceid", "eotstatus","sydocid"};
	}

	/**
	 * 得到对象的中文名称.
	 * @return 对象的中文名称
	 */
	public String getDescription() {
		return null;
	}

}
