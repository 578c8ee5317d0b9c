/*
 * Master view for the invnoEmp model. It wires together the property form, a table form over a
 * fresh data store, and a query form built on an empty InvnoEmpQuery. Returning null from
 * createSearchForm leaves the view without a search form, and clearSearch does nothing.
 * getEOTEntity supplies a new InvnoEmp as the domain type.
 */
package com.meldavan.scm.pub.base.invnoemp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmpQuery;

public class InvnoEmpView extends AbstractMasterView {

    public String getModelId() {
        // This id is passed to every form the view creates, so the property, table and query forms
        // all share one model id.
        return "invnoEmp";
    }

    public EOTForm getPropertyForm() {
        return new InvnoEmpForm(new InvnoEmp(), getModelId());
    }

    public EOTTableForm getTableForm() {
        // A new data store is made on each call, so each table form gets its own store.
        EOTDataStore dataStore = new EOTDataStore();//装配器
        return new InvnoEmpTableForm(dataStore, getModelId());
    }

    @Override
    protected void clearSearch() {

    }

    @Override
    public EOTSearchForm createSearchForm() {
        return null;
    }

    /**
     * @return servier domain
     */
    public EOTEntity getEOTEntity() {
        return new InvnoEmp();
    }

    /**
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#createQueryForm()
     */
    public EOTForm createQueryForm() {
        return new InvnoEmpQueryForm(new InvnoEmpQuery(), getModelId());
    }
}
