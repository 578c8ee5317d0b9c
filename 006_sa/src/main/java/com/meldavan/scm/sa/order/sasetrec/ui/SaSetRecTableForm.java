/*
 * Read-only table form for SaSetRec rows. It drops the new, delete and save commands, reports that
 * rows cannot be modified, and asks the platform to load rows through its MyBatis query path. A
 * selected row opens in an SaSetRecForm. Like SaSetDtlTmpTableForm, it can be built nested under a
 * parent form model or standalone over an EOTDataStore, which is how SaSetRecView builds it.
 */
package com.meldavan.scm.sa.order.sasetrec.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sasetrec.domain.SaSetRec;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 ***************************** 设置结果表 ******************************
 **/
public class SaSetRecTableForm extends EOTTableForm implements
		ApplicationListener {

	public SaSetRecTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	/**
	 * @param eotDataStore
	 * @param modelid
	 */
	public SaSetRecTableForm(EOTDataStore eotDataStore, String modelid) {
		super(eotDataStore, modelid); // 构造父类EOTForm

	}

	/**
	 * Every column property name is offered for filtering, so a newly added column becomes
	 * filterable with no change here.
	 */
	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Always yields null, so no child table is nested under a selected row.
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTTableForm childTableForm = null;
		EOTDataStore eotDataStore = new EOTDataStore();

		return childTableForm;
	}

	/**
	 * 去掉该功能
	 */
	@Override
	@SuppressWarnings({ "unchecked", "null" })
	protected List registerLocalCommands() {
		List superCommands = super.registerLocalCommands();
		// Commands are removed by the objects the getters return, so a command drops out only if
		// the inherited list holds that same instance; a command that is absent leaves the list
		// unchanged.
		superCommands.remove(getNewFormObjectCommand());// 新增
		superCommands.remove(getDeleteCommand());// 删除
		superCommands.remove(getSaveCommand());// 保存
		return superCommands;
	}

	/**
	 * Template for a new row, marked with the platform's initial usage status and new record
	 * status.
	 */
	@Override
	public EOTEntity beforeNew() {
		SaSetRec saSetRec = new SaSetRec();
		saSetRec.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saSetRec.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return (EOTEntity) (saSetRec);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getPropertyForm()
	 */
	@Override
	public EOTForm getPropertyForm() {
		// The model id is written out here rather than taken from the view, so it must stay equal
		// to SaSetRecView.getModelId.
		return new SaSetRecForm(new SaSetRec(), "saSetRec");
	}

	private Logger logger = LoggerFactory.getLogger(SaSetRecTableForm.class);
	
	/**
	 * Returning true sends this table's data loading through the platform's MyBatis query path
	 * instead of its default path.
	 */
	@Override
	public boolean isMybatisQuery(){
		return true;
	}
	
	/**
	 * Returning false marks rows as not editable, which matches the removal of the save command
	 * above.
	 */
	@Override
	public boolean canModify(){
		return false;
	}
}
