/*
 * Detail form for one WorkGroup that, whenever the group name changes, passes the new name to
 * setFirstCodeToColumn with groupno as the target column.
 */
package com.meldavan.scm.wms.base.workgroup.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroup;

/**
 *=作业小组管理=对象Form
 */
public class WorkGroupForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	/**
	 *构造方法，初始化Domain和当前formId
	 */
	public WorkGroupForm(WorkGroup workGroup,String modelid) {
		super(workGroup,modelid);
		this.setId(modelid);
	}
	
	/**
	 * 值改变后调用
	 * @param propertyName
	 * @param newValue
	 * @param oldValue
	 */
	@Override
	public void onValueChanged(String propertyName, Object newValue, Object oldValue) {
		// The groupno update runs before the base class handles the change, and only for
		// groupname.
		if("groupname".equals(propertyName)){
			setFirstCodeToColumn(newValue,"groupno");
		}
		super.onValueChanged(propertyName, newValue, oldValue);
	}
}
