/*
 * Declares the master view for fee rules under the model id "feeRule". It supplies FeeRuleForm as
 * the property form, FeeRuleTableForm as the table form, FeeRule as the entity and
 * FeeRuleQueryForm as the query form.
 */
package com.meldavan.scm.pub.base.feerule.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.feerule.domain.FeeRuleQuery;

/**
 * <p>
 * 服务价格  --主View
 */
public class FeeRuleView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "feeRule";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new FeeRuleForm(new FeeRule(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new table form on its own empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new FeeRuleTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// Returning null leaves the view without a search form; filtering goes through the query
		// form.
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new FeeRule();
	}

	@Override
	public EOTForm createQueryForm() {
		return new FeeRuleQueryForm(new FeeRuleQuery(), getModelId());
		
	}

}
