/*
 * Read-only detail table of IORecordDetail rows shown under an inbound header. Its parent table
 * fills it through the inoutid relation, and every column can be used as a filter. The new,
 * delete, save and modify commands are stripped, and save and query are hidden, so rows arrive
 * only from the parent's refresh.
 */
package com.meldavan.scm.tr.order.fixposin.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.command.ActionCommand;

public class FixPosInDtlTableForm extends EOTTableForm implements ApplicationListener  {
	
	public FixPosInDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);//每个申请一个formId
	}
	
	public FixPosInDtlTableForm(EOTDataStore ds2, String modelId)
	{
		super(ds2, modelId);
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel arg0,
			ValueModel arg1, EventList arg2) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		List<ActionCommand> localCommands = super.registerLocalCommands();

		// Removing these four commands means the detail list cannot be added to, deleted from,
		// saved or modified from its own toolbar.
		localCommands.remove(getNewFormObjectCommand());
		localCommands.remove(getDeleteCommand());
		localCommands.remove(getSaveCommand());
		localCommands.remove(getModifyCommand());
		
		return localCommands;
	}
	
	@Override
	public EOTEntity beforeNew(){
		// These defaults apply if the base class still creates a row: initial use status and new
		// EOT status, the same as the header's beforeNew.
		IORecordDetail entity = new IORecordDetail();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new FixPosInDtlForm(new IORecordDetail(), "fixPosInDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public String getParentRelateName() {
		// This property links each detail to its header. The header's queryChilds2 calls
		// doQueryByParent only when this name is non-blank.
		return "inoutid";
	}
	
	private Logger logger = LoggerFactory
	.getLogger(FixPosInDtlTableForm.class);
}
