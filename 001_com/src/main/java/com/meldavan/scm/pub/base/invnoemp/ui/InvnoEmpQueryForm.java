/*
 * Query form for searching InvnoEmp records under the given model id, with no section separators,
 * so its fields are not grouped.
 */
package com.meldavan.scm.pub.base.invnoemp.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * @used queryFrom for master
 */
public class InvnoEmpQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public InvnoEmpQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{};
    }
}
