/*
 * Query form bound to whatever EOTEntity it is given, with the model id passed to the parent and
 * reused as the component id. It declares no form separators by returning an empty array.
 */
package com.meldavan.scm.gsp.base.comlicense.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 总单企业查询表单
 */
public class CompanyLicenseQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public CompanyLicenseQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
    public String[] getFormSeparators() {
        return new String[]{};
    }

	private Logger logger = LoggerFactory.getLogger(CompanyLicenseQueryForm.class);
}
