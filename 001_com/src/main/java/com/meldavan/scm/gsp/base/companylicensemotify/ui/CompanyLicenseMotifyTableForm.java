/*
 * Table form listing CompanyLicenseMotify rows, built either under a parent form model or over its
 * own EOTDataStore, which is how the view creates it. New rows come from beforeNew, which presets
 * the initial use status and the new EOT status. Editing a record goes through the
 * CompanyLicenseMotifyForm returned by getPropertyForm. Every displayed column can be used as a
 * filter, and isMybatisQuery reports true to the base class.
 */
package com.meldavan.scm.gsp.base.companylicensemotify.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CompanyLicenseMotifyTableForm extends EOTTableForm implements ApplicationListener {

    public CompanyLicenseMotifyTableForm(HierarchicalFormModel parentFormModel,
                                         String property, String formId) {
        super(parentFormModel, property, formId);

    }

    public CompanyLicenseMotifyTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Filter columns are exactly the table's column property names, so adding a column also makes
     * it filterable.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();

    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /**
     * Both status fields are preset so that the returned entity starts as an initial, new record
     * instead of carrying unset statuses.
     */
    @Override
    public EOTEntity beforeNew() {
        CompanyLicenseMotify companyLicenseMotify = new CompanyLicenseMotify();
        companyLicenseMotify.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        companyLicenseMotify.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return companyLicenseMotify;
    }

    /**
     * Each call builds a new form over an empty entity, with the model id hard-coded to the same
     * literal that CompanyLicenseMotifyView.getModelId returns.
     */
    @Override
    public EOTForm getPropertyForm() {
        CompanyLicenseMotifyForm form = new CompanyLicenseMotifyForm(new CompanyLicenseMotify(), "companyLicenseMotify");
        return form;
    }

    public boolean isMybatisQuery() {
        return true;
    }

    private Logger logger = LoggerFactory.getLogger(CompanyLicenseMotifyTableForm.class);
}
