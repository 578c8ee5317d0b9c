/*
 * Master view that ties the margin screen together under the model id "bzjMargin". It supplies the
 * table form, the edit form, the query form and a blank BzjMargin as the entity template. It
 * builds no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.bzj.margin.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.bzj.margin.domain.BzjMargin;
import com.meldavan.scm.pub.bzj.margin.domain.BzjMarginQuery;

public class BzjMarginView extends AbstractMasterView{

	public String getModelId() {
		return "bzjMargin";
	}

	public EOTForm getPropertyForm() {
		return new BzjMarginForm(new BzjMargin(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a fresh, empty data store, so separate table forms never share loaded
		// rows.
		return new BzjMarginTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	public EOTEntity getEOTEntity() {
		return new BzjMargin();
	}
	public EOTForm createQueryForm() {
		return new BzjMarginQueryForm(new BzjMarginQuery(),getModelId());
	}
}
