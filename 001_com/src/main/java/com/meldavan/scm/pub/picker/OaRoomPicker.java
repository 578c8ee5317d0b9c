/*
 * Room picker over OaRoom records: the query form covers id, name, number, building, floor and the
 * opcodes of the responsible person and department, and results come from selectOaRoomByExample.
 * Beyond the base conditions, appendExtraWheres narrows every query to one use status and one room
 * type, so only those rows can ever be picked.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;

import java.util.List;

/**
 * 描述：房间选择框
 *
 */
public class OaRoomPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("roomid"); // 会议室id。
		builder.add("roomname"); // 会议室名称。会议室名称
		builder.add("roomno"); // 会议室编号。
		builder.add("floorno"); // 栋号。
		builder.add("floorlayer"); // 楼层。
		builder.add("headman.opcode"); // 负责人工号。关联表：员工表
		builder.add("headdept.opcode"); // 负责部门工号。关联表：部门表
		return builder;
	}
	
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new OaRoom();
	}
	
	/**
	 * Both the raw headmanid and headdeptid values and the names reached through the headman and
	 * headdept associations are shown.
	 */
	@Override
	public String[] showColumns() {
		return new String[]{ 
				"roomname", // 会议室名称。会议室名称
				"roomno", // 会议室编号。
				"holdpeople", // 可容纳人数。
				"floorno", // 栋号。
				"floorlayer", // 楼层。
				"describe", // 描述。会议室描述
				"headmanid", // 负责人id。关联表：员工表
				"headdeptid", // 负责部门id。关联表：部门表
				"memo", // 备注。
				"eotstatus", // 状态。记录生效状态，0无效，1有效
				"credate", // 创建时间。记录生效开始时间，由系统自动生成。
				"roomid", // 会议室id。
				"headman.employeeName", // 负责人id。关联表：员工表
				"headman.opcode", // 负责人工号。关联表：员工表
				"headdept.deptName", // 负责部门id。关联表：部门表
				"headdept.opcode", // 负责部门工号。关联表：部门表
			    "inputMan.employeeName",// 记录员工id 。记录生效开始时间，由系统自动生成。
				"roomtype", // 房间类型。0会议室，1房间
			};
	}

	@Override
	public String title() {
		return "选择房间";
	}

	@Override
	public Class entityClass() {
		return OaRoom.class;
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

	@Override
	public boolean autoSelect() {
		return true;
	}

	@Override
	public String queryRequestName() {
		return "selectOaRoomByExample";
	}
	





	/**
	 * Appends to the list that super returns, so that list must accept additions and its
	 * conditions stay in force. The two Long conditions keep usestatus equal to 2 and roomtype
	 * equal to 1, which the roomtype column notes mark as room rather than meeting room.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		//自定义增加使用状态为启用的且为房间的
		HighQuery h = HighQuery.createHighQuery("usestatus", 2l);
		HighQuery hh = HighQuery.createHighQuery("roomtype", 1l);
		list.add(h);
		list.add(hh);
		return list;
	}
	
	

}
