/*
 * Edit form for an agent-to-goods row whose company picker lists only companies with hospitalflag
 * equal to 1.
 */
package com.meldavan.scm.pub.base.agent.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.agent.domain.AgentToGoods;

import java.util.ArrayList;
import java.util.List;

public class AgentToGoodsForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public AgentToGoodsForm(AgentToGoods agentToGoods, String modelid) {
		super(agentToGoods, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Starts from a new empty list rather than the base class filters, so no inherited picker
		// conditions apply here.
		List<HighQuery> querylist=new ArrayList<HighQuery>();
		if(fieldName.equals("company.companyopcode")){
			HighQuery query = new HighQuery();
			query.setProperties("hospitalflag");
			// The value is a Long to match the setClassType below; every other field gets an empty
			// list.
			query.setValue1(1L);
			query.setType("=");
			query.setClassType(Long.class);
			query.setSelect(true);
			querylist.add(query);
		}
		return querylist;
	}

}
