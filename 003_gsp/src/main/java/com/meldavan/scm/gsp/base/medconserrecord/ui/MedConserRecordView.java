/*
 * Master view for the "medConserRecord" model. It builds the property, table, search and query
 * forms, each around a fresh entity and the same model id returned by getModelId.
 */
package com.meldavan.scm.gsp.base.medconserrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecordQuery;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecordSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedConserRecordView extends AbstractMasterView {
	public String getModelId() {
		return "medConserRecord";
	}

	public EOTForm getPropertyForm() {
		return new MedConserRecordForm(new MedConserRecord(), getModelId());
	}

	public EOTTableForm getTableForm() {
		return new MedConserRecordTableForm(new EOTDataStore(), getModelId());
	}

	/**
	 * The empty body means no clearing action runs here.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new MedConserRecordSearchForm(new MedConserRecordSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new MedConserRecord();
	}

	public EOTForm createQueryForm() {
		return new MedConserRecordQueryForm(new MedConserRecordQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(MedConserRecordView.class);
}
