/*
 * Master view for FeeReUse records, organised around the model id "feeReUse". The property form,
 * the table form and the query form all receive that id, so changing it changes all three. Each
 * call for a table form gets a new empty EOTDataStore, and createSearchForm returns null, so no
 * search form is supplied.
 */
package com.meldavan.scm.pub.base.feereuse.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feereuse.domain.FeeReUse;
import com.meldavan.scm.pub.base.feereuse.domain.FeeReUseQuery;

public class FeeReUseView extends AbstractMasterView {

	public String getModelId() {
		return "feeReUse";
	}

	public EOTForm getPropertyForm() {
		return new FeeReUseForm(new FeeReUse(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new FeeReUseTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new FeeReUse();
	}

	public EOTForm createQueryForm() {

		return new FeeReUseQueryForm(new FeeReUseQuery(),
				getModelId());
	}

}
