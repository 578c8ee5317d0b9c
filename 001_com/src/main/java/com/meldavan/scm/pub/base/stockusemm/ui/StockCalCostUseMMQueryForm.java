/*
 * Query form bound to a query entity, which StockCalCostUseMMView supplies as a new
 * StockCalCostUseMMQuery. Its form id is the model id, and it declares no section separators.
 */
package com.meldavan.scm.pub.base.stockusemm.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StockCalCostUseMMQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

    public StockCalCostUseMMQueryForm(EOTEntity queryList,String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
     */
    public String[] getFormSeparators() {
        // An empty array means the query fields are not split into sections.
        return new String[] {

        };
    }

    private Logger logger = LoggerFactory.getLogger( StockCalCostUseMMQueryForm.class);
}
