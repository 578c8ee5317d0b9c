/*
 * Query form for invoice-detail records, built on the given query entity with modelid as its id.
 * Its empty separator list declares no section names.
 */
package com.meldavan.scm.su.base.invmanager.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * <pre>
 * 查询属性类
 * </pre>
 */
@SuppressWarnings("all")
public class InvMdtlQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public InvMdtlQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    /**
     * 获得界面模块的各个分离标签的模块名称
     *
     * @return 分离标签模块名称数组
     */
    public String[] getFormSeparators() {
        return new String[]{};
    }
}
