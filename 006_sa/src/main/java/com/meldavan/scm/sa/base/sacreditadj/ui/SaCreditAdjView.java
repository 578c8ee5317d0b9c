/*
 * Master view for credit adjustments that supplies the platform with its forms. The edit, table,
 * search and query forms all share the model id saCreditAdj. Each factory call builds a new form
 * on a new blank entity, and getTableForm also gives every table form its own empty data store.
 */
package com.meldavan.scm.sa.base.sacreditadj.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdj;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdjQuery;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdjSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaCreditAdjView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "saCreditAdj";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaCreditAdjForm(new SaCreditAdj(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SaCreditAdjTableForm(dataStore, this.getModelId());

	}

	/**
	 * Clearing the search does nothing extra in this view.
	 */
	@Override
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// The search form receives a SaCreditAdjSearch entity, while edit and table forms work on
		// SaCreditAdj.
		return new SaCreditAdjSearchForm(new SaCreditAdjSearch(),
				this.getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SaCreditAdj();
	}

	@Override
	public EOTForm createQueryForm() {

		SaCreditAdjQueryForm queryForm = new SaCreditAdjQueryForm(
				new SaCreditAdjQuery(), this.getModelId());
		return queryForm;
	}
	
	private Logger logger=LoggerFactory.getLogger(SaCreditAdjView.class);
}
