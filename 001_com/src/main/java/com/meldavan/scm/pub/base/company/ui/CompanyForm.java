/*
 * Property form for one Company, laid out in two sections, that fills companyopcode from the
 * company name whenever the name is edited.
 */
package com.meldavan.scm.pub.base.company.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.company.domain.Company;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public CompanyForm(Company dataObject, String modelid) {
        super(dataObject, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        // The opcode is recomputed on every name change, overwriting any earlier opcode, before
        // the inherited change handling runs.
        if (propertyName.equals("companyname")) {
            setFirstCodeToColumn(value, "companyopcode");
        }
        super.onValueChanged(propertyName, value, oldValue);
    }

    private Logger logger = LoggerFactory.getLogger(CompanyForm.class);
}
