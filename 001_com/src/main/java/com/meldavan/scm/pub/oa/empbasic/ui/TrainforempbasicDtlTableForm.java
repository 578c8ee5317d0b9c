/*
 * Lists an employee's training detail rows in a display-only child grid tied to the master by
 * "employeeid" and loaded through MyBatis. New, modify, delete, save and query commands are
 * hidden. A row linked to a training, meaning it has a non-null trainid, is never editable here.
 * Other rows defer to the superclass. The "trainDtl" model id is shared by the query form and the
 * property form.
 */
package com.meldavan.scm.pub.oa.empbasic.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.train.domain.TrainDtl;
import com.meldavan.scm.pub.oa.train.domain.TrainDtlQuery;
import com.meldavan.scm.pub.oa.train.ui.TrainDtlForm;
import com.meldavan.scm.pub.oa.train.ui.TrainDtlQueryForm;

import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrainforempbasicDtlTableForm extends EOTTableForm implements ApplicationListener {

	public TrainforempbasicDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TrainforempbasicDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * All displayed column property names also serve as filter columns.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * No nested child grid exists below this one.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	/**
	 * Registers the five command ids first, then returns whatever the superclass reports as
	 * hidden.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		//主--明细时，明细不能新增、修改、删除、保存、查询
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		// Fresh rows start in the initial usage state and the new-record edit state.
		TrainDtl dto = new TrainDtl();
		dto.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		dto.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return dto;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new TrainDtlForm(new TrainDtl(), "trainDtl");
	}
	public String getParentRelateName() throws Exception {
		return "employeeid";
	}

	public boolean isMybatisQuery(){
		return true;
	}
	public EOTForm createQueryForm(){
		return new TrainDtlQueryForm(new  TrainDtlQuery(),getModelId());
	}

	/**
	 * Only createQueryForm calls this; getPropertyForm repeats the same literal on its own.
	 */
	private String getModelId(){
		return "trainDtl";
	}

	@Override
	public boolean canModify()
	{
		// The selected row is dereferenced without a null check, so a row must be selected.
		// Example: a row with trainid 5 returns false, and a row with a null trainid goes on to
		// super.canModify().
		TrainDtl o=(TrainDtl)this.getSelectData();
		Long trainid = o.getTrainid();
		if(trainid != null){
			//关联了培训的记录不能在这里修改
			return false;
		}
		return super.canModify();
	}
}
