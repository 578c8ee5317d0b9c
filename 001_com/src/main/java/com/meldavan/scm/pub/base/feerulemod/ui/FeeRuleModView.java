/*
 * Master view for the feeRuleMod model. It pairs FeeRuleModTableForm over a new, empty
 * EOTDataStore with FeeRuleModForm and FeeRuleModQueryForm, all under the id from getModelId. It
 * offers no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.feerulemod.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod;
import com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleModQuery;

public class FeeRuleModView extends AbstractMasterView  {
	public String getModelId() {
		return "feeRuleMod";
	}

	public EOTForm getPropertyForm() {
		return new FeeRuleModForm(new FeeRuleMod(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new FeeRuleModTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	/**
	 * Each call returns a new, empty FeeRuleMod rather than a shared instance.
	 */
	public EOTEntity getEOTEntity() {
		return new FeeRuleMod();
	}

	public EOTForm createQueryForm() {
		return new FeeRuleModQueryForm(new FeeRuleModQuery(), getModelId());
	}

	
}
