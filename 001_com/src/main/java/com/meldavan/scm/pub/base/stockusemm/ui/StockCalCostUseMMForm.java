/*
 * Edit form for a single StockCalCostUseMM. It hands the entity and model id to EOTForm, reuses
 * the model id as the form id, and divides the fields into two sections, "baseinfo" and
 * "otherinfo".
 */
package com.meldavan.scm.pub.base.stockusemm.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StockCalCostUseMMForm extends EOTForm {
	private static final long serialVersionUID = 1L;

    public StockCalCostUseMMForm(StockCalCostUseMM stockCalCostUseMM,String modelid) {
        super(stockCalCostUseMM, modelid);
        // The form id equals the model id, which is "stockCalCostUseMM" when the view or the table
        // form creates this form.
        setId( modelid);
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
     */
    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }

    private Logger logger = LoggerFactory.getLogger( StockCalCostUseMMForm.class);
}
