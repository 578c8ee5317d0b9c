/*
 * Swing table form that lists agreement default records, queried through MyBatis and linked to a
 * parent by the agreementid property. The standard new, modify, delete, save and query buttons are
 * hidden, and one extra command, compensationMoney, is registered. When that command runs, the
 * form checks that exactly one row is selected, that the row is not finished and has not been
 * submitted to a process. It then asks for an amount and sends it with the selected row to the
 * server.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.SuAgreementDefRecordUsestatus;
import com.meldavan.scm.su.order.suagreementdefaultrecord.domain.AgreementDefaultRecord;
import com.meldavan.scm.su.order.suagreementdefaultrecord.ui.AgreementDefaultRecordForm;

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
 * 供应商协议违约记录列表界面
 */
public class AgreementDefaultRecordTableForm extends EOTTableForm implements ApplicationListener{

	public AgreementDefaultRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AgreementDefaultRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}


	@Override
	public String[] getFilterCols() {
		// Every displayed column property can also be used as a filter column.
		String[] headCols = this.getColumnPropertyNames();
		return headCols;
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore eotDataStore = new EOTDataStore();
		EOTTableForm childForm = null;
		// Returning null means no child table is built under this list.
		return childForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * A new record starts with the initial use status and the new entity status.
	 */
	public EOTEntity beforeNew() {
		AgreementDefaultRecord data = new AgreementDefaultRecord();
		data.setUsestatus(EOTConstant.USESTATUS_INITIAL);//设置外部状态
		data.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return data;
	}


	@Override
	public EOTForm getPropertyForm(){
		return new AgreementDefaultRecordForm(new AgreementDefaultRecord(), "agreementDefaultRecord");
	}	
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// These ids are added before the superclass returns the collected list, so they are part
		// of what it hides.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * 注册命令
	 */
	@Override
	protected void registerCommands() {
		addCommand("compensationMoney");
	}

	/**
	 * 处理录入违约金的按钮click事件
	 * 
	 * @param commandId
	 *            String
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		// The command still reaches the superclass after the custom handler has run.
		if(commandId.equals("compensationMoney")){
			compensationMoney(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * 录入违约金
	 * @param commandId String
	 */
	private void compensationMoney(String commandId){
		//1,验证是否只选择了一条单据
		List dataList = this.getSelectDataList();
		// A null list is rejected, and so is any selection that is not exactly one row, for
		// example two rows.
		if(dataList==null||dataList.size()!=1) {
			this.showMessage("提示", "请单选数据录入违约金！");
			return;
		}
		//获取用户所选择的数据
		AgreementDefaultRecord data = (AgreementDefaultRecord) this.getSelectData();
		//2，检查违约记录 选中记录的状态必须不能是已处理的状态。
		Long usestatus = data.getUsestatus();
		// Only the FINISH status blocks entry. A record whose status is null passes this check.
		if(usestatus!=null&&usestatus.equals(SuAgreementDefRecordUsestatus.FINISH)){
			this.showMessage("提示",  "请选择待处理状态的单据！");
			return;
		}
		String instanceId = data.getProcessInstanceId();//检查是否已经提交了流程
		// A non-null process instance id means the record is already in a process.
		if(instanceId!=null){
			this.showMessage("提示", "单据已经送审!");
			return; 
		}
		
		//3，录入违约金
		data.getSeqid();

		
		String defRecordMoney  = JOptionPane.showInputDialog("请输入违约金额");//录入违约金
		// A null value means the user cancelled the dialog, so nothing is sent.
		if(defRecordMoney == null){
			return;
		}
		try{
			// The catch covers both parsing and the server call. For example, entering "abc"
			// throws NumberFormatException, which is reported as an invalid amount.
			double moneyValue = Double.parseDouble(defRecordMoney);
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("compensationMoney", BigDecimal.valueOf(moneyValue));
			// The amount travels under the key compensationMoney, together with the command id and
			// the single selected row.
			this.sendToServer(commandId, params, dataList);
		}catch (Exception e) {
			this.showMessage("提示", "您输入的金额不符合要求！");
			return;
		}
	}
	
	@Override
	public String getParentRelateName() throws Exception {
		// Links this list to its parent record through the agreementid property.
		return "agreementid";
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	

}
