/*
 * Master view for the "genBusinessFee" model. It gives the platform a property form, a table form
 * backed by an EOTDataStore, and a query form over GenBusinessFeeQuery, all keyed by the same
 * model id.
 */
package com.meldavan.scm.zw.genBusinessFee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee;
import com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFeeQuery;

public class GenBusinessFeeView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "genBusinessFee";
	}

	public EOTForm getPropertyForm() {
		return new GenBusinessFeeForm(new GenBusinessFee(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store, so table forms from separate calls share no
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new GenBusinessFeeTableForm(dataStore, getModelId());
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
		return new GenBusinessFee();
	}
	@Override
	public EOTForm createQueryForm() {
		return new GenBusinessFeeQueryForm(new GenBusinessFeeQuery(), this.getModelId());
	}
}
