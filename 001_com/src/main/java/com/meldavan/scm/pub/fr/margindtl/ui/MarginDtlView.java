/*
 * Stand-alone master view for margin details under model id marginDtl. It wires MarginDtl to its
 * property form, its table form and a query form built on MarginDtlQuery. It supplies no search
 * form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.fr.margindtl.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl;
import com.meldavan.scm.pub.fr.margindtl.domain.MarginDtlQuery;

public class MarginDtlView extends AbstractMasterView {

	public String getModelId() {

		return "marginDtl";

	}

	public EOTForm getPropertyForm() {

		return new MarginDtlForm(new MarginDtl(), getModelId());

	}

	/**
	 * Each call builds a new table form over its own new, empty data store, using the constructor
	 * that takes no parent form model.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new MarginDtlTableForm(dataStore, getModelId());

	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {

		return null;

	}

	public EOTEntity getEOTEntity() {

		return new MarginDtl();

	}

	public EOTForm createQueryForm() {

		return new MarginDtlQueryForm(new MarginDtlQuery(), getModelId());
	}

	

}
