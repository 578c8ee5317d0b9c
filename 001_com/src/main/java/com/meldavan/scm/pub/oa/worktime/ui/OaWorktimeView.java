/*
 * Master view for the work-time module under model id oaWorktime. It supplies the table form, the
 * property form, the query form and a blank OaWorktime entity. It returns no search form, and
 * clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.worktime.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.worktime.domain.OaWorktime;
import com.meldavan.scm.pub.oa.worktime.domain.OaWorktimeQuery;

public class OaWorktimeView extends AbstractMasterView {
	public String getModelId() {
		return "oaWorktime";
	}

	public EOTForm getPropertyForm() {
		return new OaWorktimeForm(new OaWorktime(), getModelId());
	}


	/**
	 * Each call creates its own new EOTDataStore for the table form.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		return new OaWorktimeTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
						
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {	
		return new OaWorktime();
	}

	public EOTForm createQueryForm() {		
		return new OaWorktimeQueryForm(new OaWorktimeQuery(), getModelId());
	}
}
