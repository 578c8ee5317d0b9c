/*
 * Edit form for one SkSum record, dividing its fields into two separator groups, baseinfo first
 * and otherinfo second.
 */
package com.meldavan.scm.zw.sksum.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.sksum.domain.SkSum;

public class SkSumForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public SkSumForm(SkSum model, String id) {
        super(model, id);
        setId(id);
    }

    /**
     * 各分页签的列表
     */
    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }
}
