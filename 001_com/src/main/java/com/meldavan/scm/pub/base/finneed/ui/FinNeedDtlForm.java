/*
 * Edit form for one detail row, built on the given entity and model id and split into baseinfo and
 * otherinfo sections. Its only logic adds a filter to one picker.
 */
package com.meldavan.scm.pub.base.finneed.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl;

import java.util.List;

public class FinNeedDtlForm extends EOTForm{
	

	private static final long serialVersionUID = 1L;

	
	public FinNeedDtlForm(FinNeedDtl finNeedDtl, String modelid) {
		super(finNeedDtl,modelid);
		this.setId(modelid);
	}
	
	/**选择器附加条件*/
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		 List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
			// For the invkmmx1.xmmxcode picker, an extra sql_wheres condition model.bxuse=3 is
			// appended to the base conditions. Every other field gets the base list unchanged.
			if (fieldName.equals("invkmmx1.xmmxcode")) {
				HighQuery query=new HighQuery();
				query.setProperties("sql_wheres");
				String wheres=" model.bxuse=3";
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
				return querylist;
			}
		return querylist;
		
	}
	@Override
    public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }


	
}
