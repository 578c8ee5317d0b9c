/*
 * Master view for conservation plans and the top-level screen of this module. It fixes the model
 * id and supplies the plan edit form, a table form on a fresh data store, and a query form over
 * PlanPhysicConserveQuery. The table form in turn builds the detail child table. No search form is
 * offered, and clearing the search does nothing.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanPhysicConserveView extends AbstractMasterView {
    private Logger logger = LoggerFactory.getLogger(PlanPhysicConserveView.class);

    public String getModelId() {
        return "planPhysicConserve";
    }

    public EOTForm getPropertyForm() {
        return new PlanPhysicConserveForm(new PlanPhysicConserve(), getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each call gives the table form its own empty data store.
        EOTDataStore dataStore = new EOTDataStore();
        return new PlanPhysicConserveTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new PlanPhysicConserve();
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#createQueryForm()
     */
    public EOTForm createQueryForm() {
        // The query form uses the same model id as the table form and the edit form.
        return new PlanPhysicConserveQueryForm(new PlanPhysicConserveQuery(), getModelId());
    }

}
