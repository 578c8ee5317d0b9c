/*
 * Browse-only table for keepOutRecord rows. It hides the save, new, delete and modify commands,
 * offers every displayed column as a filter and loads through the MyBatis query path. Each load is
 * narrowed to rows whose comefrom equals 1 and whose entryid is the logged-in user's entry.
 * beforeNew supplies a preset record and getPropertyForm a KeepOutRecordForm for viewing a row.
 */
package com.meldavan.scm.gsp.base.keepoutrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.keepoutrecord.domain.KeepOutRecord;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class KeepOutRecordTableForm extends EOTTableForm implements ApplicationListener {
	
	public KeepOutRecordTableForm(HierarchicalFormModel parentFormModel, String formObjectName, String id) {
		super(parentFormModel, formObjectName, id);
	}
	
	public KeepOutRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	@Override
    public String[] getFilterCols() {
        // Every visible column doubles as a filter column, so adding a column to the model also
        // makes it filterable.
        return getColumnPropertyNames();
    }
	
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// The four edit commands are added to the hidden set before the base list is returned,
		// leaving the table for viewing and searching only.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// Returning null means this table has no child detail table.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		KeepOutRecord keepOutRecord = new KeepOutRecord();
		// A new record starts with initial use status and new EOT status.
		keepOutRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		keepOutRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW); 
		return keepOutRecord;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new KeepOutRecordForm(new KeepOutRecord(), "keepOutRecord");
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// Starts from the inherited filters and appends two equality conditions typed as Long, so
		// the base filters still apply.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query = new HighQuery();
		query.setProperties("comefrom");
		query.setValue1(1L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		// The entry comes from the client session; it must be set, or entry.getEntryid throws a
		// NullPointerException here.
		Entry entry = ErpClientUserManager.getEntry();
		HighQuery query2 = new HighQuery();
		query2.setProperties("entryid");
		query2.setValue1(entry.getEntryid());
		query2.setClassType(Long.class);
		query2.setSelect(true);
		query2.setType("=");
		querylist.add(query2);
		return querylist;
	}
}
