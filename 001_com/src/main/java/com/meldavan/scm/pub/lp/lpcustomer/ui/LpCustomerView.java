/*
 * Stand-alone master view for customer records. It supplies the model id "lpCustomer", an edit
 * form, a table form that carries the employee child table, a blank entity and a query form. It
 * has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.lp.lpcustomer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomer;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomerQuery;

public class LpCustomerView extends AbstractMasterView {
    public String getModelId() {
        return "lpCustomer";
    }

    public EOTForm getPropertyForm() {
        return new LpCustomerForm(new LpCustomer(), this.getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each call creates a new empty data store, so table forms from separate calls share no
        // rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new LpCustomerTableForm(dataStore, this.getModelId());
    }


    /**
     * 清理查询
     */
    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return null;
    }



    public EOTEntity getEOTEntity() {
        return new LpCustomer();
    }

    public EOTForm createQueryForm() {
        return new LpCustomerQueryForm(new LpCustomerQuery(), this.getModelId());
    }
}
