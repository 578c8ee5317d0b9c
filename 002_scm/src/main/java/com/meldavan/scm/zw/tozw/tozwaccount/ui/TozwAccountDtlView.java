/*
 * Master view for voucher lines under the model id tozwAccountDtl. It builds the line property
 * form, a line table with its own data store, and a query form bound to TozwAccountDtlQuery. It
 * offers no search form and keeps no search state to clear.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDtl;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDtlQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TozwAccountDtlView extends AbstractMasterView {

    /*
     * (non-Javadoc)
     * @see com.MeldaVan.platform.base.EOTView#getModelId()
     */
    @Override
    public String getModelId() {
        // The view's forms, table and query form all share this model id.
        return "tozwAccountDtl";
    }

    /*
     * (non-Javadoc)
     * @see com.MeldaVan.platform.gui.baseui.AbstractMasterView#getPropertyForm()
     */
    @Override
    public EOTForm getPropertyForm() {
        return new TozwAccountDtlForm(
                new TozwAccountDtl(),
                getModelId());
    }


    /*
     * (non-Javadoc)
     * @see com.MeldaVan.platform.gui.baseui.AbstractMasterView#getTableForm()
     */
    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();

        // A table made here has no parent form set, so its beforeNew, which reads the parent's
        // selection, needs a parent to be linked first.
        return new TozwAccountDtlTableForm(
                dataStore,
                getModelId());
    }

    /*
     * (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTView#clearSearch()
     */
    @Override
    protected void clearSearch() {
    }

    @Override
    public EOTSearchForm createSearchForm() {

        // Returning null means the view has no search form, so searching goes through the query
        // form.
        return null;
    }

    @Override
    public EOTEntity getEOTEntity() {

        return new TozwAccountDtl();
    }

    /*
     * (non-Javadoc)
     * @see com.MeldaVan.platform.gui.baseui.AbstractMasterView#createQueryForm()
     */
    @Override
    public EOTForm createQueryForm() {

        // The query form binds a new TozwAccountDtlQuery under this view's model id.
        return new TozwAccountDtlQueryForm(new TozwAccountDtlQuery(), getModelId());

    }

    private Logger logger = LoggerFactory.getLogger(TozwAccountDtlView.class);

}
