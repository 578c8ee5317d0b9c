/*
 * Edit form for one ProperHumtem record, laid out in two sections. It also narrows one picker: the
 * stSection.sthouseid picker offers only sthouseid values that have no row yet in
 * gsp_sthouse_proper_humtem.
 */
package com.meldavan.scm.gsp.base.properhumtem.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.properhumtem.domain.ProperHumtem;

import java.util.ArrayList;
import java.util.List;

public class ProperHumtemForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public ProperHumtemForm(ProperHumtem properHumtem, String modelid) {
		super(properHumtem,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{"baseinfo",//基本信息
				"otherinfo"};//其他
	}
	/**
	 * Returns extra picker filters for the given field. Any other field gets an empty list, so its
	 * picker stays unfiltered. For stSection.sthouseid a single HighQuery carries a raw NOT EXISTS
	 * clause correlated on sthouseid. This stops a value that already has a row in
	 * gsp_sthouse_proper_humtem from being picked a second time.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> querylist=new ArrayList<HighQuery>();
		if (fieldName.equals("stSection.sthouseid")) {
			String wheres="not exists (select t.sthouseid from gsp_sthouse_proper_humtem  t where t.sthouseid ={alias}.sthouseid)";
			HighQuery query=new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
		}
		return querylist;
				
	}
	
	
}
