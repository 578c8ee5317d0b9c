/*
 * Detail grid under a customer info document, linked to it through customerinfoid, with no child
 * grids of its own. New, modify and delete follow the status of the parent's selected document
 * rather than the detail row. Once that document leaves initial status or stops being editable in
 * workflow, its lines are locked.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaCustomerinfodtlTableForm extends EOTTableForm implements ApplicationListener{

	public SaCustomerinfodtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaCustomerinfodtlTableForm(EOTDataStore ds, String formId) {
		super(ds, formId);
	}

	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// No further child grids sit below the detail lines.
		return null;
	}


	@Override
	protected  List registerLocalCommands() {
		List localComands = super.registerLocalCommands();
		return localComands;
	}

	/**
	 * 新增时的缺省值
	 */	
	@Override
	public EOTEntity beforeNew() {
		// Only the status fields are set here; customerinfoid is not filled in by this method.
		SaCustomerinfodtl entry = new SaCustomerinfodtl();
		// 设置缺省值
		entry.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entry.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entry;
	}

	@Override
	public EOTForm getPropertyForm() {		
		return new SaCustomerinfodtlForm(new SaCustomerinfodtl(), "saCustomerinfodtl");
	}
	
	/**
	 * Detail rows are tied to the master row through this customerinfoid field.
	 */
	@Override
	public String getParentRelateName() {	
		return "customerinfoid";
	}
	
	/**
	 * Adding is allowed only while the parent's selected document has non-null initial usestatus
	 * and is editable in workflow.
	 */
	public boolean canNew() {
		SaCustomerinfodoc saCustomerinfodoc = (SaCustomerinfodoc)getParentForm().getSelectData();
		Long usestatus= saCustomerinfodoc.getUsestatus();
		if( usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(saCustomerinfodoc)){
			return true;
		}
		return false;
	}
	
	public boolean canModify() {		
		SaCustomerinfodoc cdSadoc = (SaCustomerinfodoc)getParentForm().getSelectData();		
		Long usestatus= cdSadoc.getUsestatus();		
		if( usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
			return true;
		}
		return false;
	}
	
	public boolean canDelete() {		
		SaCustomerinfodoc cdSadoc = (SaCustomerinfodoc)getParentForm().getSelectData();
		Long usestatus= cdSadoc.getUsestatus();		
		if( usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
			return true;
		}
		return false;
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The query command is always hidden on this grid.
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
}
