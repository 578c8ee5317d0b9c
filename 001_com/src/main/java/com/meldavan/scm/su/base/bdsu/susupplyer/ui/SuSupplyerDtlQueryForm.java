/*
 * Query form for supply-relationship detail rows; it binds the given query entity under the model
 * id and returns an empty field-group list.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/*
 * 供应关系细单查询界面
 */
public class SuSupplyerDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID=1L;
	public SuSupplyerDtlQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		//查询模型id,一般同属性ID
		setId(modelid);
	}

	public String[] getFormSeparators(){	
		//界面分组	
		String groups[]=new String[]{
				
		};
		return groups;
	}
}
