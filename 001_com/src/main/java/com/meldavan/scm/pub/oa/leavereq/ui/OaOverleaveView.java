/*
 * Master view for overtime-offset records that supplies the pieces the base view assembles. It
 * provides the model id oaOverleave, a property form and a query form bound to new empty entities,
 * and a table form over a new, empty data store created on each call. It returns no search form.
 */
package com.meldavan.scm.pub.oa.leavereq.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave;
import com.meldavan.scm.pub.oa.leavereq.domain.OaOverleaveQuery;

public class OaOverleaveView extends AbstractMasterView {

	public String getModelId() {
		return "oaOverleave";
	}

	public EOTForm getPropertyForm() {
		return new OaOverleaveForm(new OaOverleave(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaOverleaveTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		 return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaOverleave();
	}

	public EOTForm createQueryForm() {
        return new OaOverleaveQueryForm(new OaOverleaveQuery(), getModelId()); 
	}
	
}
