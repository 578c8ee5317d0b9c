/*
 * Master view that assembles the SalerCode screen. The model id salerCode is shared by the
 * property form, the table form and the query form it builds. Each call to getTableForm creates a
 * fresh, empty EOTDataStore. There is no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.salercode.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.salercode.domain.SalerCode;
import com.meldavan.scm.pub.salercode.domain.SalerCodeQuery;

public class SalerCodeView extends AbstractMasterView {

    public String getModelId() {
        return "salerCode";
    }

    public EOTForm getPropertyForm() {
        return new SalerCodeForm(new SalerCode(), getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new SalerCodeTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new SalerCode();
    }

    public EOTForm createQueryForm() {
        return new SalerCodeQueryForm(new SalerCodeQuery(), getModelId());
    }
}
