/*
 * Property form for a CustomClass that restricts the parent-class picker to classes of the same
 * type that can hold subclasses.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomClassForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CustomClassForm(CustomClass customClass, String modelid) {
		super(customClass, modelid);
		setId(modelid);
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// For parentclassid, two filters are added: the same class type as the class being edited,
		// and leafflag not equal to 1, so a leaf class cannot be chosen as a parent. For example,
		// editing a class of type 5 offers only non-leaf classes of type 5.
		if ("parentclassid".equals(fieldName)) {
			List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
			// This reads the unsaved form object, so its CustomClassType must already be set.
			CustomClass customClass = (CustomClass) this.getTmpFormObject();
			HighQuery query = new HighQuery();
			query.setProperties("customClassType.classtypeid");
			query.setValue1(customClass.getCustomClassType().getClasstypeid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
			query = new HighQuery();
			query.setProperties("leafflag");
			query.setValue1(1L);
			query.setType("<>");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}else{
			return super.getPickerOtherWheres(fieldName);
		}
	}

	private Logger logger = LoggerFactory.getLogger(CustomClassForm.class);
}
