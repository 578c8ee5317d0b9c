/*
 * Wires the saBusiinfoDoc master view. It supplies the edit form, a table form over a new data
 * store, an empty entity and a query form, all under the model id from getModelId. It has no
 * search form, and clearSearch does nothing.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDoc;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDocQuery;

/**
 * 类描述：SaBusiinfoDoc
 *
 */
public class SaBusiinfoDocView extends AbstractMasterView {

	public String getModelId() {
		return "saBusiinfoDoc";
	}

	public EOTForm getPropertyForm() {
		// Each call builds a new form over a new empty entity.
		return new SaBusiinfoDocForm(new SaBusiinfoDoc(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call gets a fresh, empty data store.
		EOTDataStore dataStore = new EOTDataStore();

		return new SaBusiinfoDocTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {

		return new SaBusiinfoDoc();
	}

	public EOTForm createQueryForm() {

		return new SaBusiinfoDocQueryForm(new SaBusiinfoDocQuery(), this.getModelId());
	}
	

}
