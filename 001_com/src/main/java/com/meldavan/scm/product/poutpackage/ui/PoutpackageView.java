/*
 * Sets up the master screen for the "poutpackage" model, supplying the property form, a table form
 * backed by a fresh data store, and a query form. The search form is null and clearSearch does
 * nothing, so querying goes only through createQueryForm.
 */
package com.meldavan.scm.product.poutpackage.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.product.poutpackage.domain.Poutpackage;
import com.meldavan.scm.product.poutpackage.domain.PoutpackageQuery;

public class PoutpackageView extends AbstractMasterView {

    public String getModelId() {
        return "poutpackage";
    }

    public EOTForm getPropertyForm() {
        return new PoutpackageForm(new Poutpackage(), getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each call creates a new empty data store, so table forms do not share rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new PoutpackageTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {
        return;
    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new Poutpackage();
    }

	public EOTForm createQueryForm() {
		return new PoutpackageQueryForm(new PoutpackageQuery(), getModelId());
	}
}
