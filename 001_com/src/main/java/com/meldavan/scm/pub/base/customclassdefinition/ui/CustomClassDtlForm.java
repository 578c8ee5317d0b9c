/*
 * Property form for a CustomClassDtl record that narrows the customer picker so it offers only
 * customers not yet listed under the form's current class.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomClassDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CustomClassDtlForm(CustomClassDtl customClassDtl, String modelid) {
		super(customClassDtl, modelid);
		setId(modelid);
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		Long classid = (Long) this.getPropertyValue("classid");
		if ("customer.customopcode".equals(fieldName)) {
			String sql_where = " not exists(select 1 from PUB_CUSTOM_CLASS_DTL t";
			// The class id is pasted straight into the SQL text. For example, classid 12 yields
			// not exists(select 1 from PUB_CUSTOM_CLASS_DTL t where t.classid=12 and
			// t.customid={alias}.customid).
			sql_where += " where t.classid=" + classid;
			sql_where += " and t.customid={alias}.customid)";
			HighQuery h = new HighQuery();
			h.setProperties("sql_wheres");
			h.setValue1(sql_where);
			h.setType("=");
			h.setSelect(true);
			h.setClassType(String.class);
			querylist.add(h);
			return querylist;
		} else {
			return querylist;
		}
	}
	
	private Logger logger = LoggerFactory.getLogger(CustomClassDtlForm.class);
}
