/*
 * Master view for attendance records. It ties together the table, the property form and the query
 * form, all under the model id from getModelId. Each getter builds a new instance on every call.
 * The table starts on an empty EOTDataStore, and no separate search form is provided.
 */
package com.meldavan.scm.pub.base.attendancerecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecord;
import com.meldavan.scm.pub.base.attendancerecord.domain.EmpAttendanceRecordQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmpAttendanceRecordView extends AbstractMasterView {

	public String getModelId() {
		return "empAttendanceRecord";
	}

	public EOTForm getPropertyForm() {
		return  new EmpAttendanceRecordForm(new EmpAttendanceRecord(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// A fresh, empty store on each call, so tables do not share their data.
		EOTDataStore dataStore=new EOTDataStore(); 
		return new  EmpAttendanceRecordTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new EmpAttendanceRecord();
	}

	/**
	 * Criteria come from EmpAttendanceRecordQuery rather than the entity itself, so each field is
	 * searched through a typed HighQuery.
	 */
	public EOTForm createQueryForm() {
		return new EmpAttendanceRecordQueryForm(new EmpAttendanceRecordQuery(),getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(EmpAttendanceRecordView.class);
}
