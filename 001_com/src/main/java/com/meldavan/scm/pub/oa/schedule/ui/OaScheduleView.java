/*
 * Master view for schedules under model id oaSchedule, which it passes to every form it builds so
 * they all share that id. It supplies a table form over a new, empty EOTDataStore, a property form
 * over a blank OaSchedule, and a query form over a fresh OaScheduleQuery. getEOTEntity hands out a
 * new OaSchedule on each call. createSearchForm returns null and clearSearch does nothing.
 */
package com.meldavan.scm.pub.oa.schedule.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.schedule.domain.OaSchedule;
import com.meldavan.scm.pub.oa.schedule.domain.OaScheduleQuery;

public class OaScheduleView extends AbstractMasterView
{

	public String getModelId()
	{
		return "oaSchedule";
	}

	public EOTForm getPropertyForm()
	{
		return new OaScheduleForm(new OaSchedule(), getModelId());
	}

	public EOTTableForm getTableForm()
	{
		EOTDataStore dataStore = new EOTDataStore();
		return new OaScheduleTableForm(dataStore, getModelId());
	}

	protected void clearSearch()
	{
	}

	public EOTSearchForm createSearchForm()
	{
		return null;
	}

	public EOTEntity getEOTEntity()
	{
		return new OaSchedule();
	}

	public EOTForm createQueryForm()
	{
		return new OaScheduleQueryForm(new OaScheduleQuery(), getModelId());
	}
}
