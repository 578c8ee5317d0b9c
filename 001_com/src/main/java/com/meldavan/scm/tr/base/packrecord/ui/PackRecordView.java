/*
 * Master view for box records under the model id packRecord, which it passes to the property form,
 * the table form and the query form. Each table form gets a new EOTDataStore, and that table form
 * then creates the detail table. No search form is offered and clearSearch does nothing.
 */
package com.meldavan.scm.tr.base.packrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecord;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecordQuery;

public class PackRecordView extends AbstractMasterView {
    @Override
    public String getModelId() {
        return "packRecord";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new PackRecordForm(new PackRecord(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new PackRecordTableForm(dataStore, getModelId());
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
        // Returns an empty PackRecord with no status set, unlike PackRecordTableForm.beforeNew.
        return new PackRecord();
    }
    public EOTForm createQueryForm(){
        return new PackRecordQueryForm(new PackRecordQuery(), getModelId());
    };


}
