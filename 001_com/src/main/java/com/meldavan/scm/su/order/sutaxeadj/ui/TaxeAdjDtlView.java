/*
 * Master view for TaxeAdjDtl records, whose model id taxeAdjDtl also serves as the form id of its
 * property, table and query forms. Each call creates a fresh form or entity. The table form gets
 * its own new, empty EOTDataStore, there is no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.su.order.sutaxeadj.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtlQuery;

public class TaxeAdjDtlView extends AbstractMasterView {
    public String getModelId() {
        return "taxeAdjDtl";
    }

    public EOTForm getPropertyForm() {
        return new TaxeAdjDtlForm(new TaxeAdjDtl(), this.getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new TaxeAdjDtlTableForm(dataStore, this.getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new TaxeAdjDtl();
    }

    public EOTForm createQueryForm() {
        return new TaxeAdjDtlQueryForm(new TaxeAdjDtlQuery(), getModelId());
    }

}
