/*
 * Form controller over a SuConDoc that splits its controls into two separator groups and resets
 * "payparams" to zero whenever "paytype" changes to a non-null value. It also refuses local
 * validation while "paytype" is empty. The remaining overrides pass straight through to EOTForm.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

import java.math.BigDecimal;
import java.util.Vector;

/**
 * 采购订单设置信息表单控制类.
 */
public class SuConSetInfoForm extends EOTForm {

	/**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 构造方法.
	 * 
	 * @param suConDoc
	 *            表单业务对象
	 * @param modelid
	 *            ID标识
	 */
	public SuConSetInfoForm(final SuConDoc suConDoc, final String modelid) {
		super(suConDoc, modelid);
		// The same modelid given to the base form also becomes this form's id.
		setId(modelid);
	}

	/**
	 * 控件分组.
	 * @return 控件分组
	 */
	public String[] getFormSeparators() {
		// The keys are returned in display order, so "baseinfo" comes before "otherinfo".
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) { 
	
		if(propertyName.equals("paytype"))
		{
			final Object paytypeobj=getPropertyValue("paytype");
			if(!ObjectHelper.isNULL(paytypeobj))
			{
				Long paytype=(Long)paytypeobj;

				BigDecimal payparams=BigDecimal.ZERO;
				// Any non-null paytype resets payparams to zero, whatever its value, and this
				// reset uses the silent setter.
				setPropertyValueSilent("payparams", payparams);		
			}
		}
		
		// The base handler runs last, so by the time it sees the paytype change, payparams is
		// already zero.
		super.onValueChanged(propertyName, value, oldValue);
	}
	

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		return v;
	}



	/**
	 * 是否允许弹出窗口.
	 * @param fieldName 弹出窗口的字段名字
	 * @return   true - 允许时,false-不允许
	 */
	public boolean canInvokePicker(String fieldName) {
		return super.canInvokePicker(fieldName);
	}

	/**
	 * 本地表单基本校验（不含业务校验）.
	 * @return true - 校验通过时,false-不通过
	 */
    public boolean onCheck()
    {
		// The value is cast to Long, so a non-Long value in "paytype" throws ClassCastException
		// here.
		Long paytype=(Long)getPropertyValue("paytype");
		if(paytype==null)
		{
			// An empty paytype shows a message and returns before the base checks run.
			showMessage("\u63d0\u793a", "\u3010\u652f\u4ed8\u7c7b\u578b\u4e0d\u80fd\u4e3a\u7a7a\u3011");
			return false;
		}
    	
    	return super.onCheck();
    }


	/**
	 * 测试某字段是否必输.
	 * @param field 字段名字
	 * @return true - 必输时,false-不必输
	 */
	protected Boolean isFieldNecessary(String field) {
		return super.isFieldNecessary(field);
	}
	



}
