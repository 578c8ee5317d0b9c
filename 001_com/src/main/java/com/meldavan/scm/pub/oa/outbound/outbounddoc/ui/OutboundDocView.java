/*
 * Master view for model "outboundDoc". It supplies the header edit form, a table form on a fresh
 * data store and a query form. It has no search form, since createSearchForm returns null, and
 * clearSearch does nothing.
 */
package com.meldavan.scm.pub.oa.outbound.outbounddoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc;
import com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDocQuery;

public class OutboundDocView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "outboundDoc";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OutboundDocForm(new OutboundDoc(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new data store, so separate table instances share no loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new OutboundDocTableForm(dataStore, getModelId());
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
		return new OutboundDoc();
	}
	public EOTForm createQueryForm() {
		return new OutboundDocQueryForm(new OutboundDocQuery(), getModelId());
	}

}
