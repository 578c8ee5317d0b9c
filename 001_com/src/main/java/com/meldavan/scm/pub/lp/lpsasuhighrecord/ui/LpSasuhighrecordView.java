/*
 * Master view that ties the LpSasuhighrecord screens together under the model id lpSasuhighrecord:
 * an edit form, a table form backed by a data store, and a query form built on an
 * LpSasuhighrecordQuery. No search form is created and clearSearch does nothing, so searching goes
 * through the query form.
 */
package com.meldavan.scm.pub.lp.lpsasuhighrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecordQuery;

public class LpSasuhighrecordView extends AbstractMasterView {
    public LpSasuhighrecordView() {
    }

    public String getModelId() {
        return "lpSasuhighrecord";
    }

    public EOTForm getPropertyForm() {
        return new LpSasuhighrecordForm(new LpSasuhighrecord(), getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each call builds a new, empty data store, so every table form gets its own.
        EOTDataStore dataStore = new EOTDataStore();
        return new LpSasuhighrecordTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new LpSasuhighrecord();
    }

    public EOTForm createQueryForm() {
        return new LpSasuhighrecordQueryForm(new LpSasuhighrecordQuery(), getModelId());
    }
}
