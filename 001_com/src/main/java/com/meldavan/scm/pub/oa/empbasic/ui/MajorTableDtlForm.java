/*
 * Shows an employee's majors as a display-only child grid below the employee master, joined on
 * "employeeid" and loaded through a MyBatis query. New, modify, delete and save commands are
 * hidden. beforeNew and getPropertyForm still supply a fresh Major and its MajorForm. The grid
 * builds no child form of its own.
 */
package com.meldavan.scm.pub.oa.empbasic.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.major.domain.Major;
import com.meldavan.scm.pub.oa.major.ui.MajorForm;

import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MajorTableDtlForm extends EOTTableForm implements ApplicationListener {

    public MajorTableDtlForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public MajorTableDtlForm(EOTDataStore dataStore,String formId) {
        super(dataStore, formId);
    }
  public String getParentRelateName() throws Exception {
    return "employeeid";
  }
	/**
	 * Every displayed column can be filtered, because the column property names are returned
	 * unchanged.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
    /**
     * Returning null means this detail grid has no further nested level.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        return null;
    }

    /**
     * Registers the four command ids first, then returns whatever the superclass reports as
     * hidden.
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
    	//主--明细时，明细不能新增、修改、删除、保存
	addUnVisibleCommand(this.getNewFormObjectCommandId());
	addUnVisibleCommand(this.getModifyCommandId());
	addUnVisibleCommand(this.getDeleteCommandId());
	addUnVisibleCommand(this.getSaveCommandId());
	return super.getUnVisibleCommand();
    }
    public boolean isMybatisQuery(){
    	return true;
    }
    @Override
    public EOTEntity beforeNew() {
    	// A new row starts in the initial usage state and the new-record edit state.
    	Major dto = new  Major();
    	dto.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	dto.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	return  dto;
    }
	@Override
	public EOTForm getPropertyForm() {
		return new MajorForm(new Major(), "major");
	}
	/**
	 * canModify and canDelete only delegate to the superclass and add no rule of their own.
	 */
	@Override
	public boolean canModify() {
		return super.canModify();
	}
	@Override
	public boolean canDelete() {
		return super.canDelete();
	}
}
