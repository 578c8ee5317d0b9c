/*
 * Child grid of CostSetDoc rows linked to the selected CostSetDtl row in the parent form through
 * "costdtlid". The usual new, modify and query buttons are hidden. Rows are added only by the
 * "genunitprice" command. It opens a batch picker limited to unit prices not yet recorded for that
 * detail, turns each picked batch into a new document row, and then saves the parent once. Rows
 * can only be deleted while the parent detail has usestatus 1.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.picker.BatchNumberPicker;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDoc;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CostSetDocTableForm extends EOTTableForm implements  ApplicationListener {

	public CostSetDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CostSetDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}


	/**
	 * Hiding these buttons makes genunitprice the only way to create rows, and canModify also
	 * returns false.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(getModifyCommandId());//隐藏修改按钮
		this.addUnVisibleCommand(getNewFormObjectCommandId());//隐藏新增按钮
		this.addUnVisibleCommand(getQueryCommandId());//隐藏查询按钮
		return super.getUnVisibleCommand();
	}

	
	/**
	 * The custom command is added before the base commands are registered.
	 */
	protected void registerCommands() {
		this.addCommand("genunitprice");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// The custom handler runs first, and the command is still passed to the base class
		// afterwards.
		if ("genunitprice".equals(commandId)) {
			genunitprice(commandId);
		} 
		super.doExecuteCommand(commandId);
	}

	/**
	 * Exactly one parent detail row must be selected, because its goodsid and costdtlid scope both
	 * the picker filter and every new row.
	 */
	private void genunitprice(String commandId) {
		List<CostSetDtl> dtlList = (List<CostSetDtl>) getParentForm().getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请选择总单数据！");
			return;
		}
		if (dtlList.size() > 1) {
			showMessage("提示", "每次只能选择一个总单执行【设置价格】操作！");
			return;
		}
		Long goodsid = dtlList.get(0).getGoodsid();
		Long costdtlid = dtlList.get(0).getCostdtlid();
		BatchNumberPicker picker = new BatchNumberPicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		
		// For the goods, this keeps the highest batchid of each distinct unit price and excludes
		// prices already stored for this costdtlid. Example: batches 3 and 5 at price 10 and batch
		// 7 at price 12, with 10 already stored, leave only batch 7 as a candidate.
		String wheres =new StringBuilder(" {alias}.batchid in (select max(t.batchid) from bms_batch_def t where t.goodsid=")
		.append(goodsid).append(" and t.unitprice not in")
		.append("( select doc.unitprice from bms_cost_set_doc doc where doc.costdtlid=")
		.append(costdtlid).append(") ")
		.append("group by t.unitprice) ").toString();
		
		HighQuery highQuery = new HighQuery();
		highQuery.setProperties("sql_wheres");
		highQuery.setValue1(wheres);
		highQuery.setType("=");
		highQuery.setClassType(Object.class);
		highQuery.setSelect(true);
		querylist.add(highQuery);
		picker.appendExtraWheres(querylist);
		picker.setAutoSelect(true);
		picker.showView();
		// The picked batches are read once showView returns, and an empty list means nothing is
		// created or saved.
		List<BatchNumber> reultList = picker.getReultList();
		
		
		
		// Each picked batch becomes one new document with its unit price, the parent costdtlid and
		// the server date, created through beforeNew so the initial statuses are set.
		for (BatchNumber object : reultList) {
			CostSetDoc doc = (CostSetDoc) this.beforeNew();
			doc.setUnitprice(object.getUnitprice());
			doc.setCostdtlid(costdtlid);
			doc.setCredate(this.getServerSysdate());
			this.getDataStore().add(doc);
			getParentForm().getSelectData();
			this.handleNewObject(doc);
			getParentForm().getSelectData();
			System.out.println();
		}
		// The parent form is saved once, after all rows have been added.
		if (reultList.size() > 0) {
			getParentForm().save();
		}
	}
	
	/**
	 * 过滤
	 * 
	 * @return
	 */
	public String[] getFilterCols() {
		// Every grid column is offered for filtering, but isFilterable returns false.
		return this.getColumnPropertyNames();
	}

	@SuppressWarnings("rawtypes")
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * New rows always start with the initial use status and the new entity status.
	 */
	@Override
	public EOTEntity beforeNew() {
		CostSetDoc costSetDoc=new CostSetDoc();
		costSetDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		costSetDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return costSetDoc;
	}

	@Override
	public boolean canModify() {
		return false;
	}

	/**
	 * Deletion is allowed only when the selected parent detail's usestatus equals 1. A null or any
	 * other value refuses it.
	 */
	@Override
	public boolean canDelete() {
		CostSetDtl dtl=(CostSetDtl) getParentForm().getSelectData();
		if(dtl.getUsestatus()!=null&&dtl.getUsestatus().equals(1L)){
			return true;
		}
		return false;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CostSetDocForm(new CostSetDoc(), "costSetDoc");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	public boolean isFilterable() {
		return false;
	}

	/**
	 * Child rows are matched to the parent selection by this column.
	 */
	@Override
	public String getParentRelateName() throws Exception {
		return "costdtlid";
	}
	
}
