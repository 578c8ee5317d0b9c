/*
 * Master view for PkareaGroup that wires the property form, the table form and the query form
 * together under the single model id "pkareaGroup". No search form is created, and clearing a
 * search does nothing.
 */
package com.meldavan.scm.tr.base.pkareagroup.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroup;
import com.meldavan.scm.tr.base.pkareagroup.domain.PkareaGroupQuery;

/**
 * @functionName: PkAreaGroup主视图类
 * @moudle: Base
 * 
 */
public class PkareaGroupView extends AbstractMasterView {

	public String getModelId() {
		return "pkareaGroup";
	}

	public EOTForm getPropertyForm() {
		return new PkareaGroupForm(new PkareaGroup(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new empty data store, so every table form returned starts with its
		// own store rather than one shared with an earlier call.
		EOTDataStore dataStore = new EOTDataStore();
		return new PkareaGroupTableForm(dataStore, getModelId());
	}
	
	@Override
	protected void clearSearch() {
	}

    public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new PkareaGroup();
	}

	public EOTForm createQueryForm() {
		return new PkareaGroupQueryForm(new PkareaGroupQuery(), getModelId());
	}

}
