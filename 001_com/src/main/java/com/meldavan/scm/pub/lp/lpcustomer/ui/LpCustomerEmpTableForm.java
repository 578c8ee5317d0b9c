/*
 * Table of LpCustomerEmp rows shown as the child of a customer table. New rows take the customid
 * of the customer selected in the parent form, and customid is the column linking rows to that
 * parent. It attaches an LpHos table as its own child, loads through the MyBatis query path and
 * edits records with LpCustomerEmpForm.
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
import com.meldavan.scm.pub.lp.lphos.domain.LpHos;
import com.meldavan.scm.pub.lp.lphos.ui.LpHosForm;
import com.meldavan.scm.pub.lp.lphos.ui.LpHosTableForm;

import java.util.List;

import javax.swing.JSplitPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LpCustomerEmpTableForm extends EOTTableForm implements ApplicationListener {

    public LpCustomerEmpTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public LpCustomerEmpTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every column's property name is offered as a filter column.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }


    protected EOTTableForm createChildForm(final HierarchicalFormModel parentFormModel, final ValueModel valueHolder, final EventList masterList) {
        // The LpHos table gets its own empty store and this form as its parent. It is attached
        // only through addChildForm, and the method returns null.
        EOTDataStore dataStore = new EOTDataStore();
        LpHosTableForm lpHosTableForm = new LpHosTableForm(dataStore, "lpHos");
        lpHosTableForm.setPropertyForm(new LpHosForm(new LpHos(), "lpHos"));
        lpHosTableForm.setParentForm(this);
        this.addChildForm(lpHosTableForm);
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        LpCustomerEmp lpCustomerEmp = new LpCustomerEmp();
        lpCustomerEmp.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        lpCustomerEmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        LpCustomer lp = (LpCustomer) getParentForm().getSelectData();
        lpCustomerEmp.setCustomid(lp.getCustomid());
        return lpCustomerEmp;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new LpCustomerEmpForm(new LpCustomerEmp(), "lpCustomerEmp");
    }

    /**
     * customid is the same field that beforeNew copies from the parent customer.
     */
    public String getParentRelateName() throws Exception {
        return "customid";
    }

    public JSplitPane getSplitter() {
        // The split is horizontal, with the divider placed 400 pixels from the left edge.
        JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        jSplitPane.setDividerLocation(400);
        return jSplitPane;
    }

    public boolean isMybatisQuery() {
        return true;
    }


}
