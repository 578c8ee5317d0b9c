/*
 * Master view that ties the fee result screens together under the model id feeResult. It creates a
 * FeeResultForm property form, a FeeResultTableForm over a fresh EOTDataStore, and a
 * FeeResultQueryForm over a FeeResultQuery. There is no search form, since createSearchForm
 * returns null, clearSearch does nothing, and getEOTEntity supplies a new FeeResult.
 */
package com.meldavan.scm.pub.base.feeresult.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResultQuery;

public class FeeResultView extends AbstractMasterView {

	public FeeResultView() {
		super();
	}
	public String getModelId() {
		return "feeResult";
	}
	public EOTForm getPropertyForm() {
		return new FeeResultForm(new FeeResult(), this.getModelId());
	}
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new FeeResultTableForm(dataStore, this.getModelId());
	}
	@Override
	protected void clearSearch() {
	}
	public EOTSearchForm createSearchForm() {
		return null;
	}
	@Override
	public EOTEntity getEOTEntity() {
		return new FeeResult();
	}
	@Override
	public EOTForm createQueryForm() {
		return new FeeResultQueryForm(new FeeResultQuery(), this.getModelId());
	}
}
