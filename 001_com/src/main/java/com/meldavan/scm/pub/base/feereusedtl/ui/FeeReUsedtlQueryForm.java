/*
 * Query form over any EOTEntity criteria object, keyed by a model id that also serves as its
 * component id. It returns an empty separator array, so it declares no section names.
 */
package com.meldavan.scm.pub.base.feereusedtl.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FeeReUsedtlQueryForm extends EOTQueryForm
{
    private static final long serialVersionUID = 1L;
    public FeeReUsedtlQueryForm(EOTEntity queryList,String modelid)
    {
        super(queryList,modelid);
        setId(modelid);
    }
    public String[] getFormSeparators()
    {
        return new String[]{
                
        };
    }
}
