/*
 * Master view for the model id "invnoUseDtl". Every call builds fresh objects: an InvnoUseDtlForm
 * for editing, an InvnoUseDtlTableForm over a new empty data store, and an InvnoUseDtlQueryForm
 * over a blank InvnoUseDtlQuery. All of them are keyed by getModelId. It supplies no search form,
 * and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.invnousedtl.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl;
import com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtlQuery;

public class InvnoUseDtlView extends AbstractMasterView {
	//~ Methods ----------------------------------------------------------------

	public String getModelId() {
		return "invnoUseDtl";
	}
	
	public EOTForm getPropertyForm() {
		InvnoUseDtlForm invnoUseDtlForm = new InvnoUseDtlForm(new InvnoUseDtl(), getModelId());
		return invnoUseDtlForm;
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// The table form gets a new data store on each call, so it starts without rows.
		InvnoUseDtlTableForm invnoUseDtlTableForm = new InvnoUseDtlTableForm(dataStore, this.getModelId());
		return invnoUseDtlTableForm;
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}


	public EOTEntity getEOTEntity() {
		return new InvnoUseDtl();
	}


	public EOTForm createQueryForm() {
		return new InvnoUseDtlQueryForm(new InvnoUseDtlQuery(), getModelId());
	}




}
