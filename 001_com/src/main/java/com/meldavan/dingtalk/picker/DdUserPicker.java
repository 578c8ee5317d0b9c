/*
 * Lets the user pick a DingTalk user as the message sender. Rows come from the MyBatis query
 * selectDdUserByExample and are built as DdUser entities.
 */
package com.meldavan.dingtalk.picker;

import com.meldavan.dingtalk.domain.DdUser;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;

/**
 * 选择钉钉用户作为发送人
 *
 */
public class DdUserPicker extends MybatisPicker
{	
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder)
	{
		// Criteria layout: userid, then name on the next row.
		builder.add("userid");
		builder.row();
		builder.add("name");
		return builder;
	}

	public String[] showColumns()
	{
		// All ten user columns are shown, with ddid first.
		return new String[] { "ddid", "userid", "unionid", "name", "tel", "workplace", "remark", "mobile", "email", "orgemail" };
	}

	public String queryRequestName()
	{
		return "selectDdUserByExample";
	}

	public String title()
	{
		return "选择发送人";
	}

	public EOTEntity createNewEOTEntity()
	{
		return new DdUser();
	}


	public Class entityClass()
	{
		return DdUser.class;
	}

	public Long getVersion()
	{
		return 1L;
	}

	@Override
	public boolean autoReturn()
	{
		return true;
	}

	public boolean autoSelect()
	{
		return true;
	}

}
