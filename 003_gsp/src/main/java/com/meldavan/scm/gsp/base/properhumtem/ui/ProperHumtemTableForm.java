/*
 * Grid form that lists ProperHumtem records and loads them through the MyBatis query path. It
 * seeds each new row with the initial statuses and the current client user's entry, and it uses
 * ProperHumtemForm as the editor for a row. It builds no child detail table.
 */
package com.meldavan.scm.gsp.base.properhumtem.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.properhumtem.domain.ProperHumtem;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProperHumtemTableForm extends EOTTableForm implements ApplicationListener{

	public ProperHumtemTableForm(HierarchicalFormModel parentFormModel,
			String property, String aliasName) {
		super(parentFormModel, property, aliasName);
	}

	public ProperHumtemTableForm(EOTDataStore dataStore,String formid) {
		super(dataStore,formid);
	}

	/**
	 * Filtering is offered on every displayed column, because the column property names are
	 * returned unchanged.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null, so this grid never gets a nested detail table form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueModel, EventList itemList) {
	EOTDataStore dataStore = new EOTDataStore();
	return null;
	}
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * Runs when a row is added. The entry and its entryid both come from
	 * ErpClientUserManager.getEntry(), so the two values match when the row is created. The use
	 * status starts as initial and the edit status as new.
	 */
	public EOTEntity beforeNew() {
		ProperHumtem entity=new ProperHumtem();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL); 
		entity.setEntry(ErpClientUserManager.getEntry());
		entity.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;// 对象初值给定
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		return super.getUnVisibleCommand();
	}
	public EOTForm getPropertyForm() {	
		return new ProperHumtemForm(new ProperHumtem(),"properHumtem");
	}
	/**
	 * Returning true sends the loading of this grid through the MyBatis query path.
	 */
	public boolean isMybatisQuery(){
		return true;
	}
	
}
