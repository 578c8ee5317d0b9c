/*
 * Builds a master view for InvInddtl records under the model id "invInddtl". It supplies a table
 * form, a property form and a query form, each created on blank objects. It creates no search
 * form, and clearSearch does nothing.
 */
package com.meldavan.scm.su.base.invindustry.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.invindustry.domain.InvInddtl;
import com.meldavan.scm.su.base.invindustry.domain.InvInddtlQuery;

public class InvInddtlView extends AbstractMasterView {

	public InvInddtlView(){
	}

	public String getModelId() {
		return "invInddtl";
	}
	
	public EOTForm getPropertyForm() {
		return new InvInddtlForm(new InvInddtl(), getModelId());
	}
	
	public EOTTableForm getTableForm() {
		// Each call creates a new EOTDataStore, so every table form it returns holds its own rows.
		final EOTDataStore dataStore = new EOTDataStore();
		return new InvInddtlTableForm(dataStore,getModelId());
	}
	
	protected void clearSearch(){
	}
	
	public EOTSearchForm createSearchForm() {
		return null;
	}
	public EOTEntity getEOTEntity() {
		return new InvInddtl();
	}



	public EOTForm createQueryForm() {
		return new InvInddtlQueryForm(new InvInddtlQuery(), getModelId());
	}



}
