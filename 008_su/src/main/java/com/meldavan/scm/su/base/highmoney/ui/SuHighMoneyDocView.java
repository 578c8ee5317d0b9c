/*
 * Master view for high-money documents that wires the header property form, the table form and the
 * query form together under the shared model id suHighMoneyDoc. Each getter builds a new instance,
 * no search form is created and clearSearch does nothing.
 */
package com.meldavan.scm.su.base.highmoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDocQuery;

public class SuHighMoneyDocView extends AbstractMasterView {

	public String getModelId() {
		return "suHighMoneyDoc";
	}

	public EOTForm getPropertyForm() {
		return new SuHighMoneyDocForm(new SuHighMoneyDoc(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each table form gets its own new, empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new SuHighMoneyDocTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SuHighMoneyDoc();
	}

	public EOTForm createQueryForm() {
		return new SuHighMoneyDocQueryForm(new SuHighMoneyDocQuery(), this.getModelId());
	}

}
