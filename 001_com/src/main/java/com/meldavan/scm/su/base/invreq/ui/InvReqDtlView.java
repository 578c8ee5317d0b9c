/*
 * Master view for invoice-request detail rows, in which the property form, the table form and the
 * query form all share the model id invReqDtl. No search form is offered, and clearing a search
 * does nothing.
 */
package com.meldavan.scm.su.base.invreq.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.invreq.domain.InvReqDtl;
import com.meldavan.scm.su.base.invreq.domain.InvReqDtlQuery;

public class InvReqDtlView extends AbstractMasterView {

	public String getModelId() {
		return "invReqDtl";
	}

	public EOTForm getPropertyForm() {
		return new InvReqDtlForm(new InvReqDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so table forms never share loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new InvReqDtlTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new InvReqDtl();
	}

	public EOTForm createQueryForm() {
		return new InvReqDtlQueryForm(new InvReqDtlQuery(), getModelId());
	}

}
