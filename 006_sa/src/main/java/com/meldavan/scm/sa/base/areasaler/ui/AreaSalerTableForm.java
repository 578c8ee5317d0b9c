/*
 * Table listing of AreaSaler records for the current entry, with every displayed column filterable
 * and no child detail table. New rows are prefilled with initial status and the logged-in user's
 * entry. Every query gets an extra entryid condition, so users only create and see records of
 * their own entry.
 */
package com.meldavan.scm.sa.base.areasaler.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @see com.meldavan.scm.sa.base.areasaler.domain.AreaSaler
 */

public class AreaSalerTableForm extends EOTTableForm implements
		ApplicationListener {

	public AreaSalerTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}
	
    public AreaSalerTableForm(EOTDataStore dataStore,String formId) {
        super(dataStore, formId);
    }


	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			final EventList masterList) {
		// Returning null means rows have no nested detail table.
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	
	public EOTEntity beforeNew() {

		AreaSaler point = new AreaSaler();
		// The usestatus and eotstatus values mark the row as new and not yet saved.
		point.setUsestatus(EOTConstant.USESTATUS_INITIAL);// 设定状态为新增
		point.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		Entry scmentry=ErpClientUserManager.getEntry();
		// Both the entry object and its id are set so the relation and the plain column agree.
		point.setEntry(scmentry);
		point.setEntryid(scmentry.getEntryid());
		return point;
	}

	public EOTForm getPropertyForm() {
		return new AreaSalerForm(new AreaSaler(), "areaSaler");
	}

	
	
	public List<HighQuery> appendExtraWheres(){
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		// Adds to the base conditions rather than replacing them; for example, a user in entry 5
		// gets an entryid condition for 5 on top of whatever filters were set.
		List<HighQuery> list=super.appendExtraWheres();
		//追加entryid条件
		HighQuery query=HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	}

	public boolean isMybatisQuery(){
		return true;
	}

}
