/*
 * Wires the "saQuality" model into a master view. It supplies a property form, a table form backed
 * by a new EOTDataStore, and a query form. createSearchForm returns null and clearSearch does
 * nothing.
 */
package com.meldavan.scm.sa.base.quality.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.quality.domain.SaQuality;
import com.meldavan.scm.sa.base.quality.domain.SaQualityQuery;

@SuppressWarnings({"serial","unchecked" })
public class SaQualityView extends AbstractMasterView {
	
	public String getModelId() {
		return "saQuality";
	}

	public EOTForm getPropertyForm() {
		return new SaQualityForm(new SaQuality(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a separate data store, so table forms never share loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new SaQualityTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SaQuality();
	}
	public EOTForm createQueryForm() {
		return new SaQualityQueryForm(new SaQualityQuery(), getModelId());
	}
}
