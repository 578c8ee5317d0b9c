/*
 * Master view for the lpMoneydoc model. It pairs LpMoneydocForm as the property form with an
 * LpMoneydocTableForm over a fresh data store, and an LpMoneydocQueryForm built on
 * LpMoneydocQuery. It has no search form, since createSearchForm returns null, and clearSearch
 * does nothing. New entities start as blank LpMoneydoc objects.
 */
package com.meldavan.scm.pub.lp.lpmoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydocQuery;

public class LpMoneydocView  extends AbstractMasterView{

	public String getModelId() {
		return "lpMoneydoc";
	}

	public EOTForm getPropertyForm() {
		return new LpMoneydocForm(new LpMoneydoc(),this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new LpMoneydocTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new LpMoneydoc();
	}

	public EOTForm createQueryForm() {
		return new LpMoneydocQueryForm(new LpMoneydocQuery(),this.getModelId());
	}

}
