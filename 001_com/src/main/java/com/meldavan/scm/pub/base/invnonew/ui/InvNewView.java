/*
 * Builds the master screen from the forms above: InvNewForm as the property form, InvNewTableForm
 * over a fresh data store as the table, and InvNewQueryForm as the query form, all created with
 * the model id invNew. No search form is supplied: createSearchForm returns null and clearSearch
 * does nothing.
 */
package com.meldavan.scm.pub.base.invnonew.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnonew.domain.InvNew;
import com.meldavan.scm.pub.base.invnonew.domain.InvNewQuery;

public class InvNewView extends AbstractMasterView {

	public String getModelId() {
		return "invNew";
	}

	public EOTForm getPropertyForm() {
		return new InvNewForm(new InvNew(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new InvNewTableForm(dataStore, this.getModelId());
	}

	@Override
	protected void clearSearch() {

	}
	@Override
    public EOTSearchForm createSearchForm() {
		return null;
    }
	
	public EOTEntity getEOTEntity() {
		return new InvNew();
	}


	@Override
	public EOTForm createQueryForm() {
		return new InvNewQueryForm(new InvNewQuery(), this.getModelId());
	}


}
