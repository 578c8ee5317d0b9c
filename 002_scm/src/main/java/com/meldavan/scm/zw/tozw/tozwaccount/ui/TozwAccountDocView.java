/*
 * Master view for vouchers under the model id tozwAccountDoc. It supplies the voucher property
 * form, the voucher table and the query form, each built with that same id. It has no search form
 * and no search state to clear.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDoc;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDocQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p/>
 *         会计凭证
 *
 */
public class TozwAccountDocView extends AbstractMasterView {

    /*
     * (non-Javadoc)
     * @see com.MeldaVan.platform.base.EOTView#getModelId()
     */
    @Override
    public String getModelId() {
        return "tozwAccountDoc";
    }

    /*
     * (non-Javadoc)
     * @see com.MeldaVan.platform.gui.baseui.AbstractMasterView#getPropertyForm()
     */
    @Override
    public EOTForm getPropertyForm() {
        // Each call returns a new form bound to an empty TozwAccountDoc.
        return new TozwAccountDocForm(
                new TozwAccountDoc(),
                getModelId());
    }


    /*
     * (non-Javadoc)
     * @see com.MeldaVan.platform.gui.baseui.AbstractMasterView#getTableForm()
     */
    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();

        // Each table gets its own new data store, so rows are not shared between tables.
        return new TozwAccountDocTableForm(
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

        // Returning null means the view has no search form. The query form below is used instead.
        return null;
    }

    @Override
    public EOTEntity getEOTEntity() {

        return new TozwAccountDoc();
    }

    /*
     * (non-Javadoc)
     * @see com.MeldaVan.platform.gui.baseui.AbstractMasterView#createQueryForm()
     */
    @Override
    public EOTForm createQueryForm() {

        // The query form binds a new TozwAccountDocQuery under this view's model id.
        return new TozwAccountDocQueryForm(new TozwAccountDocQuery(), getModelId());

    }

    private Logger logger = LoggerFactory.getLogger(TozwAccountDocView.class);

}
