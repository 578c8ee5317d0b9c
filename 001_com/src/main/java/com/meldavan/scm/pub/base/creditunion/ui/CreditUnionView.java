/*
 * Master view for credit unions that passes the model id creditUnion into the property form, a
 * table form over a fresh empty data store, and a query form over a CreditUnionQuery. It builds no
 * search form, so createSearchForm returns null, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.creditunion.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.creditunion.domain.CreditUnion;
import com.meldavan.scm.pub.base.creditunion.domain.CreditUnionQuery;

public class CreditUnionView extends AbstractMasterView {

	public String getModelId() {
		return "creditUnion";
	}

	public EOTForm getPropertyForm() {
		return new CreditUnionForm(new CreditUnion(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CreditUnionTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CreditUnion();
	}

	public EOTForm createQueryForm() {
		return new CreditUnionQueryForm(new CreditUnionQuery(),getModelId());
	}

}
