/*
 * Master view for box record details under the model id packRecDtl. getModelId supplies that id to
 * the property form, the table form and the query form. Each table form gets a new EOTDataStore,
 * so two table forms from this view never share a store. There is no search form and clearSearch
 * does nothing.
 */
package com.meldavan.scm.tr.base.packrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecDtlQuery;

public class PackRecDtlView extends AbstractMasterView {
    @Override
    public String getModelId() {
        return "packRecDtl";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new PackRecDtlForm(new PackRecDtl(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new PackRecDtlTableForm(dataStore, getModelId());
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
        // Returns an empty PackRecDtl with no status set, unlike PackRecDtlTableForm.beforeNew.
        return new PackRecDtl();
    }
    public EOTForm createQueryForm(){
        return new PackRecDtlQueryForm(new PackRecDtlQuery(), getModelId());
    };
}
