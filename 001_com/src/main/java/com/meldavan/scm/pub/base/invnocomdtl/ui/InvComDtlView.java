/*
 * Master view for InvComDtl records. It builds a fresh edit form, a table and a query form, all
 * under the model id invComDtl. It offers no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.invnocomdtl.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl;
import com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtlQuery;

public class InvComDtlView extends AbstractMasterView {

    @Override
    public String getModelId() {
        return "invComDtl";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new InvComDtlForm(new InvComDtl(), this.getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Each call creates a new, empty data store, so separate table instances never share rows.
        final EOTDataStore dataStore = new EOTDataStore();

        return new InvComDtlTableForm(dataStore, this.getModelId());
    }

    @Override
    protected void clearSearch() {

    }

    @Override
    public EOTSearchForm createSearchForm() {
        return null;
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new InvComDtl();
    }

    @Override
    public EOTForm createQueryForm() {
        return new InvComDtlQueryForm(new InvComDtlQuery(), this.getModelId());
    }
}
