/*
 * Puts together the screen for model id sabusiinfodtlInfo. It supplies a detail form over a new
 * entity, a table form over an empty EOTDataStore, and a query form over SabusiinfodtlInfoQuery.
 * It provides no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfoQuery;

/**
* 业务流程建立主数据--供应链主数据--子表，SabusiinfodtlInfoView表
*/

public class SabusiinfodtlInfoView extends AbstractMasterView {

    public String getModelId() {
        // The model id is passed to every form this view creates. The table form also hard-codes
        // the same string.
        return "sabusiinfodtlInfo";
    }

    public EOTForm getPropertyForm() {
        return new SabusiinfodtlInfoForm(new SabusiinfodtlInfo(), getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new SabusiinfodtlInfoTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        // Returns null: this view has no search form.
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new SabusiinfodtlInfo();
    }

    public EOTForm createQueryForm() {
        return new SabusiinfodtlInfoQueryForm(new SabusiinfodtlInfoQuery(), getModelId());
    }

}
