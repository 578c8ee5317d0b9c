/*
 * Query form for retail flow documents that binds a query entity under the given id and declares
 * no section separators.
 */
package com.meldavan.scm.retail.base.flow.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * Description: 零售流程: 流程单据表-查询表单实现类
 */
public class RetailFlowDocQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    /**
     * @Description 构造函数
     * @param queryList queryList
     * @param id        key
     */
    public RetailFlowDocQueryForm(final EOTEntity queryList, final String id) {
        super(queryList, id);
        setId(id);
    }

    /**
     * 获取表单集合
     * @return 集合Value
     */
    public String[] getFormSeparators() {
        // An empty array rather than null is returned, so callers can loop over the result without
        // a null check.
        final String[] separators = {
        };
        return separators;
    }

}
