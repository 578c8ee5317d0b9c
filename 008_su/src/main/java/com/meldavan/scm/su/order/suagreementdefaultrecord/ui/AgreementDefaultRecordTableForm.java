/*
 * List form for default records that hides the standard new, modify, delete, save and
 * leader-approval buttons and turns commands into server calls. For leaderApprove it takes the
 * result and memo from the current workflow info or from an approval dialog, then sends them with
 * the selected rows. For compensationMoney it requires exactly one row, asks for an amount and
 * sends it as a BigDecimal. Every command first passes through the superclass handler.
 */
package com.meldavan.scm.su.order.suagreementdefaultrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.order.suagreementdefaultrecord.domain.AgreementDefaultRecord;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 违约列表table form
 */
public class AgreementDefaultRecordTableForm extends EOTTableForm implements ApplicationListener {

	/************************************ 构造区 ************************************/

	public AgreementDefaultRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AgreementDefaultRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/************************************ Getter/Setter区 ************************************/

	public String[] getFilterCols() {
		// Filtering covers every column shown in the table.
		return getColumnPropertyNames();
	}

	/**
	 * Always returns null, so no child table form is created under a row.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore formDataStore = new EOTDataStore();
		// 不支持子节点
		return null;
	}

	/************************************ 重写区 ************************************/	

	 
	@Override
	protected List registerLocalCommands() {
		List commandList = super.registerLocalCommands();
		return commandList;
	}

	public String getParentRelateName() throws Exception {
		return "suAgreement";
	}

	@Override
	public EOTEntity beforeNew() {
		// New rows start in the initial use status and the new edit status, and all other fields
		// keep their defaults.
		AgreementDefaultRecord agreementDefaultRecord = new AgreementDefaultRecord();
		agreementDefaultRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		agreementDefaultRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return agreementDefaultRecord;
	}

	public EOTForm getPropertyForm() {
		return new AgreementDefaultRecordForm(new AgreementDefaultRecord(),"agreementDefaultRecord");
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// These commands are added to the hidden set before the superclass returns it, so they
		// stay hidden even though leaderApprove is registered below.
		addUnVisibleCommand(getNewFormObjectCommandId()); //新建
		addUnVisibleCommand(getModifyCommandId());//修改
		addUnVisibleCommand(getDeleteCommandId());//删除
		addUnVisibleCommand(getSaveCommandId());//保存
		addUnVisibleCommand(getActionCommandId("leaderApprove"));//领导审批
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		addCommand("leaderApprove");
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// The superclass handler runs first for every command id, including the two handled here.
		super.doExecuteCommand(commandId);
		
		/**	 领导审批 **/
		if ("leaderApprove".equals(commandId)) {

			List<AgreementDefaultRecord> docList = getSelectDataList();
			// A null or empty selection stops here with a prompt, and nothing is sent.
			if (ObjectHelper.isNULL(docList)) {
				showMessage("提示", "请先选择总单信息！");
				return;
			}
			
			Long approveResult = null;
			
			String approveMemo = null;
			// 流程
			if (this.getWf_info() != null) {
				approveResult = this.getWf_info().getWf_appresult();
				approveMemo = this.getWf_info().getWf_appmemo();
			} else {
				// 个人
				ApproveEntity approveEntity = new ApproveDialog().showApproveDialog();
				if (ObjectHelper.isNULL(approveEntity)) {
					return;
				}
				approveResult = approveEntity.getApproveResult();
				approveMemo = approveEntity.getApproveMemo();
			}
			
			// 组织审批参数
			Map reqParamMap = new HashMap();
			// The result and memo go under fixed keys, and the selected rows are sent as the data
			// list.
			reqParamMap.put("approveResult", approveResult);
			reqParamMap.put("approveMemo", approveMemo);
			// 发送服务端调用流程
			this.sendToServer(commandId, reqParamMap, docList);

		}
		if(commandId.equals("compensationMoney")){
			this.compensationMoney(commandId);
		}
	}
	
	private void compensationMoney(String commandId){
		List selectDataList = this.getSelectDataList();
		// A null, empty or multi-row selection shows a prompt, so the amount always applies to
		// exactly one record.
		if(selectDataList == null || selectDataList.size() != 1){
			this.showMessage("提示", "请单选数据录入违约金！");
			return;
		}
		AgreementDefaultRecord agreementDefaultRecord = (AgreementDefaultRecord)this.getSelectData();
		Long seqid = agreementDefaultRecord.getSeqid();
		
		// Cancelling the dialog returns null and ends the command silently. An empty string goes
		// on to parsing and fails there.
		String compensationMoney = JOptionPane.showInputDialog("请输入违约金额");
		if(compensationMoney == null){

			return;
		}
		try{
			// The text passes through a double, so "12.5" becomes BigDecimal 12.5 and "100"
			// becomes 100.0 through BigDecimal.valueOf. Non-numeric text such as "abc" throws
			// NumberFormatException.
			double d_compensationMoney = Double.parseDouble(compensationMoney);
			Map params = new HashMap();
			params.put("compensationMoney", BigDecimal.valueOf(d_compensationMoney));
			
			this.sendToServer(commandId,params, selectDataList);
		}catch(Exception e){
			this.showMessage("提示", "您输入的金额不符合要求！");
			return;
		}
	}
	
}
