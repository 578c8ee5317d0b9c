/*
 * Holds one HighQuery criterion per searchable attribute, each built with the Java class its value
 * must have. Criteria that reach into related objects also carry a dotted path, such as
 * customer.customname or inputMan.employeeId. getAllProperties names the criteria by their field
 * names, and each getter/setter pair lets a caller read or replace one criterion as a whole.
 */
package com.meldavan.scm.gsp.base.customerfirstop.domain;

public class CustomerFirstOpQuery extends com.meldavan.platform.base.EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Every criterion is created when the object is built, so a getter returns null only if a
	 * setter was given null. operationid and the two status criteria take Long values, while
	 * recordno takes a String.
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery operationid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);
	private com.meldavan.platform.gui.query.domain.HighQuery recordno = new com.meldavan.platform.gui.query.domain.HighQuery(String.class);
	private com.meldavan.platform.gui.query.domain.HighQuery qualitycontrolstatus = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);
	private com.meldavan.platform.gui.query.domain.HighQuery qualitymanagerstatus = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);
	/**
	 * From here on the second constructor argument gives a dotted path, for example entry.entryid.
	 * That path sits beside the plain field name that getAllProperties reports.
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery entryid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class,"entry.entryid");
	private com.meldavan.platform.gui.query.domain.HighQuery customid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class,"customer.customid");
	private com.meldavan.platform.gui.query.domain.HighQuery customname = new com.meldavan.platform.gui.query.domain.HighQuery(String.class,"customer.customname");
	private com.meldavan.platform.gui.query.domain.HighQuery inputmanid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class,"inputMan.employeeId");
	private com.meldavan.platform.gui.query.domain.HighQuery credate = new com.meldavan.platform.gui.query.domain.HighQuery(java.util.Date.class);
	/**
	 * The field is named wf_usestatus but its path argument is wf_status. getAllProperties reports
	 * the field name, so the two spellings differ.
	 */
	private com.meldavan.platform.gui.query.domain.HighQuery wf_usestatus = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class,"wf_status");
	/**
	 * Always returns 0, so any two query objects compare as equal.
	 */
	public int compareTo(Object obj){
	 	return 0;	 	
	}
	/**
	 * No description text is built; callers always get null.
	 */
	public String getDescription(){
		return null;
	}
	/**
	 * Lists all ten criterion field names. customname comes third here, ahead of the two status
	 * criteria, although it is declared after them. A caller that walks this array therefore sees
	 * this order, not the declaration order.
	 */
	@Override
	public String[] getAllProperties(){
		return new String[]{"operationid","recordno","customname","qualitycontrolstatus","qualitymanagerstatus","entryid","customid","inputmanid","credate","wf_usestatus"};
	}
	public com.meldavan.platform.gui.query.domain.HighQuery getWf_usestatus() {
		return wf_usestatus;
	}
	public void setWf_usestatus(com.meldavan.platform.gui.query.domain.HighQuery wf_usestatus) {
		this.wf_usestatus = wf_usestatus;
	}

		public com.meldavan.platform.gui.query.domain.HighQuery getOperationid() {
			return operationid;
		}

		public void setOperationid(com.meldavan.platform.gui.query.domain.HighQuery operationid) {
			this.operationid = operationid;
		}

		public com.meldavan.platform.gui.query.domain.HighQuery getRecordno() {
			return recordno;
		}

		public void setRecordno(com.meldavan.platform.gui.query.domain.HighQuery recordno) {
			this.recordno = recordno;
		}

		public com.meldavan.platform.gui.query.domain.HighQuery getCustomname() {
			return customname;
		}

		public void setCustomname(com.meldavan.platform.gui.query.domain.HighQuery customname) {
			this.customname = customname;
		}

		public com.meldavan.platform.gui.query.domain.HighQuery getQualitycontrolstatus() {
			return qualitycontrolstatus;
		}

		public void setQualitycontrolstatus(
				com.meldavan.platform.gui.query.domain.HighQuery qualitycontrolstatus) {
			this.qualitycontrolstatus = qualitycontrolstatus;
		}

		public com.meldavan.platform.gui.query.domain.HighQuery getQualitymanagerstatus() {
			return qualitymanagerstatus;
		}

		public void setQualitymanagerstatus(
				com.meldavan.platform.gui.query.domain.HighQuery qualitymanagerstatus) {
			this.qualitymanagerstatus = qualitymanagerstatus;
		}

		public com.meldavan.platform.gui.query.domain.HighQuery getEntryid() {
			return entryid;
		}

		public void setEntryid(com.meldavan.platform.gui.query.domain.HighQuery entryid) {
			this.entryid = entryid;
		}

		public com.meldavan.platform.gui.query.domain.HighQuery getCustomid() {
			return customid;
		}

		public void setCustomid(com.meldavan.platform.gui.query.domain.HighQuery customid) {
			this.customid = customid;
		}

		public com.meldavan.platform.gui.query.domain.HighQuery getInputmanid() {
			return inputmanid;
		}

		public void setInputmanid(com.meldavan.platform.gui.query.domain.HighQuery inputmanid) {
			this.inputmanid = inputmanid;
		}

		public com.meldavan.platform.gui.query.domain.HighQuery getCredate() {
			return credate;
		}

		public void setCredate(com.meldavan.platform.gui.query.domain.HighQuery credate) {
			this.credate = credate;
		}


	
}
