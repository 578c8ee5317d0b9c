/*
 * Property form for one transport loading record, laid out in two sections, baseinfo then
 * otherinfo. When a picker opens on trCompany.companyopcode, it adds a HighQuery on transportflag
 * with value 1 to the inherited picker conditions. Every other field keeps the inherited
 * conditions unchanged.
 */
package com.meldavan.scm.gsp.base.transcontrol.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControl;

import java.util.List;

/**
 * <p>Title: 运输装载设置</p>
 * <p>Description: 运输装载设置</p>
 */
public class TransportControlForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	public TransportControlForm(TransportControl transControl,String modelid){
		super(transControl, modelid);
		// 设置界面ID
		setId(modelid);
	}
	public String[] getFormSeparators() {
	    return new String[]{"baseinfo","otherinfo"};
	}

	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> list=super.getPickerOtherWheres(fieldName);
		if("trCompany.companyopcode".equals(fieldName)){
			HighQuery h = HighQuery.createHighQuery("transportflag", Long.valueOf(1));
			list.add(h);
		}
		return list;
	}
}
