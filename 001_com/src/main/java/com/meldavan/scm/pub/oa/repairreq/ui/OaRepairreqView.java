/*
 * Master view for repair requests that supplies all of its forms under the model id oaRepairreq:
 * the detail form, a list form over a fresh data store, and a query form over OaRepairreqQuery. It
 * builds no search form and leaves clearSearch empty.
 */
package com.meldavan.scm.pub.oa.repairreq.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq;
import com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreqQuery;

public class OaRepairreqView extends AbstractMasterView {

	public String getModelId() {
		return "oaRepairreq";
	}

	public EOTForm getPropertyForm() {
		return new OaRepairreqForm(new OaRepairreq(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaRepairreqTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaRepairreq();
	}

	public EOTForm createQueryForm() {
		return new OaRepairreqQueryForm(new OaRepairreqQuery(), getModelId());
	}
}
