/*
 * Shows invoice details as a table, either bound to a property of a parent form model or filled
 * from a data store. New rows are prepared by beforeNew. Editing a row opens an InvdtlForm under
 * model id iNVDTL, the same id InvdtlView uses.
 */
package com.meldavan.scm.pub.base.invnoref.contentdtl.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 此类为发票明细列表界面
 */

@SuppressWarnings("rawtypes")
public class InvdtlTableForm extends EOTTableForm implements ApplicationListener
{
	public InvdtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public InvdtlTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}

	/**
	 * Every visible column can be filtered, because the filter list is the column property names
	 * themselves.
	 */
	public String[] getFilterCols()
	{
		return getColumnPropertyNames();
	}

	/**
	 * Null, so no nested detail table is built under a selected row.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList)
	{
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands()
	{
		return super.registerLocalCommands();
	}

	/**
	 * A new row starts with initial use status and NEW entity status, unlike Invdtl(EOTDefObj),
	 * which sets EOTSTATUS_NULL.
	 */
	@Override
	public EOTEntity beforeNew()
	{
		Invdtl invdtl = new Invdtl();
		invdtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invdtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return invdtl;
	}

	/**
	 * The literal iNVDTL equals InvdtlView.getModelId; changing one without the other gives the
	 * two paths different form ids.
	 */
	@Override
	public EOTForm getPropertyForm()
	{
		return new InvdtlForm(new Invdtl(), "iNVDTL");
	}

}
