/*
 * Master view for CertDtl, whose model id certDtl is reused as the id of every form it builds. It
 * creates a table over a new empty data store, an edit form, and a query form bound to a
 * CertDtlQuery. It offers no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.zw.cert.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.cert.domain.CertDtl;
import com.meldavan.scm.zw.cert.domain.CertDtlQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("serial")
public class CertDtlView extends AbstractMasterView {

	public String getModelId() {
		return "certDtl";
	}

	public EOTForm getPropertyForm() {
		return new CertDtlForm(new CertDtl(), getModelId());
	}

	/**
	 * Each call builds a new EOTDataStore, so rows are not shared between table forms.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CertDtlTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	/**
	 * Returning null means this view has no search form, which is why clearSearch has nothing to
	 * reset.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CertDtl();
	}

	public EOTForm createQueryForm() {
		return new CertDtlQueryForm(new CertDtlQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(CertDtlView.class);
}
