/*
 * Editing form for one check record, with its fields laid out in four named groups. It narrows the
 * employee pickers for the check, recheck and confirm persons to employees whose selfflag equals
 * 1. Every other picker keeps exactly the conditions its base form supplies.
 */
package com.meldavan.scm.gsp.base.equipcheckrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.equipcheckrecord.domain.EquipCheckRecord;

import java.util.List;

/***
 * 				模块:		点检记录(EquipCheckRecord)
 * 
 * 				代码生成工具  生成
 * 
 */ 
public class EquipCheckRecordForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new <code>EquipCheckRecordForm</code> instance backed by the
	 * specified <code>formObject</code> and identified by the specified
	 * <code>modelid</code>.
	 * @param formObject the backing form object
	 * @param modelid the form identifier
	 */
	public EquipCheckRecordForm(EquipCheckRecord formObject, String modelid) {
		super(formObject, modelid);
		setId(modelid);//以下写自己扩展的代码
		
	} 
    
	
	@Override
	/**
	 * 设置表单组
	 */
	public String[] getFormSeparators(){
		return new String[]{"baseinfo", "checkinfo", "maininfo" ,"otherinfo"};
	}
	
	
	/**
	 *  设置 ICombo 类型字段 额外的查询条件
	 * @param fieldName ICombo类型字段名字
	 * @return 查询条件设置
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The base conditions are fetched first, so the selfflag condition is appended to them
		// rather than replacing them.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		
		EquipCheckRecord equipCheckRecord = (EquipCheckRecord) getTmpFormObject();

		if("checkMan.employeeId".equals(fieldName)|| "recheckMan.employeeId".equals(fieldName)||"confirmMan.employeeId".equals(fieldName)){

			//点检人、复检人、确认人仅限于本公司员工
			HighQuery q1 = new HighQuery();
			q1.setProperties("selfflag");//selfflag为employee的属性
			q1.setType("=");
			// The value is the Long 1, matching setClassType(Long.class) below, so the comparison
			// is typed as a long and not an int.
			q1.setValue1(1L);
			q1.setSelect(true);
			q1.setClassType(Long.class);
			querylist.add(q1);
			
		}else {
			return super.getPickerOtherWheres(fieldName);
		}
		return querylist;
	}



	
}
