/*
 * Carries a room id, a start and end date, a sendflag and an OaRoom object, with the room id
 * doubling as the platform id through getEOTId. No field has a persistence mapping. Because roomid
 * and oaRoom are set separately, the caller must keep them pointing at the same room.
 */
package com.meldavan.scm.pub.oa.roomOrder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;

import java.util.Date;

public class OptionalRoom extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	private Long roomid;
	
	private Date startdate;
	
	private Date enddate;
	private boolean sendflag;

	public boolean isSendflag() {
		return sendflag;
	}

	public void setSendflag(boolean sendflag) {
		this.sendflag = sendflag;
	}

	public Long getRoomid() {
		return roomid;
	}

	public void setRoomid(Long roomid) {
		this.roomid = roomid;
	}

	@Override
	public Long getEOTId() {
		return getRoomid();
	}
	
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	
	
	private OaRoom oaRoom;
	
	public OaRoom getOaRoom() {
		return oaRoom;
	}
	public void setOaRoom(OaRoom oaRoom) {
		this.oaRoom = oaRoom;
	}
 
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * The dotted oaRoom paths read from the oaRoom object, and sendflag is not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "roomid","startdate","enddate","oaRoom.roomname","oaRoom.roomno","oaRoom.holdpeople",
				"oaRoom.floorno","oaRoom.floorlayer"
		};

	}

	public String getDescription() {
		return null;
	}
}
