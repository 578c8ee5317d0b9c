/*
 * Query form bound to a query entity such as SkSumQuery. It returns no separators, so its criteria
 * are not divided into groups.
 */
package com.meldavan.scm.zw.sksum.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SkSumQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public SkSumQueryForm(EOTEntity queryList, String id) {
        super(queryList, id);
        setId(id);
    }

    /**
     * 各分页签的列表
     */
    public String[] getFormSeparators() {
        return new String[]{};
    }
}
