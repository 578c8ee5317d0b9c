/*
 * Master view for prescription detail lines under model id prescriptionDtl. It wires
 * PrescriptionDtlForm for editing, PrescriptionDtlTableForm for the table and
 * PrescriptionDtlQueryForm for queries, and supplies no search form.
 */
package com.meldavan.scm.retail.base.prescription.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtlQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @function 界面主窗口
 */
public class PrescriptionDtlView extends AbstractMasterView {
	public String getModelId() {
		return "prescriptionDtl";
	}

	public EOTForm getPropertyForm() {
		return new PrescriptionDtlForm(new PrescriptionDtl(),getModelId());
	}

	/**
	 * Each call builds a new table form over a fresh, empty data store, so two calls never share
	 * rows.
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new PrescriptionDtlTableForm(dataStore, getModelId());
	}
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity(){
		return new PrescriptionDtl();
	}

	public EOTForm createQueryForm() {
		return new PrescriptionDtlQueryForm(new PrescriptionDtlQuery(),getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(PrescriptionDtlView.class);
}
