/*
 * Quick search form over a MedSalestopRequ. Unlike the other forms, it does not pass the model id
 * to the base constructor and only sets it as the form id; it declares no layout sections.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequ;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MedSalestopRequSearchForm 自动生成的总单快速查询Form类。
 */
public class MedSalestopRequSearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    public MedSalestopRequSearchForm(final MedSalestopRequ medSalestopRequ,
            final String modelid) {
        super(medSalestopRequ);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};

    }

    private Logger logger = LoggerFactory.getLogger(MedSalestopRequSearchForm.class);
}
