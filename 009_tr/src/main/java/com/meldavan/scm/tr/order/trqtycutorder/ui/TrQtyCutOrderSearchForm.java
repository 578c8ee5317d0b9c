/*
 * Search form for stock-count orders. A TrQtyCutOrder holds the values the user types in, and the
 * model id becomes the form id.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用途:接收TrQtyCutOrder 数据输入作查询,该表单用于SearchForm
 */
public class TrQtyCutOrderSearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    /*
    ============================================
     Constructor
    ============================================
     */
    public TrQtyCutOrderSearchForm(TrQtyCutOrder trQtyCutOrder, String modelid) {
        // Only the entity goes to the parent constructor, so the form id has to be set separately
        // on the next line.
        super(trQtyCutOrder);
        setId(modelid);
    }

    /**
     * Returns an array of all the properties that groups a set of related fields in a Form.
     */
    public String[] getFormSeparators() {
        // An empty array means the search fields are laid out without group separators.
        return new String[0];
    }

    /*
    ====================================================================
      attribute
    ====================================================================
     */
    private Logger logger = LoggerFactory.getLogger(TrQtyCutOrderSearchForm.class);
}
