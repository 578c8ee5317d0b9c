/*
 * Read-only table of item detail lines that sits under the item list. It ties each row to its
 * parent through the itemid property. It hides and refuses the new and modify commands, has no
 * nested table of its own, and reports true for the MyBatis query path.
 */
package com.meldavan.scm.pub.base.item.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.item.domain.ItemDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ItemDtlTableForm extends EOTTableForm implements ApplicationListener {
	
	public ItemDtlTableForm(HierarchicalFormModel parentFormModel, 
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public ItemDtlTableForm(EOTDataStore dataStore,String formId){
		super(dataStore,formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Null means detail rows get no nested child table.
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		List localCommand= super.registerLocalCommands();
		
		return localCommand;
	}
	@Override
	public EOTEntity beforeNew() {
		ItemDtl itemDtl=new ItemDtl();
		// Still builds an ItemDtl with initial use status and new status, even though canNew
		// returns false.
		itemDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		itemDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return itemDtl;

	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both commands join the hidden set before the base list is returned, so the base class
		// treats them as hidden.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}
	/**
	 * Property name that links each detail row to its parent Item's id.
	 */
	public String getParentRelateName() {
		return "itemid";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new ItemDtlForm(new ItemDtl(),"itemDtl");
	}
	@Override
	public boolean canNew() {
		return false;
	}
	@Override
	public boolean canModify() {
		return false;
	}
	public boolean isMybatisQuery() {
		return true;
	}
}
