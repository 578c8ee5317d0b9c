/*
 * Standalone master view for FinComDtl lines under model id finComDtl, built like FinComDocView.
 * It supplies the detail property form, a FinComDtlTableForm over a fresh data store, a blank
 * entity and a FinComDtlQueryForm, with no search form and a clearSearch that does nothing.
 */
package com.meldavan.scm.pub.base.fincom.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.fincom.domain.FinComDtl;
import com.meldavan.scm.pub.base.fincom.domain.FinComDtlQuery;

public class FinComDtlView extends AbstractMasterView {
	public String getModelId() {
		return "finComDtl";
	}

	public EOTForm getPropertyForm() {
		return new FinComDtlForm(new FinComDtl(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new FinComDtlTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {

	}
	
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new FinComDtl();
	}

	public EOTForm createQueryForm() {
		return new FinComDtlQueryForm(new FinComDtlQuery(),getModelId());
	}
}
