/*
 * Master view for leave wages under the model id oaLeavewages. It supplies an OaLeavewagesForm for
 * editing, an OaLeavewagesTableForm over a new EOTDataStore for the list, and an
 * OaLeavewagesQueryForm backed by an OaLeavewagesQuery. createSearchForm returns null and
 * clearSearch does nothing. Each factory call builds new instances.
 */
package com.meldavan.scm.pub.oa.leavetype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavewages;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavewagesQuery;

public class OaLeavewagesView extends AbstractMasterView {

	public String getModelId() {
		return "oaLeavewages";
	}
	
	public EOTForm getPropertyForm() {
		return new OaLeavewagesForm(new OaLeavewages(), this.getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaLeavewagesTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaLeavewages();
	}


	public EOTForm createQueryForm() {
		return new OaLeavewagesQueryForm(new OaLeavewagesQuery(), this.getModelId());
	}

}
