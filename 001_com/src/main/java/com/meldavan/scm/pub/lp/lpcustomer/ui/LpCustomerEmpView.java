/*
 * Stand-alone master view for customer employee records. It supplies the model id "lpCustomerEmp",
 * an edit form, a table form, a blank entity and a query form. It has no search form, and clearing
 * the search does nothing.
 */
package com.meldavan.scm.pub.lp.lpcustomer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomerEmp;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomerEmpQuery;

public class LpCustomerEmpView extends AbstractMasterView {
    public String getModelId() {
        return "lpCustomerEmp";
    }

    public EOTForm getPropertyForm() {
        return new LpCustomerEmpForm(new LpCustomerEmp(), this.getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each call creates a new empty data store, so table forms from separate calls share no
        // rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new LpCustomerEmpTableForm(dataStore, this.getModelId());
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
        return new LpCustomerEmp();
    }

    public EOTForm createQueryForm() {
        return new LpCustomerEmpQueryForm(new LpCustomerEmpQuery(), this.getModelId());
    }
}
