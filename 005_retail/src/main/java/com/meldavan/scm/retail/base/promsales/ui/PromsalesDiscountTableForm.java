/*
 * Detail table form under a Promsales header form, whose form object every permission check reads.
 * New rows come from beforeNew, are edited in a PromsalesDiscountForm and link to the header
 * through promsalesid. Adding, modifying and deleting are allowed only while the header's
 * usestatus is 1. The added startOrstop command checks the header and detail selections, then
 * sends the selected detail rows to the server.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesDiscount;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PromsalesDiscountTableForm extends EOTTableForm implements
		ApplicationListener {

	public PromsalesDiscountTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public PromsalesDiscountTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();

		return null;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * Each call builds a fresh entity marked with the initial use status and the new entity
	 * status.
	 */
	@Override
	public EOTEntity beforeNew() {
		PromsalesDiscount promsalesDiscount = new PromsalesDiscount();
		promsalesDiscount.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		promsalesDiscount.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return promsalesDiscount;
	}

	/**
	 * Builds a new editing form on every call around an empty PromsalesDiscount; the form also
	 * takes promsalesDiscount as its id.
	 */
	public EOTForm getPropertyForm() {
		return new PromsalesDiscountForm(new PromsalesDiscount(), "promsalesDiscount");
	}

	public String getParentRelateName() {
		// 此处是本表索引上级表的关联字段的ID字段
		return "promsalesid";
	}
	
	public boolean isMybatisQuery() {
		return true;
	}	

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// 这里的addUnVisibleCommand必须置于父类的方法之上
		addUnVisibleCommand(getSaveCommandId());
		// 去掉表体的查询条；表头有就行了
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * The id added here must equal the string doExecuteCommand tests, or the command never reaches
	 * startOrstop.
	 */
	@Override
	protected void registerCommands() {
		addCommand("startOrstop");
		super.registerCommands();
	}

	/**
	 * startOrstop is handled here first; every command id, startOrstop included, is then also
	 * passed to the superclass.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if ("startOrstop".equals(commandId)) {
			startOrstop(commandId);
		}

		super.doExecuteCommand(commandId);
	}

	/**
	 * The first failing check shows a message and returns: no header row selected, more than one
	 * header row (say two), then no detail row. Only the selected detail rows are sent with the
	 * command id.
	 */
	private void startOrstop(String commandId) {
		List docList = getParentForm().getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请选择总单货品数据！");
			return;
		}
		if (docList.size() > 1) {
			showMessage("提示", "每次只能选择一个总单操作！");
			return;
		}

		List dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择细单数据！");
			return;
		}

		sendToServer(commandId, dtlList);
	}
	
	/**
	 * The header's usestatus must be exactly 1; null or any other value refuses with a message.
	 * The cast expects the parent form's object to be a Promsales.
	 */
	@Override
	public boolean canNew(){
		Promsales promsales=(Promsales) this.getParentForm().getFormObject();
		
		Long usestatus = promsales.getUsestatus();
		if(usestatus != null && usestatus.equals(1L)){
			return true;
		}else{
			showMessage("提示", "总单不是临时状态，不允许新增细单！");
			return false;
		}
	}
	
	/**
	 * Same rule as canNew, but a refusal returns false without showing a message.
	 */
	@Override
	public boolean canModify(){
		Promsales promsales=(Promsales) this.getParentForm().getFormObject();
		
		Long usestatus = promsales.getUsestatus();
		if(usestatus != null && usestatus.equals(1L)){
			return true;
		}
		return false;
	}
	
	/**
	 * Same status rule as canNew, with its own refusal message for deletion.
	 */
	@Override
	public boolean canDelete(){
		Promsales promsales=(Promsales) this.getParentForm().getFormObject();
		
		Long usestatus = promsales.getUsestatus();
		if(usestatus != null && usestatus.equals(1L)){
			return true;
		}else{
			showMessage("提示", "总单不是临时状态，不允许删除细单！");
			return false;
		}
	}

}
