/*
 * Master view for margins that uses the model id "margin" for its property, table and query forms.
 * Each getter builds a new instance on every call. There is no search form, and clearSearch does
 * nothing.
 */
package com.meldavan.scm.pub.fr.margin.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.fr.margin.domain.Margin;
import com.meldavan.scm.pub.fr.margin.domain.MarginQuery;

public class MarginView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "margin";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new MarginForm(new Margin(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore =new EOTDataStore(); 
		// Each table form gets its own new, empty data store.
		return new MarginTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null ;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new Margin();
	}

	@Override
	public EOTForm createQueryForm() {
		return new MarginQueryForm(new MarginQuery(),getModelId());
	}

}
