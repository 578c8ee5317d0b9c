/*
 * Query form for goodsHis. It passes the supplied query entity and model id to EOTQueryForm,
 * reuses the model id as the component id, and declares no field sections.
 */
package com.meldavan.scm.pub.base.goodshis.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsHisQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	
    public GoodsHisQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }

    ;
	private Logger logger = LoggerFactory.getLogger(GoodsHisQueryForm.class);
}
