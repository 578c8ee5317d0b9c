/*
 * Master view for resignation records under model id oaResign. It supplies an OaResignTableForm on
 * a new data store, the property form, a blank OaResign as the template entity and an
 * OaResignQueryForm. It returns no search form and has an empty clearSearch.
 */
package com.meldavan.scm.pub.oa.resign.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.resign.domain.OaResign;
import com.meldavan.scm.pub.oa.resign.domain.OaResignQuery;

public class OaResignView extends AbstractMasterView {
	public String getModelId() {
		return "oaResign";
	}

	public EOTForm getPropertyForm() {
		return new OaResignForm(new OaResign(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaResignTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaResign();
	}
	public EOTForm createQueryForm(){
		return new OaResignQueryForm(new OaResignQuery(),getModelId());
	}
}
