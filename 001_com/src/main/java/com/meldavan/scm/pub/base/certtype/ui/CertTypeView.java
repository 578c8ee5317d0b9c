/*
 * Master view for CertType records that builds the property, table, search and query forms, all
 * keyed by the model id "certType". Each factory method creates a fresh form and a fresh entity on
 * every call, so the forms share no state. The table form also gets its own empty EOTDataStore.
 */
package com.meldavan.scm.pub.base.certtype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.certtype.domain.CertTypeQuery;
import com.meldavan.scm.pub.base.certtype.domain.CertTypeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertTypeView extends AbstractMasterView {

	public CertTypeView() {
	}

	public String getModelId() {
		return "certType";
	}

	public EOTForm getPropertyForm() {
		return new CertTypeForm(new CertType(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CertTypeTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		// CertTypeSearch is passed to a constructor typed CertType, so it must be a CertType
		// subtype.
		return new CertTypeSearchForm(new CertTypeSearch(), this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new CertType();
	}

	public EOTForm createQueryForm() {
		return new CertTypeQueryForm(new CertTypeQuery(), this.getModelId());
	}
	private Logger logger=LoggerFactory.getLogger(CertTypeView.class);
}
