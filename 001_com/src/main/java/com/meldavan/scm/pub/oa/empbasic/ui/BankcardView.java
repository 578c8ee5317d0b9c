/*
 * Master view for bank cards that wires the "bankcard" model id into its property form, a table
 * form with a fresh data store, and a query form. It provides no search form, and clearing a
 * search does nothing.
 */
package com.meldavan.scm.pub.oa.empbasic.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.empbasic.domain.Bankcard;
import com.meldavan.scm.pub.oa.empbasic.domain.BankcardQuery;

public class BankcardView extends AbstractMasterView {

	public String getModelId() {
		return "bankcard";
	}

	public EOTForm getPropertyForm() {
		return new BankcardForm(new Bankcard(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store, so the returned table form shares no rows with
		// any earlier one.
		EOTDataStore dataStore = new EOTDataStore();
		return new BankcardTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Bankcard();
	}

	public EOTForm createQueryForm() {
		return new BankcardQueryForm(new BankcardQuery(), getModelId());
	}

}
