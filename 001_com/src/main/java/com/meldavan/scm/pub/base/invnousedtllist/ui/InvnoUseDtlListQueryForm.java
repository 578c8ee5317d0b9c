/*
 * Quick query form for invoice-use records, bound to the given query entity and model id, and
 * returning an empty separator list.
 */
package com.meldavan.scm.pub.base.invnousedtllist.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/** 名称    使用发票记录
 * 说明    使用发票记录的快速查询.
*/
public class InvnoUseDtlListQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public InvnoUseDtlListQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        String separators[] = {
        };
        return separators;
    }
}
