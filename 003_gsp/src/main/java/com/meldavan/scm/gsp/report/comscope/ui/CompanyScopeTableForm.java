/*
 * Table of company-scope records, created either on its own data store or nested under a parent
 * form model. Every displayed column can be filtered, new rows start with initial use status and
 * new EOT status, and editing opens a CompanyScopeForm on the literal "companyScope". It keeps the
 * inherited isMybatisQuery rather than forcing the MyBatis path.
 */
package com.meldavan.scm.gsp.report.comscope.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScope;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CompanyScopeTableForm extends EOTTableForm implements ApplicationListener {

    public CompanyScopeTableForm(HierarchicalFormModel parentFormModel, String formObjectProperty, String modelId) {
        super(parentFormModel, formObjectProperty, modelId);
    }


    public CompanyScopeTableForm(EOTDataStore dataStore, String modelId) {
        super(dataStore, modelId);
    }

    @Override
    public String[] getFilterCols() {
        String[] filterCols = this.getColumnPropertyNames();
        return filterCols;
    }


    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel formObjectHolder, EventList monitoredEvents) {
        final EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        // beforeNew sets only the two status values; unlike the bad-reaction table, it fills in no
        // user or entry fields.
        CompanyScope companyScope = new CompanyScope();
        companyScope.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        companyScope.setEotstatus(EOTConstant.EOTSTATUS_NEW);

        return companyScope;
    }

    @Override
    public EOTForm getPropertyForm() {
        // A fresh, empty CompanyScope backs the form, and the literal model id matches
        // CompanyScopeView.getModelId().
        CompanyScope companyScope = new CompanyScope();
        return new CompanyScopeForm(companyScope, "companyScope");
    }

	private Logger logger = LoggerFactory.getLogger(CompanyScopeTableForm.class);

}
