/*
 * Lists TrScatPosWarm records in a grid whose new, delete and save commands are removed, so the
 * grid only views and filters records. Row details open in a TrScatPosWarmForm. beforeNew still
 * supplies a fresh entity marked as initial and new for any base-class flow that creates one.
 */
package com.meldavan.scm.tr.base.trscatposwarm.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.trscatposwarm.domain.TrScatPosWarm;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrScatPosWarmTableForm extends EOTTableForm implements
		ApplicationListener {
	public TrScatPosWarmTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TrScatPosWarmTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column is also offered as a filter column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Always returns null, so no child table form is built under this grid.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	// 去掉新增、删除、保存按钮
	protected List registerLocalCommands() {
		// Edits the list the base class builds, removing the same command objects that its getters
		// return.
		List registerLocalCommands = super.registerLocalCommands();
		registerLocalCommands.remove(this.getNewFormObjectCommand());
		registerLocalCommands.remove(this.getDeleteCommand());
		registerLocalCommands.remove(this.getSaveCommand());
		return registerLocalCommands;
	}

	/**
	 * The new entity starts with the initial use status and the new EOT status.
	 */
	public EOTEntity beforeNew() {
		TrScatPosWarm trScatPosWarm = new TrScatPosWarm();
		trScatPosWarm.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		trScatPosWarm.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return trScatPosWarm;
	}

	/*
	 * 创建属性页面
	 */
	public EOTForm getPropertyForm() {
		EOTForm pf = new TrScatPosWarmForm(new TrScatPosWarm(), "trScatPosWarm");
		return pf;
	}
	public boolean isMybatisQuery()
	{
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(TrScatPosWarmTableForm.class);

}
