/*
 * Query-condition form for assets, bound to a query entity. setId reuses the model id as the form
 * id, and the form declares no section separators.
 */
package com.meldavan.scm.pub.oa.assets.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class AssestsQueryForm extends EOTQueryForm { // 代表了一个表单。继承了EOTQueryForm。其中的实现了查询表单的功能，可以输入和编辑查询条件

    private static final long serialVersionUID = 1L; // 用于序列化和反序列化对象时验证类的版本一致性

    public AssestsQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);

    }

    public String[] getFormSeparators() {
        return new String[]{};
    }

}
