/*
 * Picker for free time slots of meeting rooms, built on OptionalRoom rows. Each row shows a room
 * id with its available start and end times, plus room details read through the oaRoom
 * association; the query form is left empty.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.oa.roomOrder.domain.OptionalRoom;

/**
 * 描述：会议室可选时间选择框
 *
 */
public class OptionalRoomPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		 //暂时不需要构造查询条件的表单
		return builder;
	}
	
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new OptionalRoom();
	}
	
	@Override
	public String[] showColumns() {
		return new String[]{ 
			   "roomid", // 会议室id。
			   "startdate", // 可选开始时间。
			   "enddate", // 可选结束时间。
			   "oaRoom.roomname", // 会议室名称。会议室名称
			   "oaRoom.roomno", // 会议室编号。
			   "oaRoom.holdpeople", // 可容纳人数。
			   "oaRoom.floorno", // 栋号。
			   "oaRoom.floorlayer", // 楼层。
			};
	}

	@Override
	public String title() {
		return "请选择可选时间";
	}

	@Override
	public Class entityClass() {
		return OptionalRoom.class;
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

	@Override
	public boolean autoSelect() {
		return true;
	}


	/**
	 * Overriding without calling super means whatever the base class does just before showing is
	 * skipped for this picker.
	 */
	@Override
	protected void onAboutToShow() {
	}




}
