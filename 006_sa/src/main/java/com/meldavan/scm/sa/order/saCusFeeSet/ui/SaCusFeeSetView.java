/*
 * Master view for the model "saCusFeeSet". It pairs a SaCusFeeSetForm for editing with a
 * SaCusFeeSetTableForm over a new EOTDataStore for the list, and a SaCusFeeSetQueryForm built on a
 * SaCusFeeSetQuery. All of them take the id from getModelId. It builds no search form, and
 * clearSearch does nothing.
 */
package com.meldavan.scm.sa.order.saCusFeeSet.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet;
import com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSetQuery;

public class SaCusFeeSetView extends AbstractMasterView {

	public String getModelId() {
		
		return "saCusFeeSet";
	}

	public EOTForm getPropertyForm() {
		
		return new SaCusFeeSetForm(new SaCusFeeSet(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SaCusFeeSetTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
		
		
	}

	public EOTSearchForm createSearchForm() {
		
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SaCusFeeSet();
	}

	public EOTForm createQueryForm() {
		return new SaCusFeeSetQueryForm(new SaCusFeeSetQuery(), getModelId());
	}

}
