/*
 * Master view that assembles the sign-record screens around the model id empSignRecord. It creates
 * the table form on a new data store, the property form and the query form. Each factory method
 * builds its form with a fresh blank entity or criteria object.
 */
package com.meldavan.scm.pub.base.signrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord;
import com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecordQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmpSignRecordView extends AbstractMasterView {

	public String getModelId() {
		return "empSignRecord";
	}

	public EOTForm getPropertyForm() {
		return new EmpSignRecordForm(new EmpSignRecord(), this.getModelId());
	}

	/**
	 * Each call creates a new, empty EOTDataStore, so table forms share no rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new EmpSignRecordTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {

	}

	/**
	 * There is no search form for this view; null is returned.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new EmpSignRecord();
	}

	public EOTForm createQueryForm() {
		// The query form gets a new EmpSignRecordQuery, so its criteria start fresh each time the
		// form is created.
		return new EmpSignRecordQueryForm(new EmpSignRecordQuery(),
				this.getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(EmpSignRecordView.class);

}
