/*
 * Wires the proIndtl master view, with one model id, "proIndtl", shared by the property, table and
 * query forms. The table form gets an empty data store, and no search form is created.
 */
package com.meldavan.scm.product.proput.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.product.proput.domain.ProIndtl;
import com.meldavan.scm.product.proput.domain.ProIndtlQuery;

public class ProIndtlView extends AbstractMasterView {

    public String getModelId() {
        return "proIndtl";
    }

    /**
     * 获得明细属性表单
     * @return
     */
    public EOTForm getPropertyForm() {
        return new ProIndtlForm(new ProIndtl(), getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        // Each call creates a new data store, so table forms from separate calls do not share
        // rows.
        return new ProIndtlTableForm(dataStore, getModelId());
    }

    /**
     * Does nothing, which matches createSearchForm returning null.
     */
    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new ProIndtl();
    }

    public EOTForm  createQueryForm(){
        return new ProIndtlQueryForm(new ProIndtlQuery(), getModelId());
    }
}
