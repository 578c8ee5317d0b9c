/*
 * Edit form for one Agent record. A change of agentname is forwarded to the inherited
 * setFirstCodeToColumn with the target column agentopcode. The employee picker is tied to the
 * department: canInvokePicker refuses it until deptid is set, and getPickerOtherWheres then limits
 * candidates to that department. When a subsystem parameter is on, it also hides employees already
 * held by another agent.
 */
package com.meldavan.scm.pub.base.agent.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;

import java.util.List;

public class AgentForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public AgentForm(Agent agent, String modelid) {
		super(agent, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Only agentname gets extra handling; the base handler still runs afterwards for every
		// property, including this one.
		if (propertyName.equals("agentname")) {
			setFirstCodeToColumn(value,"agentopcode");
		}
		
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Conditions are appended to the base class list, so inherited picker filters stay in
		// force.
		List<HighQuery> querylist=super.getPickerOtherWheres(fieldName);
		if("employee.opcode".equals(fieldName)){
			Object deptObj = this.getPropertyValue("dept.opcode");
			if (deptObj != null) {
				Long agentid = (Long) this.getPropertyValue("agentid");
				Long deptid = (Long) this.getPropertyValue("deptid");
				// Restricts candidate employees to the selected department by its id.
				HighQuery h=HighQuery.createHighQuery("deptid", deptid);
				querylist.add(h);
				try {
					// When the subsystem parameter moreAgentToSaler equals "1", a raw SQL
					// condition is added that hides employees already referenced in bms_agent_def.
					// Any other value, or null, adds nothing.
					String moreAgentToSaler = getSubSysParam(getSubsystemid(), "moreAgentToSaler");
					if (moreAgentToSaler != null && moreAgentToSaler.equals("1")) {
						String wheres = " not exists (select employeeid from bms_agent_def agent where agent.employeeid=model.employeeid ";
						// For an existing agent, its own row is excluded so its current employee
						// stays pickable; for example, agentid 42 yields "... and agent.agentid
						// !=42 )".
						if (!ObjectHelper.isNULL(agentid)) 
							wheres += "and agent.agentid !=" + agentid;
						wheres += " )";
						HighQuery query = new HighQuery();
						// The SQL text travels as value1 of a HighQuery whose property is
						// sql_wheres, the same shape CustomSalerForm uses.
						query.setProperties("sql_wheres");
						query.setValue1(wheres);
						query.setType("=");
						query.setClassType(Object.class);
						query.setSelect(true);
						querylist.add(query);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			} 
		}
		// Opening the department picker resets both employee properties, so an employee chosen
		// under an earlier department is not carried over.
		if ("dept.opcode".equals(fieldName)) {
			this.resetProperty("employee.opcode");
			this.resetProperty("employee");
		}
		return querylist;
	}

	@Override
	public boolean canInvokePicker(String fieldName) {
		// A prompt asking the user to choose a department first blocks the employee picker while
		// deptid is empty, because the department filter above needs it.
		if ("employee.opcode".equals(fieldName)) {
			Object deptid = this.getPropertyValue("deptid");
			if (ObjectHelper.isNULL(deptid)) {
				showMessage("提示", "请先选择部门！");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}
}
