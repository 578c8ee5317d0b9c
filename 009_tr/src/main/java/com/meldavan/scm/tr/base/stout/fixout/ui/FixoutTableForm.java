/*
 * Read-only table of TrOrderDetail lines, used to position them and to undo positioning. New,
 * delete, modify and save are hidden and canModify returns false. Rows are acted on through the
 * doFix and backdoFix commands, which filter the selection by preparestatus and send what remains
 * to the server. Every query is narrowed to preparestatus from ALLOWFIX to FIXED and to the
 * storage of the current entry.
 */
package com.meldavan.scm.tr.base.stout.fixout.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetailQuery;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("serial")
public class FixoutTableForm extends EOTTableForm implements
		ApplicationListener {

	public FixoutTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public FixoutTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Builds a fresh IORecordTmp table with its own data store and property form, sets this form
	 * as its parent and registers it through addChildForm; the method itself returns null.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel selection,
			EventList selectList) {
		EOTDataStore dataStore = new EOTDataStore();
		IORecordTmpTableForm iORecordTmpTableForm = new IORecordTmpTableForm(
				dataStore, "iORecordTmp");
		iORecordTmpTableForm
				.setPropertyForm(new IORecordTmpForm(new IORecordTmp(),
						"iORecordTmp"));
		iORecordTmpTableForm.setParentForm(this);
		addChildForm(iORecordTmpTableForm);
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		TrOrderDetail fixout = new TrOrderDetail();
		fixout.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		fixout.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return fixout;
	}

	public EOTForm getPropertyForm() {
		return new FixoutForm(new TrOrderDetail(), "fixout");
	}

	/**
	 * Hides new, delete, modify and save before the base list is returned; the query command stays
	 * visible.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
	
		return super.getUnVisibleCommand();
	}

	/**
	 * Bound to a TrOrderDetailQuery under id trOrderDetail, not the fixout id that the property
	 * form uses.
	 */
	public EOTForm createQueryForm() {
		return new FixoutQueryForm(new TrOrderDetailQuery(), "trOrderDetail");
	}
	
	/**
	 * Adds a selected range condition on preparestatus, typed Long, from ALLOWFIX to FIXED, before
	 * the base query runs. The caller's list is changed in place, so passing the same list twice
	 * adds the condition twice.
	 */
	@Override
	public void doQuery(List<HighQuery> querylist) {
		HighQuery query = new HighQuery();
		query.setProperties("preparestatus");
		query.setValue1(Preparestatus.ALLOWFIX);
		query.setValue2(Preparestatus.FIXED);
		query.setType("范围");
		query.setSelect(true);
		query.setClassType(java.lang.Long.class);
		querylist.add(query);
		super.doQuery(querylist);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void registerCommands() {
		addCommand("doFix");
		addCommand("backdoFix");
		super.registerCommands();
	}

	/**
	 * The two custom command ids run their handler first; every command id, these two included, is
	 * then still passed to the base class.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("doFix")){
			doFix(commandId);
		}else if(commandId.equals("backdoFix")){
			backdoFix(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Keeps only rows whose preparestatus equals ALLOWFIX, removing the rest from the list
	 * getSelectDataList returns. The i-- makes the loop recheck the slot the next row shifts into.
	 * For example, with [ALLOWFIX, FIXED, ALLOWFIX], the FIXED row is removed at i=1, i drops to 0
	 * and comes back to 1, the third row is checked there, and two rows are sent. A null
	 * preparestatus throws NullPointerException. When no rows remain, a prompt asks for
	 * unpositioned detail lines.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void doFix(String commandId) {
		List list = this.getSelectDataList();
		for (int i = 0; i < list.size(); i++) {
			TrOrderDetail trdtl = (TrOrderDetail)list.get(i);
			Long preparestatus = trdtl.getPreparestatus();
			if(!preparestatus.equals(Preparestatus.ALLOWFIX)){
				list.remove(i);
				i--;
			}
		}
		if(list!=null&&list.size()>0){
			this.sendToServer(commandId, list);
		}else{
			this.showMessage("提示", "请多选未定位的调度细单!");
		}
	}
	
	/**
	 * Same filtering as doFix but keeps rows whose preparestatus equals FIXED; when none remain,
	 * the prompt asks for positioned detail lines.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void backdoFix(String commandId) {
		List list = this.getSelectDataList();
		for (int i = 0; i < list.size(); i++) {
			TrOrderDetail trdtl = (TrOrderDetail)list.get(i);
			Long preparestatus = trdtl.getPreparestatus();
			if(!preparestatus.equals(Preparestatus.FIXED)){
				list.remove(i);
				i--;
			}
		}
		if(list!=null&&list.size()>0){
			this.sendToServer(commandId, list);
		}else{
			this.showMessage("提示", "请多选已定位的调度细单!");
		}
	}
	
	@Override
	public boolean canModify() {
		return false;
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * Adds an equality condition on storage.entryid with the id of the entry from
	 * ErpClientUserManager.getEntry, so results are limited to that entry's storage.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> appendExtraWheres = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("storage.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(java.lang.Long.class);
		appendExtraWheres.add(query);
		return appendExtraWheres;
	}
	
	private Logger logger = LoggerFactory.getLogger(FixoutTableForm.class);
}
