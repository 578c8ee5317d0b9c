/*
 * Query form for distribution centers, built over whichever entity is passed in. It has no section
 * separators, and its model id also becomes its form id.
 */
package com.meldavan.scm.retail.base.distributcenter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DistributCenterQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public DistributCenterQueryForm(EOTEntity queryList, String modelid) {
        super(queryList,modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger = LoggerFactory.getLogger(DistributCenterQueryForm.class);
}
