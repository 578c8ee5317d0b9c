/*
 * Master view for the InvInd module under model id invInd. It pairs the InvIndTableForm list with
 * the InvIndForm editor and the InvIndQueryForm query, and uses a new InvInd as its entity. No
 * search form is created, and clearing the search does nothing.
 */
package com.meldavan.scm.su.base.invindustry.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.invindustry.domain.InvInd;
import com.meldavan.scm.su.base.invindustry.domain.InvIndQuery;

public class InvIndView extends AbstractMasterView {
	public String getModelId() {
		return "invInd";
	}
	public EOTForm getPropertyForm(){
		return new InvIndForm(new InvInd(),this.getModelId());
	}

	public EOTTableForm getTableForm(){
		EOTDataStore dataStore = new EOTDataStore();
		return new InvIndTableForm(dataStore,this.getModelId());
	}

	protected void clearSearch(){
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	public EOTEntity getEOTEntity() {
		return new InvInd();
	}
	public EOTForm createQueryForm() {
		return new InvIndQueryForm(new InvIndQuery(),this.getModelId());
	}

}
