/*
 * Table form listing member-days records, which the view builds over a new empty EOTDataStore. New
 * rows start from beforeNew with initial use status and new EOT status, each row is edited through
 * a fresh MemberDaysForm, every column is filterable, and the commands are those of the base
 * class.
 */
package com.meldavan.scm.retail.base.memberdays.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.memberdays.domain.MemberDays;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MemberDaysTableForm extends EOTTableForm implements ApplicationListener{

	public MemberDaysTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public MemberDaysTableForm(EOTDataStore datastore, String formId) {
		super(datastore, formId);
	}
	
	/**
	 * Filtering covers every column property name, so a column added to the table also becomes
	 * filterable.
	 */
	public String[] getFilterCols() {
		String[] filterCols = getColumnPropertyNames();
		return filterCols;
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTTableForm form = null;
		
		EOTDataStore dataStore = new EOTDataStore();
				
		return form;
	}
	
	/**
	 * 注册本地命令
	 */
	@Override
	protected List registerLocalCommands() {
		
		List returnList = super.registerLocalCommands();

		return returnList;
		
	}
	
	@Override
	public EOTEntity beforeNew() {
		// The new entity starts with usestatus USESTATUS_INITIAL and eotstatus EOTSTATUS_NEW
		// rather than blank values.
		MemberDays memberdays = new MemberDays();
		memberdays.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		memberdays.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return memberdays;
	}
	
	public EOTForm getPropertyForm() {
		// The model id is written out here, so it must stay equal to the id
		// MemberDaysView.getModelId returns.
		return new MemberDaysForm(new MemberDays(), "memberDays");
	}
}
