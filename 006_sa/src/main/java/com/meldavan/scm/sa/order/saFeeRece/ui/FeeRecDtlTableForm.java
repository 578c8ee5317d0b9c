/*
 * Detail table of FeeRecDtl rows that belong to the SaFeeRece row selected in the parent table,
 * linked through receiveid. The standard new, save, query and delete commands are hidden. Rows are
 * added by the blendSaFeeResult command instead. That command checks the parent selection and the
 * saved state of the existing rows. It then opens a picker of fee results, filtered by the
 * parent's customer and agent, and turns each picked result into a new detail row. The invalid
 * command sends the selected rows to the server. Data loads through the MyBatis query path.
 */
package com.meldavan.scm.sa.order.saFeeRece.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.picker.BlendSaFeeResultPicker;
import com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl;
import com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece;
import com.meldavan.scm.sa.order.saFeeResult.domain.BlendSaFeeResultTmp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 业务名称：FeeRecDtl表格
 */
public class FeeRecDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public FeeRecDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public FeeRecDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	@SuppressWarnings("rawtypes")
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returns null because this detail table has no further child table below it.
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		FeeRecDtl feeRecDtl = new FeeRecDtl();
		// A row made through the new-row path starts in the initial use status with the new
		// eotstatus.
		feeRecDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		feeRecDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return feeRecDtl;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new FeeRecDtlForm(new FeeRecDtl(), "feeRecDtl");
	}
	
	@Override
    public String getParentRelateName() throws Exception{
		// The detail column that holds the parent SaFeeRece key; blendSaFeeResult fills the same
		// receiveid on rows it creates.
		return "receiveid";
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand(){		
		// These ids are hidden before the base class returns its list, so detail rows are added
		// through blendSaFeeResult.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getDeleteCommandId());

		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		addCommand("blendSaFeeResult");
		addCommand("invalid");
		super.registerCommands();
	}
		
	@Override
	public void doExecuteCommand(String commandId) {
		// Each custom id runs its own handler first, and then the base class still receives every
		// id, these two included.
		if (commandId.equals("blendSaFeeResult")) {
			blendSaFeeResult();
		}
		if (commandId.equals("invalid")) {
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	public void blendSaFeeResult(){
		// Stops quietly when the parent table is empty or when the parent selection is not exactly
		// one row.
		List<SaFeeRece> dataStoreList = this.getParentForm().getFinalEventList();
		if(dataStoreList == null || dataStoreList.size() < 1) {
			return;
		}
		List<SaFeeRece> selectlist = getParentForm().getSelectDataList();
		if (selectlist == null || selectlist.size() != 1)
			return;
		SaFeeRece feeRec = selectlist.get(0);
		Long usestatus = feeRec.getUsestatus();
		// Only a parent whose usestatus is 1 can take new detail rows; any other value shows a
		// notice and stops.
		if (usestatus.longValue() != 1) {
			showMessage("提示", "总单不是临时状态");
			return;
		}
		Long receiveid = feeRec.getReceiveid();
		Long customid = feeRec.getCostomid();
		Long agentid = feeRec.getAgentid();
		List<FeeRecDtl> dtlList = getFinalEventList();
		// Every existing detail row must have dbStatus equal to DBSTATUS_SAVED; a single unsaved
		// row shows a notice and stops the whole blend.
		for (FeeRecDtl feeSetInRec : dtlList) {
			if (feeSetInRec.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示","有尚未保存的细单，请先进行保存！");
				return;
			}
		}
		
		BlendSaFeeResultPicker  picker = new BlendSaFeeResultPicker();
		List<HighQuery> list = new ArrayList<HighQuery>();
		// The customer filter is added only when customid is set; the agent filter is always
		// added.
		if (!ObjectHelper.isNULL(customid)) {
			list.add(HighQuery.createHighQuery("model.customid",customid));
		}
		list.add(HighQuery.createHighQuery("model.agentid",agentid));
		picker.appendExtraWheres(list);
		picker.showView();// 显示选择界面
		// The picker's result list is read as soon as showView returns; a null or empty result
		// adds nothing.
		List result = picker.getReultList();
		if (result == null || result.size() == 0) {
			return;
		}
		// Each picked result becomes one new row with money from thistotal, usestatus 1, the
		// parent's receiveid, and the result id with its SaFeeResult; picking two results worth
		// 100 and 250 adds two rows with those amounts.
		for (int i = 0; i < result.size(); i++) {
			BlendSaFeeResultTmp itmp = (BlendSaFeeResultTmp) result.get(i);
			Long resultid = itmp.getResultid();
			BigDecimal money = itmp.getThistotal();
			FeeRecDtl feeRecDtl = new FeeRecDtl();
			feeRecDtl.setMoney(money);                          
			feeRecDtl.setUsestatus(1L);
			feeRecDtl.setReceiveid(receiveid);
			feeRecDtl.setResultid(resultid);
			feeRecDtl.setSaFeeResult(itmp.getSaFeeResult());
			this.handleNewObject(feeRecDtl);
		}
		return;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		return querylist;
	}
	
	private void invalid(String commandId) {
		List selectDataList = getSelectDataList();
		// The selected detail rows are sent along with the command id, so the server knows which
		// rows to act on.
		sendToServer(commandId, selectDataList);
	}
}
