/*
 * Supplies the base master view with what it needs for the feeRuleLots model: a property form over
 * a blank FeeRuleLots, a table form over a new empty data store, and a query form over a blank
 * FeeRuleLotsQuery. Every form gets the same model id from getModelId, and each call builds fresh
 * objects rather than reusing earlier ones.
 */
package com.meldavan.scm.pub.base.feerulelot.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLots;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLotsQuery;

public class FeeRuleLotsView extends AbstractMasterView {
	public String getModelId() {
		return "feeRuleLots";
	}

	public EOTForm getPropertyForm() {
		return new FeeRuleLotsForm(new FeeRuleLots(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore eds = new EOTDataStore();
		return new FeeRuleLotsTableForm(eds, getModelId());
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
		return new FeeRuleLots();
	}

	@Override
	public EOTForm createQueryForm() {
		return new FeeRuleLotsQueryForm(new FeeRuleLotsQuery(), getModelId());
	}
}
