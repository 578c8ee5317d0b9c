/*
 * Master view that ties the malreaction screens together. Every form it creates shares the model
 * id malReaction. The table form starts on a new, empty data store, while new entities and the
 * property form start from a fresh MalReaction. Queries use a form backed by a MalReactionQuery.
 */
package com.meldavan.scm.retail.base.malreaction.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.malreaction.domain.MalReaction;
import com.meldavan.scm.retail.base.malreaction.domain.MalReactionQuery;

public class MalReactionView extends AbstractMasterView{
	public MalReactionView() {

	}

	public String getModelId() {
		return "malReaction";
	}
	
	public EOTForm getPropertyForm() {
		return new MalReactionForm(new MalReaction(), getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new MalReactionTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch() {
	}
	
	/**
	 * Returns null, so this view supplies no search form of its own.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new MalReaction();
	}
	@Override
	public EOTForm createQueryForm() {
		return new MalReactionQueryForm(new MalReactionQuery(), getModelId());
	}
	
}
