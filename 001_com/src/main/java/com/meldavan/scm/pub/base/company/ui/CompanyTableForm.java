/*
 * Company list table that supplies the filter columns, the defaults for a newly added row and the
 * CompanyForm used to edit a selected row, and marks its queries to go through MyBatis. It is
 * built either on a property of a parent form model or on its own data store.
 */
package com.meldavan.scm.pub.base.company.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.company.domain.Company;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CompanyTableForm extends EOTTableForm implements
        ApplicationListener {

    public CompanyTableForm(HierarchicalFormModel parentFormModel,
                            String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public CompanyTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every displayed column is filterable, because the filter set is the full list of column
     * property names.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore testdatastore = new EOTDataStore();
        return null;
    }


    protected List registerLocalCommands() {
        List list = super.registerLocalCommands();
        return list;
    }

    /**
     * A new row starts with the initial use status, hospitalflag 1 and a creation date taken from
     * the server clock rather than the client's.
     */
    public EOTEntity beforeNew() {
        Company company = new Company();
        company.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        company.setHospitalflag(1L);
        company.setCredate(EOTServerHelper.getServerSysDate());
        return company;
    }

    public boolean isMybatisQuery() {
        return true;
    }

    public EOTForm getPropertyForm() {
        return new CompanyForm(new Company(), "company");
    }

    private Logger logger = LoggerFactory.getLogger(CompanyTableForm.class);
}
