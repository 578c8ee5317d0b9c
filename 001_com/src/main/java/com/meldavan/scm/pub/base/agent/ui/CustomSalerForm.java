/*
 * Edit form for the salers of an agent, used as the customSaler detail under AgentTableForm. The
 * saler picker stays blocked until an entryid is chosen. It then hides salers already linked in
 * pub_custom_to_saler for the same agent and entry through a raw SQL condition.
 */
package com.meldavan.scm.pub.base.agent.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomSalerForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CustomSalerForm(CustomSaler customSaler, String modelid) {
		super(customSaler, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(CustomSalerForm.class);
	@Override
	public boolean canInvokePicker(String fieldName) {
		// A prompt asking the user to pick the accounting set first blocks the saler picker while
		// entryid is null.
		if(fieldName.equals("saler.opcode")){
			Long entryid = (Long)this.getPropertyValue("entryid");
			if(entryid == null){
				showMessage("提示","请先选择核算账套！");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Both ids are read from the current row on each call, so the filter follows whatever
		// agent and entry are selected.
		Long agentid = (Long)getPropertyValue("agentid");
		Long entryid = (Long)getPropertyValue("entryid");
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		if(fieldName.equals("saler.opcode")){
			// The ids are written straight into the text; agentid 5 and entryid 3 give "...
			// s.agentid=5 and s.entryid=3)". The {alias} placeholder is left in the text as is.
			String wheres = "not exists (select salerid from pub_custom_to_saler s where s. salerid= {alias}.employeeId and s.agentid="+agentid+" and s.entryid="+entryid+")";
			HighQuery query = new HighQuery();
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
