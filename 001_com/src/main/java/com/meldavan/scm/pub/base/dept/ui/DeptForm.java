/*
 * Edits a single department, grouping its fields under the "baseinfo" and "otherinfo" sections and
 * keeping the mnemonic fields in step with the department name.
 */
package com.meldavan.scm.pub.base.dept.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.pinyin.EOTPinyinHelper;
import com.meldavan.scm.pub.base.dept.domain.Dept;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.value.ValueModel;

//默认编辑表单实现类
public class DeptForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	//数据分组
	public String[] getFormSeparators() {
	    return new String[]
	      {
	          "baseinfo"//基本信息
	          ,"otherinfo"//其他信息
	          };
	}
	/**
	 * 构造方法
	 * @param entity
	 * @param formId
	 */
	public DeptForm(Dept entity,String formId) {
	    super(entity,formId);
	    this.setId(formId);
	}
	
	//部门名称变化时同步生成助记码和拼音
	@Override
		public void onValueChanged(String propertyName, Object value,
				Object oldValue) {

			// Entering a name fills opcode with the pinyin head characters and pinyin with the
			// full spelling. The value is cast to String, so a non-string value for deptName
			// throws.
			if (propertyName.equals("deptName")) {
				String opcode = EOTPinyinHelper
						.getPinYinHeadChar((String) value);
				ValueModel opcodeValueModel = this.getFormModel()
						.getValueModel("opcode");
				// setValueSilently is given this form as the listener to skip, so the form is not
				// notified of its own write.
				opcodeValueModel.setValueSilently(opcode, this);
				String pingYin = EOTPinyinHelper.getPingYin((String) value);
				ValueModel pingYinValueModel = this.getFormModel()
						.getValueModel("pinyin");
				pingYinValueModel.setValueSilently(pingYin, this);
			} else {
				super.onValueChanged(propertyName, value, oldValue);
			}
		} 
	
	private Logger logger = LoggerFactory.getLogger(DeptForm.class);
}
