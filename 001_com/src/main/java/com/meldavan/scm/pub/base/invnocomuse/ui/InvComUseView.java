/*
 * Master view for the invComUse module. It builds the table form over a new empty EOTDataStore,
 * the edit form, and a query form backed by InvComUseQuery. It provides no search form.
 */
package com.meldavan.scm.pub.base.invnocomuse.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnocomuse.domain.InvComUse;
import com.meldavan.scm.pub.base.invnocomuse.domain.InvComUseQuery;

public class InvComUseView extends AbstractMasterView{

	public String getModelId() {
		return "invComUse";
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new InvComUseForm(new InvComUse(), getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new data store, so table forms built by separate calls do not share
		// rows.
		final EOTDataStore eotds = new EOTDataStore();
		return new InvComUseTableForm(eotds, getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new InvComUse();
	}

	@Override
	public EOTForm createQueryForm() {
		return new InvComUseQueryForm(new InvComUseQuery(),getModelId());
	}

}
