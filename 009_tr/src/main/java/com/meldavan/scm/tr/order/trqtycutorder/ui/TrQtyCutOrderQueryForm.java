/*
 * Query form for stock-count orders. It takes any EOTEntity as the holder of the query values,
 * sets the model id as its form id, and shows its fields without separators.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Title: 盘点表
 * </p>
 */

public class TrQtyCutOrderQueryForm extends EOTQueryForm {
 
    private static final long serialVersionUID = 1L;

    /*
    ============================================
     Constructor
    ============================================
     */
    public TrQtyCutOrderQueryForm(EOTEntity queryList, String modelid) {
        // Any EOTEntity is accepted here, so the caller decides which entity type holds the query
        // fields.
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        // An empty array means the query fields are not grouped.
        return new String[]{};
    }
    
    /*
    ====================================================================
      attribute
    ====================================================================
     */
    private Logger logger = LoggerFactory.getLogger(TrQtyCutOrderQueryForm.class);
}
