/*
 * Connects the "invnoRefdtl" model to the platform's master-view screen so detail rows can be
 * shown on their own. The view supplies the detail property form, a detail table over a new empty
 * data store, a detail query form and a blank detail entity, all keyed by one model id. It has no
 * search form.
 */
package com.meldavan.scm.pub.base.invnoref.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtlQuery;

public class InvnoRefdtlView extends AbstractMasterView {

	public InvnoRefdtlView() {
		super();
	}

	public String getModelId(){
		return "invnoRefdtl";
	}

	public EOTForm getPropertyForm(){
		return new InvnoRefdtlForm(new InvnoRefdtl(),getModelId());
	}
	public EOTTableForm getTableForm(){
		EOTDataStore dataStore = new EOTDataStore();
		return new InvnoRefdtlTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new InvnoRefdtl();
	}
	
	public EOTForm createQueryForm() {
		return new InvnoRefdtlQueryForm(new InvnoRefdtlQuery(),getModelId());
	}
}
