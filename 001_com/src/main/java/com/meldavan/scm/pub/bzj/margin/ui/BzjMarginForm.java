/*
 * Builds the edit form for one BzjMargin record and splits its fields into two named sections. It
 * also narrows the agent picker so that only agents flagged for margin can be chosen. That filter
 * is added on top of whatever conditions the parent form already supplies for the field.
 */
package com.meldavan.scm.pub.bzj.margin.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.bzj.margin.domain.BzjMargin;

import java.util.List;

public class BzjMarginForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public BzjMarginForm(BzjMargin bzjMargin,String modelid) {
		super(bzjMargin,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Starts from the parent's conditions so the extra filter below only adds to them and
		// never replaces them.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		BzjMargin formObject = (BzjMargin) getTmpFormObject();
		if (fieldName.equals("agentid")) {
			// 只允许选择 conmargin=1 的客户
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// The {alias} placeholder stands for the picker's own table alias. nvl turns a null
			// conmargin into 0, so an agent with no flag set is excluded just like one set to 0.
			String wheres = " exists (select 1 from bms_agent_def t where t.agentid={alias}.agentid and nvl(t.conmargin,0)=1)";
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
