/*
 * Master view for SahighDoc under the model id sahighDoc. It supplies the edit form, a table form
 * over a fresh EOTDataStore, a query form built on SahighDocQuery, and a blank entity, and it has
 * no search form.
 */
package com.meldavan.scm.sa.base.sahighqx.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDoc;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDocQuery;

public class SahighDocView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "sahighDoc";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new SahighDocForm(new SahighDoc(),getModelId());
	}
	@Override
	public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new SahighDocTableForm(dataStore,getModelId());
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
		return new SahighDoc();
	}
	@Override
	public EOTForm createQueryForm() {
		return new SahighDocQueryForm(new SahighDocQuery(),getModelId());
	}
}
