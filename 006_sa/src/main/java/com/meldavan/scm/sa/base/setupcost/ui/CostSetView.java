/*
 * Master view of AreaSaler records under the model id "costSet", which names both the property
 * form and the table form. getTableForm returns an anonymous CostSetTableForm over a fresh data
 * store, and its isListenChildChange override returns false, matching the class's own. No search
 * form exists, so clearSearch has nothing to reset. Queries use a CostSetQueryForm over an empty
 * AreaSalerQuery.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSalerQuery;

public class CostSetView extends AbstractMasterView {
    public String getModelId() {
        return "costSet";
    }

    public EOTForm getPropertyForm() {
        return new CostSetForm(new AreaSaler(), this.getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();

        return new CostSetTableForm(dataStore, this.getModelId()) {
            @Override
            protected Boolean isListenChildChange() {
                return false;
            }

        };
    }

    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new AreaSaler();
    }

    public EOTForm createQueryForm() {
        return new CostSetQueryForm(new AreaSalerQuery(), this.getModelId());
    }
}
