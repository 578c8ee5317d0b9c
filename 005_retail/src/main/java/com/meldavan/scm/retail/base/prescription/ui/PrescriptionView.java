/*
 * Master view for the prescription model, which supplies the platform's base view with a property
 * form, a table form and a query form, each tied to the model id "prescription". It offers no
 * search form.
 */
package com.meldavan.scm.retail.base.prescription.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrescriptionView extends AbstractMasterView {

	private EOTTableForm tableForm = null;

	@Override
	public String getModelId() {
		return "prescription";
	}

	@Override
	public EOTForm getPropertyForm() {
		// Each call builds a new form around a fresh, empty Prescription.
		return new PrescriptionForm(new Prescription(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// The table form and its empty data store are built on the first call and cached, so later
		// calls return the same instance along with any rows it holds.
		if (tableForm == null) {
			EOTDataStore dataStore = new EOTDataStore();
			tableForm = new PrescriptionTableForm(dataStore, getModelId());
		}
		return tableForm;
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new Prescription();
	}

	@Override
	public EOTForm createQueryForm() {
		return new PrescriptionQueryForm(new PrescriptionQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(PrescriptionView.class);
}
