/*
 * Edit form for SaBusiinfoDtl rows. Its goods picker hides goods already recorded under the
 * document selected in the parent table.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDoc;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDtl;

import java.util.List;

public class SaBusiinfoDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SaBusiinfoDtlForm(SaBusiinfoDtl saBusiinfoDtl,String modelid){
		super(saBusiinfoDtl, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {

		return new String[] { "baseinfo","otherinfo"};
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);

		SaBusiinfoDtl formObject = (SaBusiinfoDtl) this.getTmpFormObject();
		// 取得父表单当前选中的商务信息
		SaBusiinfoDoc saCustomerinfodoc =(SaBusiinfoDoc) ( this.getTableForm().getParentForm().getSelectData());
		
		// The parent table must have a selected SaBusiinfoDoc. Its busiinfoid is read for every
		// field, even when no filter is added.
		Long busiinfoid=	saCustomerinfodoc.getBusiinfoid();

		// 过滤，弹出不重复的goods
		if (fieldName.equals("goods.opcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// For busiinfoid 42, every goodsid already in bms_sabusiinfo_dtl with busiinfoid=42 is
			// excluded, so this picker offers each goods item once per document.
			String wheres = "not exists (select t.goodsid from bms_sabusiinfo_dtl t where t.goodsid={alias}.goodsid and t.busiinfoid="+busiinfoid+" )";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}

		return querylist;
	}


}
