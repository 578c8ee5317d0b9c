/*
 * Picker that searches agents by agentid, agentname and agentopcode and returns Agent rows, with
 * both autoReturn and autoSelect turned on. The search criteria live in an AgentSearch entity. An
 * extra command opens a consignee dialog for the first selected agent and sends the new consignee,
 * together with that agent, to the server as newAgentToConsignee.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.agent.domain.AgentSearch;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;
import com.meldavan.scm.pub.base.agent.ui.AgentToConsigneeForm;
import com.meldavan.scm.pub.base.agent.ui.AgentToConsigneeTableForm;
import com.meldavan.scm.pub.base.agent.ui.AgentToConsigneeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.springframework.richclient.command.ActionCommand;

public class AgentPicker extends Picker{
	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("agentid");
		formBuilder.add("agentname");
		formBuilder.add("agentopcode");
		return formBuilder;
	}

	/**
	 * The criteria object is an AgentSearch, a different class from the Agent rows named by
	 * entityClass.
	 */
	public EOTEntity createNewEOTEntity() {
		return new AgentSearch();
	}

	public String title() {
		return "选择联系人";
	}

	public Class entityClass() {
		return Agent.class;
	}
	
	@Override
	public boolean autoReturn() {
		return true;
	}

	@Override
	public boolean autoSelect() {
		return true;
	}
	
	
	@Override
	public String[] showColumns() {
		return new String[]{"agentname","agentopcode","agentid","pinyin","sysmarginmoney"};
	}

	
	/**
	 * Returns a one-element array holding the extra command. resultTable is captured as final, so
	 * the selection is read when the command runs, not when the picker is built.
	 */
	@Override
	public Object[] getOtherActionCommand(final PickerTable resultTable) {
        ActionCommand otherActionCommand = new ActionCommand("newAgentToConsignee") {
			protected void doExecuteCommand() {
				// A new table form and a new consignee form are built on every run, both keyed by
				// the AgentToConsigneeView model id.
				AgentToConsigneeTableForm othertableForm = 
					new AgentToConsigneeTableForm(new EOTDataStore(), new AgentToConsigneeView().getModelId());
				final AgentToConsigneeForm otherForm = 
					new AgentToConsigneeForm(new AgentToConsignee(), new AgentToConsigneeView().getModelId());
				
				List selectDataList = resultTable.getSelectDataList();
				// Stops with an information prompt when the selection list is null, empty, or
				// starts with null. Only the first selected agent is used, even when several are
				// chosen.
				if(null == selectDataList || !(selectDataList.size()>0) || null==selectDataList.get(0)){
					JOptionPane.showMessageDialog(null, "请先选择联系人！", "提示", JOptionPane.INFORMATION_MESSAGE);
					return ;
				}
				
				final Agent agent = (Agent)selectDataList.get(0);
				PropertyesDialog formDialog = new PropertyesDialog(othertableForm, othertableForm.getId(),
						new EOTDataStore(), otherForm, null, null) {
					// Runs canFinish and then onCheck on the consignee form, returning false on
					// either failure so nothing is sent. Otherwise the form's temporary entity is
					// marked DBSTATUS_SAVED and sent in a one-element list, with the agent under
					// the params key agent.
					protected boolean onFinish() {
						EOTEntity entity = otherForm.getTmpFormObject();
						boolean canFinish = otherForm.canFinish();
						if (canFinish == false)
							return false;

						boolean onCheck = otherForm.onCheck();
						if (onCheck == false)
							return false;

						List objList = new ArrayList();
						entity.setDbStatus(EOTConstant.DBSTATUS_SAVED);
						objList.add(entity);
						
						Map params = new HashMap();
						params.put("agent", agent);
						othertableForm.sendToServerSilent("newAgentToConsignee", objList,  params);
						return true;
					}
				};
				// Registers the table form as a property change listener on the dialog.
				formDialog.addPropertyChangeListener(othertableForm);
				formDialog.showDialog();
			}
		};
		return new Object[]{otherActionCommand};
	}
}
