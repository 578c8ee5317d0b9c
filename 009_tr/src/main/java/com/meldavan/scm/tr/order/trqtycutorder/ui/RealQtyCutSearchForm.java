/*
 * Search form for RealQtyCut records, built by RealQtyCutView with its model id "realQtyCut". The
 * passed entity backs the search fields, and the model id becomes the form id.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.order.trqtycutorder.domain.RealQtyCut;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用途:接收RealQtyCut 数据输入作查询,该表单用于SearchForm
 */
public class RealQtyCutSearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    /*
    ============================================
     Constructor
    ============================================
     */
    public RealQtyCutSearchForm(RealQtyCut realQtyCut, String modelid) {
        // Only the entity goes to the parent constructor, so the form id has to be set separately
        // on the next line.
        super(realQtyCut);
        setId(modelid);
    }

    /**
     * Returns an array of all the properties that groups a set of related fields in a Form.
     */
    public String[] getFormSeparators() {
        // An empty array means the search fields are laid out without any group separators.
        return new String[0];
    }

    /*
        ====================================================================
          attribute
        ====================================================================
         */
    private Logger logger = LoggerFactory.getLogger(RealQtyCutSearchForm.class);
}
