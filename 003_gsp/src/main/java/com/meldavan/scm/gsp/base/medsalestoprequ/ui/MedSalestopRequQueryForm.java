/*
 * Query form bound to a query entity, accepted as a plain EOTEntity, under the given model id,
 * which also becomes the form id; it declares no layout sections.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MedSalestopRequQueryForm 自动生成的总单查询Form类。
 */
public class MedSalestopRequQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public MedSalestopRequQueryForm(final EOTEntity medSalestopRequ,
            final String modelid) {
        super(medSalestopRequ, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};

    }


    private Logger logger = LoggerFactory.getLogger(MedSalestopRequQueryForm.class);
}
