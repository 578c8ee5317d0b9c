/*
 * Builds the master view for the purchase model by handing out its property, table and query forms
 * and a new Purchase entity, all tied to one model id. The table form starts on a new, empty data
 * store. No search form is made and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.purchase.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.purchase.domain.Purchase;
import com.meldavan.scm.pub.oa.purchase.domain.PurchaseQuery;

public class PurchaseView extends AbstractMasterView {
	@Override
	public String getModelId() {
		// Every form built below receives this id, so changing it changes the key they all share.
		return "purchase";
	}

    @Override
    public EOTForm getPropertyForm() {
        return new PurchaseForm(new Purchase(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new PurchaseTableForm(dataStore, getModelId());
    }

    @Override
    protected void clearSearch() {

    }

    @Override
    public EOTSearchForm createSearchForm() {
        // Returns null, so callers must handle a view with no search form.
        return null;
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new Purchase();
    }

    @Override
    public EOTForm createQueryForm() {
        return new PurchaseQueryForm(new PurchaseQuery(), getModelId());
    }
}
