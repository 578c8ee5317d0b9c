/*
 * Master view for FirstSu records, with every part keyed by the model id firstSu. It pairs a
 * FirstSuTableForm, a FirstSuForm property form and a FirstSuQueryForm over a new FirstSuQuery,
 * with no search form and a clearSearch that does nothing.
 */
package com.meldavan.scm.pub.fr.firstsu.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.fr.firstsu.domain.FirstSu;
import com.meldavan.scm.pub.fr.firstsu.domain.FirstSuQuery;

public class FirstSuView extends AbstractMasterView {
	public FirstSuView(){
		
	}

	public String getModelId() {
		return "firstSu";
	}
	
	public EOTForm getPropertyForm() {
		return new FirstSuForm(new FirstSu(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new empty data store for the table form it returns.
		EOTDataStore store = new EOTDataStore();
		return new FirstSuTableForm(store ,getModelId());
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
		return new FirstSu();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return new FirstSuQueryForm(new FirstSuQuery(),getModelId());
	}
}
