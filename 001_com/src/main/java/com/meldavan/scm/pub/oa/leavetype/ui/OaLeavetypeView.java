/*
 * Master view for leave types under the model id oaLeavetype. It supplies an OaLeavetypeForm for
 * editing, an OaLeavetypeTableForm over a new EOTDataStore for the list, and an
 * OaLeavetypeQueryForm backed by an OaLeavetypeQuery. createSearchForm returns null and
 * clearSearch does nothing. Each factory call builds new instances.
 */
package com.meldavan.scm.pub.oa.leavetype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetype;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetypeQuery;

public class OaLeavetypeView extends AbstractMasterView {

	public String getModelId() {
		return "oaLeavetype";
	}
	
	public EOTForm getPropertyForm() {
		return new OaLeavetypeForm(new OaLeavetype(), this.getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaLeavetypeTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaLeavetype();
	}


	public EOTForm createQueryForm() {
		return new OaLeavetypeQueryForm(new OaLeavetypeQuery(), this.getModelId());
	}

}
