/*
 * Master view for conservation-plan detail lines. It fixes the model id and supplies the edit
 * form, a table form on a fresh empty data store, and a query form over
 * PlanPhysicConserveDtlQuery. The base view calls these factory methods. No search form is
 * offered, and clearing the search does nothing.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtlQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanPhysicConserveDtlView extends AbstractMasterView {
    private Logger logger = LoggerFactory.getLogger(PlanPhysicConserveDtlView.class);

    public String getModelId() {
        return "planPhysicConserveDtl";
    }

    public EOTForm getPropertyForm() {
        return new PlanPhysicConserveDtlForm(new PlanPhysicConserveDtl(), getModelId());
    }

    public EOTTableForm getTableForm() {
        // A new data store is created on each call, so each table form holds its own rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new PlanPhysicConserveDtlTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new PlanPhysicConserveDtl();
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#createQueryForm()
     */
    public EOTForm createQueryForm() {
        // The fields of the query entity drive the inputs shown on the query form.
        return new PlanPhysicConserveDtlQueryForm(new PlanPhysicConserveDtlQuery(), getModelId());
    }

}
