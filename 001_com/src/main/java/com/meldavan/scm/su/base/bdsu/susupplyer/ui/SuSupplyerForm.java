/*
 * Property form for a supplier header. Fields sit in the baseinfo and otherinfo groups, and
 * editing supplyname refills supplyopcode through setFirstCodeToColumn before the base change
 * handling runs.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer;

/*
 * 供应关系管理界面
 */
public class SuSupplyerForm extends EOTForm {
	private static final long serialVersionUID=1L;

	public SuSupplyerForm(SuSupplyer suSupplyer, String modelid){
		super(suSupplyer,modelid);
		//属性维护的ID和模型ID
		setId(modelid);
	}

	public String[] getFormSeparators(){	
		//界面分组
		String[] groups=new String[]{"baseinfo","otherinfo"};
		return groups;
	}
	
	/**
	 * 数据变化触发
	 * 参数：值变化的属性、新值、原值
	 */	
	@Override
	public void onValueChanged(String propertyName, Object value,Object oldValue) {
		// Other property changes go straight to the base handler.
		if(propertyName.equals("supplyname")) {
			//设置助记码
			setFirstCodeToColumn(value,"supplyopcode");
		}	
		
		super.onValueChanged(propertyName,value,oldValue);
	}

}
