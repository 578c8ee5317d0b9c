/*
 * Master table of SaFeeRece documents, loaded through the MyBatis query path. When the child form
 * is created, a FeeRecDtlTableForm is attached with this table as its parent; that link is how the
 * detail table reaches the selected master row. New documents are stamped with the current
 * employee, the server date and the subsystem. Confirm and unconfirm send the command to the
 * server. Modify and delete are refused when usestatus is 0 or 2, or when the workflow does not
 * allow editing.
 */
package com.meldavan.scm.sa.order.saFeeRece.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl;
import com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 业务名称：SaFeeRece表格
 */
public class SaFeeReceTableForm extends EOTTableForm implements ApplicationListener {

	public SaFeeReceTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public SaFeeReceTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	/**
	 * 创建点击此表格中的某行时所对应的下个表格
	 * 
	 * @param parentFormModel
	 *            MasterForm 的formModel
	 * @param valueHolder
	 *            选中表格中一行的ValueHolder
	 * @param masterList
	 *            选中表格中一行的List
	 * @return null，细单表格通过addChildForm注册
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Each call builds a new data store and property form; setParentForm is required because
		// the detail table reads getParentForm for its selection and status checks.
		EOTDataStore dataStore = new EOTDataStore();
		FeeRecDtlTableForm feeRecDtlTableForm = new FeeRecDtlTableForm(dataStore, "feeRecDtl");
		feeRecDtlTableForm.setPropertyForm(new FeeRecDtlForm(new FeeRecDtl(), "feeRecDtl"));
		feeRecDtlTableForm.setParentForm(this);
		addChildForm(feeRecDtlTableForm);
		return null;		
	}
	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		SaFeeRece saFeeRece = new SaFeeRece();
		saFeeRece.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saFeeRece.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saFeeRece.setInputMan(ErpClientUserManager.getEmployee());
		saFeeRece.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// credate comes from getServerSysdate, so the server's clock decides the date.
		saFeeRece.setCredate(getServerSysdate());
		saFeeRece.setEntryid(getSubsystemid());
		// Sets usestatus to 1, replacing the USESTATUS_INITIAL value set above; a new document
		// therefore starts in the state that blendSaFeeResult in the detail table requires.
		saFeeRece.setUsestatus(new Long(1));
		return saFeeRece;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new SaFeeReceForm(new SaFeeRece(), "saFeeRece");
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	protected void registerCommands(){
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId){
		// After the custom handler runs, super.doExecuteCommand still receives confirm and
		// unconfirm.
		if (commandId.equals("confirm")) {	
			changeusestatus(commandId);
		}
		if (commandId.equals("unconfirm")) {	
			unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	private void changeusestatus(String commandId){
		List userstate = getSelectDataList();
		// With nothing selected the command is dropped; otherwise only the command id is passed to
		// sendToServer.
		if( userstate == null || userstate.size() == 0){
			return;
		}
		sendToServer(commandId);
		
	}
	private void unconfirm(String commandId){
		List userstate = getSelectDataList();
		if( userstate == null || userstate.size() == 0){
			return;
		}
		sendToServer(commandId);
	}
	
	@Override
	public boolean canModify() {
		SaFeeRece saFeeRece = (SaFeeRece) getSelectData();
		// A null usestatus counts as 0, and 0 or 2 locks the row; for example, usestatus 1 with an
		// editable workflow falls through to the base check.
		Long userstate = saFeeRece.getUsestatus() == null ? 0 : saFeeRece
				.getUsestatus();
		if(userstate.equals(0l) || userstate.equals(2l) || !isWfEditable(saFeeRece)){
			return false;
		}
		return super.canModify();
	}
	@Override
	public boolean canDelete() {
		SaFeeRece saFeeRece = (SaFeeRece) getSelectData();
		Long userstate = saFeeRece.getUsestatus() == null ? 0 : saFeeRece
				.getUsestatus();
		// Same lock rule as canModify, but a notice is shown before deletion is refused.
		if(userstate.equals(0l) || userstate.equals(2l) || !isWfEditable(saFeeRece)){
			showMessage("提示","正式的单据不能删除");
			return false;
		}
		return super.canDelete();
	}
}
