/*
 * Table form listing keep records inside the keep-record window. New rows are seeded with the
 * initial use status and the new edit status, and a selected row opens in a SuBackKeepRecordForm.
 * Every query runs through the MyBatis path with two conditions appended: comefrom equals 2 and
 * the entry id equals the current user's entry. Save, new, delete and modify commands are hidden,
 * so the table is used for browsing and querying only.
 */
package com.meldavan.scm.gsp.base.subackkeeprecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.subackkeeprecord.domain.SuBackKeepRecord;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *@Desc 召回保留记录管理工作表单<br>
 */
public class SuBackKeepRecordTableForm extends EOTTableForm implements
		ApplicationListener {

	public SuBackKeepRecordTableForm(
			HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SuBackKeepRecordTableForm(EOTDataStore eotDataStore,
			String formId) {
		super(eotDataStore, formId);
	}
	
	/**
	 * Returns the full column property list, so every column the table shows can also be filtered
	 * on.
	 */
	@Override
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	/**
	 * No detail table is built under this one: the caller always receives null.
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore eotDataStore = new EOTDataStore();
		return null;
	}

	/**
	 * Returns the inherited command list unchanged; any extra local command would have to be added
	 * to commandList before it is returned.
	 */
	@Override
	protected List registerLocalCommands() {
		List commandList =super.registerLocalCommands();
		return commandList;
	}

	/**
	 * Seeds a fresh record with USESTATUS_INITIAL and EOTSTATUS_NEW, so a new row starts in the
	 * initial use state and carries the new edit status.
	 */
	@Override
	public EOTEntity beforeNew() {
		SuBackKeepRecord suBackKeepRecord=new SuBackKeepRecord();
		suBackKeepRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suBackKeepRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		
		return suBackKeepRecord;
	}

	/**
	 * Builds the detail form for a row on an empty record, using the same model id string,
	 * suBackKeepRecord, that the view uses.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new SuBackKeepRecordForm(new SuBackKeepRecord(),
				"suBackKeepRecord");
	}

	/**
	 * Always true, which switches the table to the MyBatis-backed query path of EOTTableForm.
	 */
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * @desc 默认添加召回来源
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#appendExtraWheres()
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Takes the inherited conditions and appends two Long-typed equality criteria: comefrom =
		// 2 and entry.entryid = the current user's entry id. If nothing is inherited, the list
		// ends up with exactly these two. The entry must be non-null, or getEntryid throws, and
		// the inherited list must accept add.
		Entry entry = ErpClientUserManager.getEntry();
		List<HighQuery> querylist = super.appendExtraWheres();
		
		HighQuery comefromQuery = new HighQuery();
		comefromQuery = new HighQuery();
		comefromQuery.setProperties("comefrom");
		comefromQuery.setValue1(2L);
		comefromQuery.setType("=");
		comefromQuery.setSelect(true);
		comefromQuery.setClassType(Long.class);
		querylist.add(comefromQuery);
		
		HighQuery currentEntry = new HighQuery();
		currentEntry.setProperties("entry.entryid");
		currentEntry.setValue1(entry.getEntryid());
		currentEntry.setType("=");
		currentEntry.setSelect(true);
		currentEntry.setClassType(Long.class);
		querylist.add(currentEntry);
		return querylist;
	}
	
	/**
	 * @desc 设置数据视窗不可见的操作
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#getUnVisibleCommand()
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Registers save, new, delete and modify as hidden before delegating, because the vector
		// the base method returns must already contain these ids.
		this.addUnVisibleCommand(getSaveCommandId()); 
		this.addUnVisibleCommand(getNewFormObjectCommandId()); 
		this.addUnVisibleCommand(getDeleteCommandId()); 
		this.addUnVisibleCommand(getModifyCommandId()); 
		return super.getUnVisibleCommand();
	}

}
