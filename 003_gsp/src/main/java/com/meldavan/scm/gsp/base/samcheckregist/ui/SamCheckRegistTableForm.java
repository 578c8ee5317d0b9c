/*
 * Grid for sampling register records. Unlike the return check goods grid, it hides no commands and
 * adds no extra query conditions. Each new row is stamped with the current client user's entry
 * before editing. The row editor is a SamCheckRegistForm with the same model id as the view.
 */
package com.meldavan.scm.gsp.base.samcheckregist.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.samcheckregist.domain.SamCheckRegist;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 抽样记录表表单Form. 定义Table上面按钮的动作
 * 
 */

public class SamCheckRegistTableForm extends EOTTableForm implements ApplicationListener {

	public SamCheckRegistTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SamCheckRegistTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Offers every column property name as a filter column, so any column added to the table also
	 * becomes filterable.
	 */
	@Override
	public String[] getFilterCols() {
		String cols[] = getColumnPropertyNames();
		return cols;
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	/**
	 * Keeps exactly the parent's local commands, so this grid shows the standard command set.
	 */
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * Builds a new row with initial use status and new EOT status, and attaches the current client
	 * entry both as an id and as an object. The entry is looked up twice, so both calls must
	 * return the same entry for the two values to agree.
	 */
	@Override
	public EOTEntity beforeNew() {
		SamCheckRegist samCheckRegist = new SamCheckRegist();
		samCheckRegist.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		samCheckRegist.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		samCheckRegist.setEntry(ErpClientUserManager.getEntry());
		samCheckRegist.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return samCheckRegist;
	}

	@Override
	public EOTForm getPropertyForm() {

		// The literal matches what SamCheckRegistView.getModelId returns. Change both together, or
		// the row editor and the view will carry different ids.
		return new SamCheckRegistForm(new SamCheckRegist(), "samCheckRegist");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(SamCheckRegistTableForm.class);


}
