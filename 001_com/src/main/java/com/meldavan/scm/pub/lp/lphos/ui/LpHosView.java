/*
 * Master view for the lpHos model in which every factory method builds its piece from the same
 * model id. It pairs an LpHosForm editor, an LpHosTableForm over a fresh empty data store, and an
 * LpHosQueryForm over an LpHosQuery. It supplies no search form, and clearing the search does
 * nothing.
 */
package com.meldavan.scm.pub.lp.lphos.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lphos.domain.LpHos;
import com.meldavan.scm.pub.lp.lphos.domain.LpHosQuery;

public class LpHosView extends AbstractMasterView{

	public String getModelId() {
		return "lpHos";
	}

	public EOTForm getPropertyForm() {
		
		return new LpHosForm(new LpHos(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new LpHosTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new LpHos();
	}
	
	public EOTForm createQueryForm() {
		return new LpHosQueryForm(new LpHosQuery(), getModelId());
	}
}
