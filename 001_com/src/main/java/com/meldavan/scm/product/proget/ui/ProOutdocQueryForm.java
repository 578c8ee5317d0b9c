/*
 * Query form for 领料单 headers, bound to the given entity and model id. It reuses the model id as
 * its component id and declares no section separators.
 */
package com.meldavan.scm.product.proget.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 领料单表定义查询的格式
 */
public class ProOutdocQueryForm extends EOTQueryForm
{

    private static final long serialVersionUID = 1L;

    public ProOutdocQueryForm(EOTEntity queryList, String modelid)
    {

        super(queryList, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators()
    {
        return new String[] { };
    }
}
