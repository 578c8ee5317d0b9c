/*
 * Query form over an Empsta-style entity whose id is set from modelid. It returns an empty
 * separator array, so its fields are not split into groups.
 */
package com.meldavan.scm.pub.oa.frame.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * <p>Title: 对OA_EMPSTA表的查询表单</p>
 */
public class EmpstaQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    /**
     * @param queryList EOTEntity
     * @param modelid String
     */
    public EmpstaQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

	public String[] getFormSeparators() {
		String[] strs = new String[]{};
		return strs;
	}


}
