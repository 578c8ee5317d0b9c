/*
 * Table of detail lines under the selected prescription, linked through prescriptionid and queried
 * through MyBatis. New, modify and delete are allowed only while the parent's usestatus equals
 * INITAL, and the save and query commands are hidden. New rows are prefilled from the parent and
 * the last row. Each added or updated row recomputes the parent total. Rows are edited in
 * PrescriptionDtlForm, and no nested child table is created.
 */
package com.meldavan.scm.retail.base.prescription.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.PrescriptionAppUsestatus;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PrescriptionDtlTableForm extends EOTTableForm implements ApplicationListener{


	public PrescriptionDtlTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property, formId);
	}

	public PrescriptionDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
    public String[] getFilterCols()
    {
    	String[] cols= getColumnPropertyNames();
    	return cols;
    }
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	protected void registerCommands() {
		super.registerCommands();
	}
	//不可见按钮
	@Override
	protected Vector<String> getUnVisibleCommand(){
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	/**
	 * Builds a line with initial use status and new entity status, attached to the parent's
	 * selected prescription. It copies xshy, xshyid and zjm from the last row, so consecutive
	 * lines keep them. An error while copying is printed, and the row is still returned.
	 */
	@Override
	public EOTEntity beforeNew() {
		EOTEntity entity =new PrescriptionDtl();
		((PrescriptionDtl) entity).setUsestatus(EOTConstant.USESTATUS_INITIAL);
		((PrescriptionDtl) entity).setEotstatus(EOTConstant.EOTSTATUS_NEW);
		((PrescriptionDtl) entity).setPrescription((Prescription) getParentForm().getSelectData());
		try {
			EventList list =this.getFinalEventList();
			if(list!=null&&list.size()>0){
				PrescriptionDtl last =(PrescriptionDtl) list.get(list.size()-1);
				PrescriptionDtl curent =(PrescriptionDtl) entity;
				curent.setXshy(last.getXshy());
				curent.setXshyid(last.getXshyid());
				curent.setZjm(last.getZjm());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

	public EOTForm getPropertyForm() {
		return new PrescriptionDtlForm(new PrescriptionDtl(),"prescriptionDtl");
	}

	/**
	 * Names the property that ties each detail row to its parent prescription.
	 */
	public String getParentRelateName() throws Exception{
		return "prescriptionid";
	}

	public boolean canModify() {
		return checkParantData();
	}
	public boolean canNew() {
		return checkParantData();
	}
	public boolean canDelete() {
		return checkParantData();
	}
	
	/**
	 * With no parent selection this also returns false, which disables new, modify and delete.
	 */
	public boolean checkParantData() {
		Prescription p =(Prescription) getParentForm().getSelectData();
		if(p!=null){
			if(p.getUsestatus()-PrescriptionAppUsestatus.INITAL==0){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	@Override
	public void handleNewObject(EOTEntity newobject) {
		super.handleNewObject(newobject);
		calTotal();
	}

	@Override
	public void handleUpdatedObject(EOTEntity updatetobject) {
		super.handleUpdatedObject(updatetobject);
		calTotal();
	}

	/**
	 * Sums total_line over every row, counting null as zero, and writes the sum to the parent
	 * prescription's total. For example, lines of 37.50, empty and 12.00 give 49.50.
	 */
	public void calTotal(){
		EventList list =getFinalEventList();
		BigDecimal bd =BigDecimal.ZERO;
		for(int i=0;i<list.size();i++){
			PrescriptionDtl pd =(PrescriptionDtl) list.get(i);
			BigDecimal line =pd.getTotal_line();
			if(line==null){
				line=BigDecimal.ZERO;
			}
			bd =bd.add(line);
		}
		Prescription p =(Prescription) getParentForm().getSelectData();
		p.setTotal(bd);
	}
	private Logger logger = LoggerFactory.getLogger(PrescriptionDtlTableForm.class);
	public boolean isMybatisQuery() {
		return true;
	}
	public PrescriptionDtlTableForm newInstance() {
		return new PrescriptionDtlTableForm(new EOTDataStore(),"prescriptionDtl");
	}
	public PrescriptionDtlTableForm(){
		super(new EOTDataStore(),"prescriptionDtl");
	}
	@Override
	public void doExecuteCommand(String command) {
		super.doExecuteCommand(command);
	}
}
