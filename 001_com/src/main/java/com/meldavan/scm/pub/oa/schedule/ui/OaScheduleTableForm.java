/*
 * Table form listing schedules, fed either from a parent form model or from an EOTDataStore. It
 * reports itself as a MyBatis query, filters on every displayed column, builds no child table and
 * keeps the inherited commands unchanged. New rows come from beforeNew, and getPropertyForm
 * supplies the detail editor bound to a fresh OaSchedule under model id oaSchedule.
 */
package com.meldavan.scm.pub.oa.schedule.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.schedule.domain.OaSchedule;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaScheduleTableForm extends EOTTableForm implements
		ApplicationListener
{

	public OaScheduleTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public boolean isMybatisQuery()
	{
		return true;
	}

	public OaScheduleTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}

	public String[] getFilterCols()
	{
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList)
	{
		return null;
	}

	@Override
	protected List registerLocalCommands()
	{
		List commands = super.registerLocalCommands();

		return commands;
	}

	@Override
	public EOTEntity beforeNew()
	{
		OaSchedule oaSchedule = new OaSchedule();
		// A row created from the table carries these two status values until it is saved; its
		// scheduleid stays null until persistence draws it from the sequence.
		oaSchedule.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaSchedule.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return oaSchedule;
	}

	@Override
	public EOTForm getPropertyForm()
	{
		return new OaScheduleForm(new OaSchedule(), "oaSchedule");
	}
}
