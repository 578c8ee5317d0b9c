/*
 * List of rf_op records read through the MyBatis query path, showing only records whose
 * developfinshflag is 1. The new, modify, save and delete commands are hidden. beforeNew and
 * getPropertyForm still supply a new RfOp and a detail form bound to the rfOp model.
 * createChildForm returns null, so no child table is built.
 */
package com.meldavan.scm.wms.base.rf.op.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.wms.base.rf.op.domain.RfOp;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * RF业务与命令
 */
public class RfOpTableForm extends EOTTableForm implements ApplicationListener {
	public RfOpTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public RfOpTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}

	public String[] getFilterCols() {
		// Every column shown in the table can also be used as a filter column.
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	/**
	 * 隐藏新增、修改、保存和删除命令
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The four command ids are registered before delegating, so the set returned by the
		// superclass already includes them.
		this.addUnVisibleCommand(getNewFormObjectCommandId());
		this.addUnVisibleCommand(getModifyCommandId());
		this.addUnVisibleCommand(getSaveCommandId());
		this.addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public EOTEntity beforeNew() {
		// The returned RfOp has a null opid, which must be filled in before a save because the id
		// strategy is assigned.
		RfOp object = new RfOp();
		object.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		object.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return object;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new RfOpForm(new RfOp(), "rfOp");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * 只查询开发完成的记录
	 */
	@Override
	public List<HighQuery> appendExtraWheres(){
		// Starts from the superclass conditions and adds developfinshflag = 1, typed as Long. This
		// repeats the @Where clause on RfOp for a query that runs through MyBatis rather than a
		// Hibernate load.
		List<HighQuery> querylist= super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("developfinshflag");
		query.setType("=");
		query.setValue1(1l);
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}

}
