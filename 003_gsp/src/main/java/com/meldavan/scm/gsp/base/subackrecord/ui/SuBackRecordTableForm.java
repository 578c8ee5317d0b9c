/*
 * Read-only table of supplier return records, built either from a data store or from a parent form
 * model. It offers every column as a filter column and uses SuBackRecordForm as its property form.
 * Every query is narrowed to rows whose comefrom equals 2, appended to the extra conditions
 * supplied by the base class. The save, new, delete and modify commands are hidden from the user.
 */
package com.meldavan.scm.gsp.base.subackrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.subackrecord.domain.SuBackRecord;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuBackRecordTableForm extends EOTTableForm implements ApplicationListener{
	public SuBackRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SuBackRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
	
	
	@Override
	public String[] getFilterCols() {
		// Every column property name doubles as a filter column, so adding a column to the table
		// also makes it filterable.
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	
	@Override
    protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		
		return list;
	}
	@Override
	public EOTEntity beforeNew() {
		SuBackRecord suBackRecord = new SuBackRecord();
 		// New records start with the initial use status and the new EOT status taken from
 		// EOTConstant, before any field is edited.
 		suBackRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
 		suBackRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suBackRecord;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new SuBackRecordForm(new SuBackRecord(), "suBackRecord");
	}
	
	 @Override
	public boolean isMybatisQuery() {
	    return true;
	}
	 
	@Override
	public List<HighQuery> appendExtraWheres() {
		// The conditions from the base list are kept, and the comefrom condition is appended to
		// that same list, so both apply together.
		List<HighQuery> querylist = super.appendExtraWheres();
		// 增加额外的查询条件
		HighQuery query = new HighQuery();
		
		query = new HighQuery();
		query.setProperties("comefrom");
		// The value is the Long 2, compared with "=" and typed through setClassType(Long.class);
		// for example, a row with comefrom 2 is listed and a row with comefrom 1 is not.
		query.setValue1(2L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		
		querylist.add(query);

		return querylist;
	}
    

    /**
     * 隐藏保存、新增、删除、修改命令
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
    	// These four ids are registered before delegating to super.getUnVisibleCommand(), which
    	// supplies the vector that is returned.
    	addUnVisibleCommand(getSaveCommandId());
    	addUnVisibleCommand(getNewFormObjectCommandId());
    	addUnVisibleCommand(getDeleteCommandId());
    	addUnVisibleCommand(getModifyCommandId());
        return super.getUnVisibleCommand();
    }
    

}
