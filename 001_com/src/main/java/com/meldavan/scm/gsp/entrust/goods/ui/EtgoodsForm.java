/*
 * Property form for one Etgoods record, built around the given entity and model id and laid out in
 * two separator groups, baseinfo and otherinfo. Its picker filter adds a raw SQL condition that
 * reads the form's current licenseid value each time a picker asks for its conditions.
 */
package com.meldavan.scm.gsp.entrust.goods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.entrust.goods.domain.Etgoods;

import java.util.List;

public class EtgoodsForm extends  EOTForm{

	private static final long serialVersionUID = 1L;

	public EtgoodsForm(Etgoods etgoods,String modelid) {
		super(etgoods,modelid);
		// The model id also serves as the form's component id.
		setId(modelid);
	}
	
	@Override
    public String[] getFormSeparators() {
        return new String[]{
        		"baseinfo",
                "otherinfo"
        };
    }
	//物品选择器只列出尚未加入该许可的物品
	@SuppressWarnings({ "unchecked" })
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName)
	{
		// Builds on the parent's picker conditions and appends to the same list.
		List<HighQuery> pickerOtherWhere = super.getPickerOtherWheres(fieldName);
		// A null field name skips the extra condition and returns the parent's list unchanged.
		if (fieldName != null) {
			// The licenseid is read from the bound entity at call time. The SQL text is carried as
			// value1 under the pseudo-property sql_wheres, with {alias} left in the text as
			// written.
			String wheres ="not exists (select 1 from gsp_company_goods p where p.goodsid={alias}.goodsid  and p.licenseid='"+getPropertyValue("licenseid")+"')";
			HighQuery highQuery = new HighQuery();
			highQuery.setProperties("sql_wheres");
			highQuery.setValue1(wheres);
			highQuery.setType("=");
			highQuery.setClassType(Object.class);
			highQuery.setSelect(true);
			pickerOtherWhere.add(highQuery);
		}
		return pickerOtherWhere;
	}

}
