/*
 * Property form for one destruction detail line, laid out in baseinfo and otherinfo sections. Its
 * only extra logic narrows the lot picker to lots that belong to the line's current goodsid.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroyDetail;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsDestroyDetailForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public GoodsDestroyDetailForm(GoodsDestroyDetail goodsDestroyDetail,String modelid) {
		super(goodsDestroyDetail, modelid);
		setId(modelid);
	}

	
	
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		// The field is matched by suffix, so the lot picker is caught whatever path prefix its
		// name carries. Every other field gets an empty list, which means no extra filter.
		if(fieldName.endsWith("lotNumber.lotid")){
			Long goodsid = (Long)getPropertyValue("goodsid");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Builds a raw SQL exists clause, and {alias} stays in the text as written. For
			// example, goodsid 42 gives exists(... where t.goodsid=42 and t.lotid={alias}.lotid).
			String wheres = new StringBuilder(" exists(select t.lotid from  bms_lot_def t where t.goodsid=").append(goodsid).append(" and t.lotid={alias}.lotid)").toString();
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
		}
		return querylist;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsDestroyDetailForm.class);
}
