/*
 * Master view for SysInitialize records, all keyed by the model id sysInitialize. It ties together
 * a table form over a fresh data store, a property form on an empty entity and a query form on
 * SysInitializeQuery. It offers no search form, and clearSearch resets nothing.
 */
package com.meldavan.scm.sysinitconf.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sysinitconf.domain.SysInitialize;
import com.meldavan.scm.sysinitconf.domain.SysInitializeQuery;

public class SysInitializeView extends AbstractMasterView {

    @Override
    public String getModelId() {
        return "sysInitialize";
    }

    @Override
    public EOTForm getPropertyForm() {
        SysInitialize derivedSource = new SysInitialize();

        return new SysInitializeForm(derivedSource, getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Each call builds a new, empty data store, so every table form starts with its own data.
        EOTDataStore dataStore = new EOTDataStore();

        EOTTableForm temp =  new SysInitializeTableForm(dataStore, getModelId());

        return temp;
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
        return new SysInitialize();
    }

    @Override
    public EOTForm createQueryForm() {
        return new SysInitializeQueryForm(new SysInitializeQuery(), this.getModelId());
    }

}
