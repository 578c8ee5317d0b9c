/*
 * Query form for packaging unit names, built with the caller's query entity and model id; the
 * empty separator array gives it no named sections.
 */
package com.meldavan.scm.pub.base.goodsunitname.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsUnitNameQueryForm extends EOTQueryForm
{
    private static final long serialVersionUID = 1L;

    public GoodsUnitNameQueryForm(EOTEntity queryList,String modelid)
    {
        super(queryList,modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators()
    {
        String [] result = new String[0];
        return result;
    }

    private Logger logger = LoggerFactory.getLogger(GoodsUnitNameQueryForm.class);
}
