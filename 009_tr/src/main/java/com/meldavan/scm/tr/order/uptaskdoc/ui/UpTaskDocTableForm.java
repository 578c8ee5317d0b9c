/*
 * Client table for put-away task documents, with a child table of UpTaskDtl rows and two extra
 * commands, finishUp and backfinishUp. Each command first requires every loaded row to be saved.
 * It then picks the selected documents whose cached details still need the change and sends them
 * through sendRequest to the server action of the same name. Afterwards it replaces local rows
 * with the returned entities and rewrites putawayflag on the cached detail rows so the child table
 * matches the server. The table also hides new, modify and delete, and limits queries to the
 * logged-in user's entry id.
 */
package com.meldavan.scm.tr.order.uptaskdoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDoc;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDtl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class UpTaskDocTableForm extends EOTTableForm implements ApplicationListener {

	public UpTaskDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {

		super(parentFormModel, property, formId);
	}

	public UpTaskDocTableForm(EOTDataStore dataStore, String formId) {

		super(dataStore, formId);
	}

	/**
	 * Every visible column is offered for filtering.
	 */
	public String[] getFilterCols() {

		return getColumnPropertyNames();
	}

	/**
	 * The detail table gets its own empty EOTDataStore. Its id "upTaskDtl" is the key both
	 * commands later use in getChildsDataMap to find each document's details.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();
		final UpTaskDtlTableForm dtlTableForm = new UpTaskDtlTableForm(dataStore, "upTaskDtl");

		dtlTableForm.setPropertyForm(new UpTaskDtlForm(new UpTaskDtl(), "upTaskDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected void registerCommands() {
		addCommand("finishUp");
		addCommand("backfinishUp");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if ("finishUp".equals(commandId)) {
			finishUp(commandId);
		} else if ("backfinishUp".equals(commandId)) {
			backfinishUp(commandId);// 完成回退
		}
		// The inherited handler runs for every command id, including the two custom ones, after
		// the custom handler returns.
		super.doExecuteCommand(commandId);
	}

	/**
	 * 上架完成回退
	 * @param commandId
	 */
	public void backfinishUp(String commandId) {
		// Every loaded row must be saved, selected or not. A single unsaved row shows a message
		// and aborts before anything is sent.
		List<UpTaskDoc> dataStoreList = getFinalEventList();
		if (dataStoreList == null || dataStoreList.size() < 1) {
			return;
		}
		for (UpTaskDoc upTaskDocs : dataStoreList) {
			if (upTaskDocs.getDbStatus() == EOTConstant.DBSTATUS_SAVED.intValue()) {}else{
				showMessage("", "请先保存！");
				return;
			}
			
		}
		
		// An empty selection returns without any message.
		List selectlist = getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {
			return;
		}

		List<UpTaskDoc> selist = getSelectDataList();

		List oklist = new ArrayList();
		for (UpTaskDoc upTaskDoc : selist) {
			// Details come from the cached child map, keyed by the document's eot_tmpid. A
			// document with no details gets a warning and is skipped, while the others are still
			// checked.
			Map map = (Map) getChildsDataMap().get("upTaskDtl");
			List<UpTaskDtl> lists = (List) map.get(upTaskDoc.getEot_tmpid());
			int putawayflags = 0;
			if (lists == null || lists.size() <= 0) {
				showMessage("警告", "该总单没有细单");
				continue;
			}
			for (int i = 0; i < lists.size(); i++) {
				UpTaskDtl upTaskDtl = (UpTaskDtl) lists.get(i);
				Long putawayflag = upTaskDtl.getPutawayflag();
				//校验上架完成
				if (putawayflag != null && putawayflag.equals(1l)) {
					putawayflags++;
				}
			}

			// A document is sent only if at least one detail has putawayflag 1. For example, flags
			// [1,0,null] count 1 and the document qualifies; [0,null] count 0 and it is skipped.
			if (putawayflags == 0) {
				continue;
			}
			oklist.add(upTaskDoc);

		}

		if (oklist.size() < 1) {
			showMessage("提示", "请选择上架完成状态的单据进行回退上架完成");
			return;//如果总单没有细单 或者没有上架完成状态的细单 直接返回
		}
		Map reqParamMap = new HashMap();
		reqParamMap.put("commandId", commandId);

		// The response returns the sent documents with eot_result and eot_message set, plus the
		// count summary in "message".
		Courier respCourier = (Courier) sendRequest(commandId, oklist, reqParamMap);

		Map respParamMap = respCourier.getParamMap();
		List<EOTEntity> listdoc = (List) respParamMap.get("entitys");
		String message = (String) respParamMap.get("message");

		replaceByServerDatas(listdoc);

		List<UpTaskDoc> resultlist = new ArrayList<UpTaskDoc>();
		// Only documents whose message equals the action's rollback success text have their
		// details reset; failed ones keep their cached flags.
		for (int i = 0; i < listdoc.size(); i++) {
			UpTaskDoc respupTaskDoc = (UpTaskDoc) listdoc.get(i);
			//回退入库上加成功的更新
			if (respupTaskDoc.getEot_message().equals("回退入库上架成功")) {
				resultlist.add(respupTaskDoc);
			}
		}

		for (UpTaskDoc upTaskDocs : resultlist) {
			HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = getChildsDataMap();
			Map<Long, List<EOTEntity>> maps = (Map<Long, List<EOTEntity>>) childsDataMap.get("upTaskDtl");
			// All cached details of a reversed document are set to 0, including ones that already
			// were 0, and their eot_result is cleared to 0.
			List<EOTEntity> dtllists = maps.get(upTaskDocs.getEot_tmpid());
			if (dtllists == null) {
				continue;
			}
			// 循环状态
			for (int k = 0; k < dtllists.size(); k++) {
				UpTaskDtl upTaskDtl = (UpTaskDtl) dtllists.get(k);
				upTaskDtl.setPutawayflag(0l);
				upTaskDtl.setEot_result(0);
			}
		}
		
		// Shows the server's count summary whatever the individual outcomes were.
		showMessage("提示", message);

	}

	/**
	 * 上架完成
	 * @param commandId
	 */
	public void finishUp(String commandId) {
		List<UpTaskDoc> dataStoreList = getFinalEventList();
		if (dataStoreList == null || dataStoreList.size() < 1) {
			return;
		}
		for (UpTaskDoc upTaskDocs : dataStoreList) {
			if (upTaskDocs.getDbStatus() == EOTConstant.DBSTATUS_SAVED.intValue()) {}else{
				showMessage("", "请先保存！");
				return;
			}
				
		}

		List selectlist = getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {
			return;
		}

		List<UpTaskDoc> selist = getSelectDataList();

		// Each selected table row index is passed to setSelectedIndex before the details are read.
		int[] selectedRows = getTable().getSelectedRows();

		for (int i = 0; i < selectedRows.length; i++) {
			int sedectRow = selectedRows[i];
			setSelectedIndex(sedectRow);
		}

		List oklist = new ArrayList();
		for (UpTaskDoc upTaskDoc : selist) {
			Map map = (Map) getChildsDataMap().get("upTaskDtl");
			List<UpTaskDtl> lists = (List) map.get(upTaskDoc.getEot_tmpid());
			int putawayflags = 0;
			// In finishUp, a selected document with no cached details stops the whole command
			// here, so no document is sent at all.
			if (lists == null || lists.size() <= 0) {
				showMessage("警告", "该总单没有细单");
				return;

			}

			for (int i = 0; i < lists.size(); i++) {
				UpTaskDtl upTaskDtl = (UpTaskDtl) lists.get(i);
				// A null flag counts as 0, like the nvl in the server query. A document qualifies
				// when at least one detail is not 1: [1,null] counts 1 and is sent, [1,1] counts 0
				// and is skipped.
				Long putawayflag = upTaskDtl.getPutawayflag() == null ? 0l : upTaskDtl.getPutawayflag();
				//校验上架完成
				if (!putawayflag.equals(1l)) {
					putawayflags++;
				}
			}
			if (putawayflags == 0) {
				continue;
			}
			oklist.add(upTaskDoc);

		}

		if (oklist.size() < 1) {
			showMessage("提示", "请选择准备上架状态的单据进行上架完成");
			return;//如果总单没有细单 或者没有准备上架状态的细单 直接返回
		}
		Map reqParamMap = new HashMap();
		reqParamMap.put("commandId", commandId);

		Courier respCourier = (Courier) sendRequest(commandId, oklist, reqParamMap);

		Map respParamMap = respCourier.getParamMap();
		List<EOTEntity> listdoc = (List) respParamMap.get("entitys");
		String message = (String) respParamMap.get("message");

		replaceByServerDatas(listdoc);

		// Only the first returned document's message is checked. When it equals the action's
		// success text, every cached detail of every currently selected document is set to 1.
		UpTaskDoc respupTaskDocs = (UpTaskDoc) listdoc.get(0);
		//上加成功更新
		if (respupTaskDocs.getEot_message().equals("入库上架成功")) {
			List<UpTaskDoc> selectlists = getSelectDataList();
			for (UpTaskDoc upTaskDocs : selectlists) {
				HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = getChildsDataMap();
				Map<Long, List<EOTEntity>> maps = (Map<Long, List<EOTEntity>>) childsDataMap.get("upTaskDtl");
				List<EOTEntity> dtllists = maps.get(upTaskDocs.getEot_tmpid());
				if (dtllists == null) {
					continue;
				}
				// 循环状态
				for (int k = 0; k < dtllists.size(); k++) {
					UpTaskDtl upTaskDtl = (UpTaskDtl) dtllists.get(k);
					upTaskDtl.setPutawayflag(1l);
					upTaskDtl.setEot_result(0);
				}
			}
		}
		// Shows the server's count summary in every case.
		showMessage("提示", message);
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// New, modify and delete are added to the hidden set before the inherited list is
		// returned, so rows cannot be created, edited or removed from this table.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * A new row starts with the initial use status and the new eot status.
	 */
	public EOTEntity beforeNew() {
		UpTaskDoc upTaskDoc = new UpTaskDoc();
		upTaskDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		upTaskDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return upTaskDoc;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		// Adds a raw where fragment built from the current user's entry id. For example, entry 12
		// gives " checkDoc.entryid=12", so only that entry's documents are loaded.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();

		HighQuery qquery = new HighQuery();
		String wheres = new StringBuilder().append(" checkDoc.entryid=").append(entryid).toString();
		qquery = new HighQuery();
		qquery.setProperties("sql_wheres");
		qquery.setValue1(wheres);
		qquery.setType("=");
		qquery.setSelect(true);
		qquery.setClassType(String.class);
		querylist.add(qquery);

		return querylist;
	}

	/**
	 * Each call builds a fresh property form on an empty UpTaskDoc.
	 */
	public EOTForm getPropertyForm() {
		return new UpTaskDocForm(new UpTaskDoc(), "upTaskDoc");
	}

	private Logger logger = LoggerFactory.getLogger(UpTaskDocTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

	public boolean isUsePagination() {
		return false;
	}

}
