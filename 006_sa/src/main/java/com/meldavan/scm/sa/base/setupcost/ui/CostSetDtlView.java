/*
 * Stand-alone master view for detail records under the model id "costSetDtl", which names both the
 * property form and the table form. Each getTableForm call builds a CostSetDtlTableForm over a
 * new, empty data store. No search form is supplied, so clearSearch has nothing to reset, and
 * queries go through a CostSetDtlQueryForm over an empty CostSetDtlQuery.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtlQuery;

public class CostSetDtlView extends AbstractMasterView {
    public String getModelId() {
        return "costSetDtl";
    }

    public EOTForm getPropertyForm() {
        return new CostSetDtlForm(new CostSetDtl(), getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new CostSetDtlTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new CostSetDtl();
    }

    public EOTForm createQueryForm() {
        return new CostSetDtlQueryForm(new CostSetDtlQuery(), this.getModelId());
    }
}
