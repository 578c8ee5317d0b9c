/*
 * Master view wiring for FinComDoc under model id finComDoc. It supplies the property form, a
 * FinComDocTableForm over a fresh data store, a blank entity and a FinComDocQueryForm for
 * searching. There is no separate search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.fincom.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.fincom.domain.FinComDoc;
import com.meldavan.scm.pub.base.fincom.domain.FinComDocQuery;

public class FinComDocView extends AbstractMasterView {
	public String getModelId() {
		return "finComDoc";
	}

	public EOTForm getPropertyForm() {
		return new FinComDocForm(new FinComDoc(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new FinComDocTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {

	}
	
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new FinComDoc();
	}

	public EOTForm createQueryForm() {
		return new FinComDocQueryForm(new FinComDocQuery(),getModelId());
	}
}
