/*
 * Property form for a single WmsCheckDtl line. It is bound to the given object, takes the model id
 * as its form id, and declares the section keys baseinfo and otherinfo.
 */
package com.meldavan.scm.tr.order.wmscheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDtl;

/**
 * 库存盘点表子 标视图文件 WmsCheckDtl视图文件
 * 
 * 
 */
public class WmsCheckDtlForm extends EOTForm
{

    private static final long serialVersionUID = 1L;

    public WmsCheckDtlForm(WmsCheckDtl wmsCheckDtl, String modelid)
    {
        super(wmsCheckDtl, modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators()
    {
        return new String[] { "baseinfo", "otherinfo" };
    }
}
