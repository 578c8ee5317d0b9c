/*
 * Master view for 不相容定义 that wires its parts together under the single model id incompatibleDef.
 * It builds a table form over a new, empty data store, and a property form and a query form on
 * fresh entities; it has no search form. Each getter creates new objects on every call, so the
 * parts share no state through this class.
 */
package com.meldavan.scm.retail.base.incompatible.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef;
import com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDefQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 不相容定义视图
 */
public class IncompatibleDefView extends AbstractMasterView {

    public String getModelId() {
        return "incompatibleDef";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new IncompatibleDefForm(new IncompatibleDef(),getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Each call gets its own empty store, so table forms from separate calls do not share
        // rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new IncompatibleDefTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {
    }

    @Override
    public EOTSearchForm createSearchForm() {
        // Returning null leaves the view without a search form, which is also why clearSearch has
        // nothing to reset.
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new IncompatibleDef();
    }

    @Override
    public EOTForm createQueryForm() {
        return new IncompatibleDefQueryForm(new IncompatibleDefQuery(),getModelId());
    }
    
    private Logger logger = LoggerFactory.getLogger(IncompatibleDefView.class);
}
