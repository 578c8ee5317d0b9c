/*
 * Master view for fee-rule lots built on the model id feeRuleLot. It pairs a FeeRuleLotTableForm
 * over a fresh data store with FeeRuleLotForm for editing and FeeRuleLotQueryForm for queries.
 * createSearchForm returns null and clearSearch does nothing, so the view has no separate search
 * form.
 */
package com.meldavan.scm.pub.base.feerulelot.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLot;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLotQuery;

/**
 * @explanation 费用规则批号
 */
public class FeeRuleLotView extends AbstractMasterView {

	public String getModelId() {
		return "feeRuleLot";
	}

	public EOTForm getPropertyForm() {
		return new FeeRuleLotForm(new FeeRuleLot(), this.getModelId());
	}

	/**
	 * Each call builds a new data store and a new table form.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new FeeRuleLotTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new FeeRuleLot();
	}
	
	public EOTForm createQueryForm() {
		return new FeeRuleLotQueryForm(new FeeRuleLotQuery(), this.getModelId());
	}
}
