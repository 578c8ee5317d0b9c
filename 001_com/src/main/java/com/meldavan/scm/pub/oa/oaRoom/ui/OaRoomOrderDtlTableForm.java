/*
 * Child table that lists the bookings of the room selected in the parent room table. A booking is
 * linked to its room when the parent's roomid matches the booking's orderroomid. Rows are loaded
 * through the MyBatis query path, and an extra condition keeps only bookings whose usestatus is 2.
 * The new, modify, delete, save and query commands are hidden. canModify and canDelete also refuse
 * rows in status 0 or 1, and a missing status counts as 0.
 */
package com.meldavan.scm.pub.oa.oaRoom.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder;
import com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrderQuery;
import com.meldavan.scm.pub.oa.roomOrder.ui.OaRoomOrderForm;
import com.meldavan.scm.pub.oa.roomOrder.ui.OaRoomOrderQueryForm;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaRoomOrderDtlTableForm extends EOTTableForm implements ApplicationListener
{
	public OaRoomOrderDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public boolean isMybatisQuery()
	{
		return true;
	}

	public String getParentRelateName() throws Exception
	{
		return "roomid";
	}

	public String getOwnerRelateName() throws Exception
	{
		return "orderroomid";
	}

	public OaRoomOrderDtlTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}

	/**
	 * Every column property is offered as a filter column.
	 */
	public String[] getFilterCols()
	{
		return getColumnPropertyNames();
	}

	/**
	 * This detail table has no child table of its own.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList)
	{
		return null;
	}

	/**
	 * Bookings created here start with the platform's initial use status and its new-entity
	 * status.
	 */
	@Override
	public EOTEntity beforeNew()
	{
		OaRoomOrder oaRoomOrder = new OaRoomOrder();
		oaRoomOrder.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaRoomOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return oaRoomOrder;
	}

	@Override
	public EOTForm getPropertyForm()
	{
		return new OaRoomOrderForm(new OaRoomOrder(), "oaRoomOrder");
	}

	@Override
	public boolean canModify()
	{
		OaRoomOrder oaRoomOrder = (OaRoomOrder) getSelectData();

		// The conditional mixes int 0 with a long, so it yields a primitive long that boxes to
		// Long, and equals(1l) then compares Long to Long. Example: a null status becomes 0 and is
		// refused, while status 2 falls through to the base check.
		Long userstate = oaRoomOrder.getUsestatus() == null ? 0 : oaRoomOrder.getUsestatus().longValue();
		if (userstate.equals(1l) || userstate.equals(0l))
		{
			return false;
		}

		return super.canModify();
	}

	@Override
	public boolean canDelete()
	{
		OaRoomOrder oaRoomOrder = (OaRoomOrder) getSelectData();
		// Applies the same status rule as canModify, and also tells the user the booking has
		// already succeeded.
		Long userstate = oaRoomOrder.getUsestatus() == null ? 0 : oaRoomOrder.getUsestatus().longValue();
		if (userstate.equals(1l) || userstate.equals(0l))
		{
			showMessage("提示", "已经预约成功 不能删除");
			return false;
		}
		return super.canDelete();
	}

	public EOTForm createQueryForm()
	{
		return new OaRoomOrderQueryForm(new OaRoomOrderQuery(), this.getModelId());
	}

	public String getModelId()
	{
		return "oaRoomOrder";
	}

	@Override
	public List<HighQuery> appendExtraWheres()
	{
		// Adds "usestatus = 2", typed as Long, to the base class's conditions, so only bookings in
		// that state are fetched.
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("usestatus");
		query.setValue1(2l);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		list.add(query);
		return list;
	}
	@Override
	protected Vector<String> getUnVisibleCommand()
	{
		// The ids are registered before the base list is returned, so that list already contains
		// them.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
}
