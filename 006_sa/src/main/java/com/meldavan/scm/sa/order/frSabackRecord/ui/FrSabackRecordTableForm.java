/*
 * Read-only list of FrSabackRecord rows with two custom actions: deleting the selected records and
 * generating sales-return requests from them. The standard save, new, modify and delete commands
 * are hidden and editing is disabled, so changes go only through these actions. Each action checks
 * every selected row first and stops with a message at the first row that fails, before anything
 * is changed or sent. Generation is sent to the server, and afterServerExecute then opens the
 * sales-return request page filtered to the fetch ids on the returned records.
 */
package com.meldavan.scm.sa.order.frSabackRecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;

public class FrSabackRecordTableForm extends EOTTableForm implements ApplicationListener{

	public FrSabackRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public FrSabackRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * No child detail table is attached to this list.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		FrSabackRecord frSabackRecord = new FrSabackRecord();
		frSabackRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		frSabackRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return frSabackRecord;
	}

	public EOTForm getPropertyForm() {
		return new FrSabackRecordForm(new FrSabackRecord(), "frSabackRecord");
	}
	
	@Override
	public boolean isMybatisQuery(){
		return true;
	}

	@Override
	public boolean canModify() {
		return false;
	}
	
	/**
	 * The built-in delete is hidden because deleteFrSaback replaces it with its own checks and the
	 * detail soft-delete.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand(){
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		addCommand("deleteFrSaback");
		addCommand("genSaRetRequest");
		super.registerCommands();
	}

	/**
	 * Runs the matching custom action first, then always passes the same id to the superclass,
	 * custom ids included.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("deleteFrSaback")){
			delete();
		}else if(commandId.equals("genSaRetRequest")) {
			genSaRetRequest(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Every selected row must have no fetchid yet and an appstatus of exactly 1, so a null status
	 * also fails. An empty selection passes the loop and is still sent.
	 */
	private void genSaRetRequest(String commandId) {
		List list = getSelectDataList();
		for (int i=0;i<list.size();i++) {
			FrSabackRecord receiveRecord = (FrSabackRecord) list.get(i);
			Long fetchid = receiveRecord.getFetchid();
			Long appstatus = receiveRecord.getAppstatus();
			if (!ObjectHelper.isNULL(fetchid)) {
				showMessage("提示", "选中的单据已经生成销退申请单，不允许再次生成！");
				return;
			}
			if (!Long.valueOf(1L).equals(appstatus)) {
				showMessage("提示", "选中的单据未审批完成，不允许生成！");
				return;
			}
		}
		sendToServer(commandId);
	}
	
	private void delete() {
		List list = getSelectDataList(); // 注：拿到页面上所选中的数据
		if (ObjectHelper.isNULL(list) || list.size() == 0) {
			return;
		}
		// OK_CANCEL_OPTION returns OK_OPTION, which has the same value as YES_OPTION, so pressing
		// OK passes the check below; cancelling or closing the dialog returns early.
		int flag = JOptionPane.showConfirmDialog(getControl(), "您确定要删除所选单据吗？", "友情提示",
				JOptionPane.OK_CANCEL_OPTION);
		if (flag != JOptionPane.YES_OPTION) {
			return;
		}
		// All rows are checked in a separate pass before any update, so one already-generated
		// record blocks the whole delete and no record is half-removed.
		for (int i = 0; i < list.size(); i++) {
			FrSabackRecord receiveRecord = (FrSabackRecord) list.get(i);
			Long fetchid = receiveRecord.getFetchid();
			if (!ObjectHelper.isNULL(fetchid)) {
				showMessage("提示", "选中的单据已经生成销退申请单，不允许删除！");
				return;
			}
		}

		for (int i = 0; i < list.size(); i++) {
			FrSabackRecord receiveRecord = (FrSabackRecord) list.get(i);
			Long seqid = receiveRecord.getSeqid();
			// 删除子表
			String deleteSql = " update  FR_SABACK_DTL t set t.usestatus=-1 where t.seqid=:SEQID ";
			Map paramap = new HashMap();
			paramap.put("SEQID", seqid);
			BusiHelper.doUpdateBySql(deleteSql, paramap);
			getFinalEventList().remove(receiveRecord);
			getDataStore().delete(receiveRecord);
		}
	}
	
	@Override
	protected void afterServerExecute(String commandid, Courier respCourier) {
		super.afterServerExecute(commandid, respCourier);
		// The response's entitys list holds the processed records, and records without a fetchid
		// are skipped. For example, fetch ids 101, null and 102 give the filter fetchid in [101,
		// 102].
		if (commandid.equals("genSaRetRequest")) {
			List	list = (List) respCourier.getParamMap().get("entitys");
			
			List fetchidList = new ArrayList();
			if(ObjectHelper.isNULL(list))return;
			
			for (int i = 0; i < list.size(); i++) {
				FrSabackRecord frSabackRecord = (FrSabackRecord) list.get(i);
				Long fetchid = frSabackRecord.getFetchid();
				if(fetchid!=null) {
					fetchidList.add(fetchid);
				}
			}
			
			if(fetchidList!=null && fetchidList.size()>0) {
				List<HighQuery> querylist=new ArrayList<HighQuery>();
				HighQuery query=new HighQuery();
				query.setProperties("fetchid");
				query.setValue1(fetchidList);
				query.setType("in");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				// The filter list is handed to the saRetRequestView page in the active window; no
				// page opens when no record came back with a fetchid.
				Application.instance().getWindowManager().getActiveWindow().showPage("saRetRequestView",querylist, new HashMap<String, EOTForm>());
			}
		}
	}
	
}
