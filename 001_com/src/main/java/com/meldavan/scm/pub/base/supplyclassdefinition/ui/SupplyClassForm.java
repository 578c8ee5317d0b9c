/*
 * Property form for a supply class whose parentclassid picker is restricted to possible parent
 * classes; other fields keep the inherited picker conditions.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClass;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyClassForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SupplyClassForm(SupplyClass supplyClass, String modelid) {
		super(supplyClass, modelid);
		this.setId(modelid);
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		if ("parentclassid".equals(fieldName)) {
			// parent must be of the same class type and not a leaf
			List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
			// The class being edited is read from the form's temporary object and must already
			// have a class type, because its classtypeid becomes the first condition's value.
			SupplyClass supplyClass = (SupplyClass) this.getTmpFormObject();
			HighQuery query = new HighQuery();
			query.setProperties("supplyClassType.classtypeid");
			query.setValue1(supplyClass.getSupplyClassType().getClasstypeid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);

			// The second condition, leafflag <> 1, excludes classes flagged as leaves; both
			// conditions are appended to the inherited list.
			query = new HighQuery();
			query.setProperties("leafflag");
			query.setValue1(1L);
			query.setType("<>");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);

			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}

	private Logger logger = LoggerFactory.getLogger(SupplyClassForm.class);

}
