/*
 * Top-level table of LpCustomer records with an employee table attached beneath it. New rows start
 * with initial and new statuses, a creation date from getServerSysdate and the current employee as
 * the input person. Records are edited with LpCustomerForm.
 */
package com.meldavan.scm.pub.lp.lpcustomer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomer;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomerEmp;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LpCustomerTableForm extends EOTTableForm implements ApplicationListener {

    public LpCustomerTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public LpCustomerTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }


//获取带字表页面
    protected EOTTableForm createChildForm(final HierarchicalFormModel parentFormModel, final ValueModel valueHolder, final EventList masterList) {
        // The employee table gets its own empty store and this form as its parent. Its beforeNew
        // reads the selected customer through that parent link to fill customid. The method
        // returns null.
        EOTDataStore dataStore = new EOTDataStore();
        LpCustomerEmpTableForm lpCustomerEmpTableForm = new LpCustomerEmpTableForm(dataStore, "lpCustomerEmp");
        lpCustomerEmpTableForm.setPropertyForm(new LpCustomerEmpForm(new LpCustomerEmp(), "lpCustomerEmp"));
        lpCustomerEmpTableForm.setParentForm(this);
        this.addChildForm(lpCustomerEmpTableForm);
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        LpCustomer lpCustomer = new LpCustomer();
        lpCustomer.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        lpCustomer.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        lpCustomer.setCredate(getServerSysdate());
        lpCustomer.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        return lpCustomer;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new LpCustomerForm(new LpCustomer(), "lpCustomer");
    }


}
