/*
 * Master view for GenSaSendItem records. Every form it builds shares the model id "genSaSendItem".
 * Its grid is a GenSaSendItemTableForm over a new data store, and queries go through
 * GenSaSendItemQueryForm. No search form is offered.
 */
package com.meldavan.scm.zw.gensasend.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.gensasend.domain.GenSaSendItem;
import com.meldavan.scm.zw.gensasend.domain.GenSaSendItemQuery;

public class GenSaSendItemView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "genSaSendItem";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GenSaSendItemForm(new GenSaSendItem(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A separate data store is created for each table form this method builds.
		EOTDataStore dataStore = new EOTDataStore();
		return new GenSaSendItemTableForm(dataStore, this.getModelId());
	}
	
	/**
	 * Nothing needs resetting here, since the view offers no search form.
	 */
	protected void clearSearch(){
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new GenSaSendItem();
	}

	@Override
	public EOTForm createQueryForm() {
		return new GenSaSendItemQueryForm(new GenSaSendItemQuery(), this.getModelId());
	}

}
