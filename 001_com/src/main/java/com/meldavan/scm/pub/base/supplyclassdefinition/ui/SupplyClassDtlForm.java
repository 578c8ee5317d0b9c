/*
 * Property form for one supply class detail row that narrows the supplier picker. When the picker
 * for supplyer.supplyopcode opens, the form appends a raw SQL condition that excludes suppliers
 * already linked to the form's current classid. Every other field keeps only the inherited picker
 * conditions.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyClassDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SupplyClassDtlForm(SupplyClassDtl supplyClassDtl, String modelid) {
		super(supplyClassDtl, modelid);
		this.setId(modelid);
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {			
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		// The classid is read before the field check and is concatenated directly into the SQL
		// text below; {alias} stays in the clause as literal text.
		Long classid = ((Long)getPropertyValue("classid"));
		if("supplyer.supplyopcode".equals(fieldName)) {
			// only offer suppliers not yet assigned to this class
			String sql_where = " not exists(select 1 from PUB_SUPPLY_CLASS_DTL t where t.classid="+classid+" and t.supplyid={alias}.supplyid)";
			// The clause travels as a HighQuery on the sql_wheres property, with type = and the
			// whole clause as value1, and is added to the inherited list.
			HighQuery h=new HighQuery();
			h.setProperties("sql_wheres");
			h.setValue1(sql_where);				
			h.setType("=");
			h.setSelect(true);				
			h.setClassType(String.class);
			querylist.add(h);
			return querylist;
		}			
		return querylist;
	}


	private Logger logger = LoggerFactory.getLogger(SupplyClassDtlForm.class);

}
