/*
 * Master view for wage adjustments under model id oaWageadju. It supplies the list form over a
 * fresh data store, the edit form, the query form and a blank entity for new records. It has no
 * search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.wageadjust.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju;
import com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadjuQuery;

public class OaWageadjuView extends AbstractMasterView{

	public String getModelId() {
		return "oaWageadju";
	}

	public EOTForm getPropertyForm() {
		return new OaWageadjuForm(new OaWageadju(),
				getModelId());
	}
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaWageadjuTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
		
	}
	public EOTSearchForm createSearchForm() {
	    return null;
	}
	public EOTEntity getEOTEntity() {
		
		return new OaWageadju();
	}
	 public EOTForm createQueryForm() {
	        return new OaWageadjuQueryForm(new OaWageadjuQuery(), getModelId());
	    }
	
}
