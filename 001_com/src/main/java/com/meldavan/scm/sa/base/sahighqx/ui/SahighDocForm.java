/*
 * Edit form for a single SahighDoc, laid out in baseinfo and otherinfo sections, that narrows the
 * goods picker to goods the current entry may still register.
 */
package com.meldavan.scm.sa.base.sahighqx.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDoc;

import java.util.List;

public class SahighDocForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public SahighDocForm(SahighDoc sahighDoc,String modelid) {
		super(sahighDoc, modelid);
		// The model id also becomes the form id.
		this.setId(modelid);
	}
	//货物选择时排除本账套已登记的货物，且只允许本账套GSP启用的货物
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		SahighDoc formObject = (SahighDoc)this.getTmpFormObject();
		// entryid comes from the form's current value and is concatenated directly into the filter
		// SQL below.
		Long entryid = (Long)this.getPropertyValue("entryid");
		if (fieldName.equals("goods.opcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// The extra where clause keeps a goods row only if BMS_SA_HIGH_DOC has no row for it
			// under this entryid and pub_entry_goods has a row for it under this entryid with
			// gspusestatus 1; a null gspusestatus counts as 0 through nvl.
			String wheres = "not exists (select t.goodsid from BMS_SA_HIGH_DOC t "
					+" where t.goodsid={alias}.goodsid and t.entryid="+entryid+" )"
					+" and exists (select 1 from pub_entry_goods t1 where "
					+" t1.goodsid={alias}.goodsid and nvl(t1.gspusestatus,0)=1 and t1.entryid="+entryid+")";
			query.setValue1(wheres); 
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}else{
			return querylist;
		}
	}
    @Override
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
}
