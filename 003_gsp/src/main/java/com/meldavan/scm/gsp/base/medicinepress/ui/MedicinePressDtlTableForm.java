/*
 * Grid of near-expiry push details under the MedicinePress header selected in the parent form,
 * queried through MyBatis and linked to the parent by presssaid. New rows come from beforeNew and
 * are edited in MedicinePressDtlForm. canNew, canModify and canDelete consult the parent's
 * usestatus, so only a sheet still at 0 can change, and excute in MedicinePressService moves it to
 * 2. The grid's own save, query, print, new, modify and delete buttons are hidden.
 */
package com.meldavan.scm.gsp.base.medicinepress.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePress;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePressDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *  近效期催销表细单
 */
public class MedicinePressDtlTableForm extends EOTTableForm implements ApplicationListener {

	public MedicinePressDtlTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property,formId);
	}

	public MedicinePressDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	@Override
	public String[] getFilterCols() {
	    // Every displayed column is offered as a filter column.
	    return this.getColumnPropertyNames();
	}
	@Override
	protected EOTTableForm createChildForm( HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) { 
		new EOTDataStore(); 

		return null;  		

	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew(){
		// The new detail points at the header currently selected in the parent form and starts
		// with initial use status and new EOT status.
		MedicinePressDtl medicinePressDtl = new MedicinePressDtl();
		medicinePressDtl.setMedicinePress((MedicinePress)this.getParentForm().getSelectData());
		medicinePressDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		medicinePressDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return medicinePressDtl;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// These ids are added before the superclass returns the final hidden-command list.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getPrintCommandId());
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new MedicinePressDtlForm(new MedicinePressDtl(),"medicinePressDtl");
	}

	@Override
	public String getParentRelateName() throws Exception {
		// Detail rows are loaded by the parent's presssaid, the same key excute uses to find them.
		return "presssaid";
	}
	
	@Override
	public boolean isMybatisQuery() {
            return true;
    }
	
	@Override
	 public boolean canDelete(){
		MedicinePress medicinePress = (MedicinePress)this.getParentForm().getSelectData();
		// Example: a header executed by MedicinePressService has usestatus 2, so deletion is
		// refused; at 0 the superclass decides.
		if(medicinePress.getUsestatus().longValue()!=0)
			return false;
		return super.canDelete();
	 }
	
	@Override
	 public boolean canNew(){
		// Same usestatus rule as canDelete, applied to adding rows.
		MedicinePress medicinePress = (MedicinePress)this.getParentForm().getSelectData();
		if(medicinePress.getUsestatus().longValue()!=0)
			return false;
		return super.canNew();
	 }
	
	@Override
	 public boolean canModify(){
		// Same usestatus rule as canDelete, applied to editing rows.
		MedicinePress medicinePress = (MedicinePress)this.getParentForm().getSelectData();
		if(medicinePress.getUsestatus().longValue()!=0)
			return false;
		return super.canModify();
	 }
	
	private Logger logger = LoggerFactory.getLogger(MedicinePressDtlTableForm.class);

}
