/*
 * Table form listing MarginMod rows under a parent margin, linked through marginid. It hides the
 * new, modify, delete, save and query commands, and canModify never returns true, so rows cannot
 * be edited here. A confirm command is added only when the role parameter conf is "1". Running it
 * sends the command id to the server, but only when at least one row is selected.
 */
package com.meldavan.scm.pub.fr.margin.marginmod.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class MarginModTableForm extends EOTTableForm implements ApplicationListener{
	public MarginModTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public MarginModTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	@Override
	public void registRoleOpParams() {
		// Declares the conf role parameter whose value registerCommands reads.
		addRoleOpParam(new EOTRoleOpParam("conf","","","显示确定按钮"));
		super.registRoleOpParams();
	}
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected void registerCommands() {
		String conf = getRoleOpParams("conf");		
		// Only the exact string "1" adds the command; null or any other value leaves it out.
		if(conf!=null&&"1".equals(conf)){
			addCommand("confirm");
		}
		super.registerCommands();
		
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// After local handling, confirm still goes on to the superclass so its default processing
		// runs as well.
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	

	private void confirm(String commandId) {
		List<MarginMod> list = this.getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}
	
	// 审批控制相关
	@Override
	public boolean canModify() 
	{
		MarginMod cdSadoc = (MarginMod) this.getSelectData();
		boolean retb = false;
		Long state = cdSadoc.getUsestatus();
		return retb;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		MarginMod marginMod = new MarginMod();
		marginMod.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		marginMod.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return marginMod;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new MarginModForm(new MarginMod(), "marginMod");
	}
	// Names the property that ties each row to its parent margin record.
	public String getParentRelateName() throws Exception {
		return "marginid";
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	

}
