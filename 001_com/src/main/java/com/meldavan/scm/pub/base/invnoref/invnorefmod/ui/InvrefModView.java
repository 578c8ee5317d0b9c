/*
 * Master view for InvrefMod records in which every accessor builds a new instance, the property,
 * table and query forms all share the model id invrefMod, and the table form gets its own empty
 * data store.
 */
package com.meldavan.scm.pub.base.invnoref.invnorefmod.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod;
import com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefModQuery;

public class InvrefModView extends AbstractMasterView {
	public String getModelId() {
		return "invrefMod";
	}

	public EOTForm getPropertyForm() {

		return new InvrefModForm(new InvrefMod(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call makes a fresh data store, so table forms from separate calls never share rows.
		EOTDataStore dataStore = new EOTDataStore();

		return new InvrefModTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new InvrefMod();
	}

	// 创建查询条件form
	public EOTForm createQueryForm() {
		return new InvrefModQueryForm(new InvrefModQuery(), getModelId());
	}
}
