/*
 * Validates and fills in a meeting-room booking form on the client, then asks the server whether a
 * room is free before the form is accepted. onValueChanged reacts to edits. It pulls a past start
 * time forward to five minutes from now and warns when the end is before the start. It also
 * derives the end from the start plus the duration in hours, and copies the chosen room's head
 * person and department onto the booking. onCheck repeats the time checks against the server
 * clock. It then sends a probe booking to the "oaRoomOrder_getOptionalRoom" request and rejects
 * the form when no room comes back.
 */
package com.meldavan.scm.pub.oa.roomOrder.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;
import com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OaRoomOrderForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public OaRoomOrderForm(OaRoomOrder oaRoomOrder,String modelid){
		super(oaRoomOrder, modelid);
		this.setId(modelid);
	}
	/**
	 * Section keys under which the form's fields are grouped.
	 */
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	@Override
	public void onValueChanged(String propertyName, Object value,Object oldValue){
		OaRoomOrder oaRoomOrder = new OaRoomOrder();
		long t =  System.currentTimeMillis();

	    Date dqdate = new Date(t);
		   // This branch runs before the recompute below, so the end date is derived from a start
		   // time that was pulled forward here. The clock here is the client's, while onCheck uses
		   // the server's.
		   if (propertyName.equals("startdate")) {
			   Date startdate = (Date)this.getPropertyValue("startdate");
			   if(startdate.getTime()<dqdate.getTime()){
				   this.showMessage("提示", "预约时间不能小于当前时间");
                   Calendar cl = Calendar.getInstance();
				   cl.setTime(dqdate);
				   cl.add(Calendar.MINUTE, 5);
				   this.setPropertyValue("startdate", cl.getTime());
			   }

		   }
		   // Only warns; the end date stays as entered, and onCheck rejects it later.
		   if (propertyName.equals("enddate")) {
			   Date startdate = (Date)this.getPropertyValue("startdate");
			   Date enddate = (Date)this.getPropertyValue("enddate");
			   if(enddate.getTime()<startdate.getTime()){
				   this.showMessage("提示", "结束时间不能小于预约时间"); 
			   }
		   }
		   if (propertyName.equals("startdate")||propertyName.equals("duration")) {
			   Date startdate = (Date)this.getPropertyValue("startdate");
			   BigDecimal duration = (BigDecimal)this.getPropertyValue("duration");
			   // Returning here also skips the room branch and the super.onValueChanged call.
			   if(startdate == null ||duration == null )    //当开始时间或者预约时长发生改变时  结束时间重新计算
				 return;
			   // Duration is in hours. For example, 1.5 becomes 5400 seconds, so a 09:00 start
			   // gives a 10:30 end; intValue drops any fraction of a second.
			   BigDecimal Second = new BigDecimal(Double.toString(3600.00));
			   BigDecimal durationToSecond = duration.multiply(Second);
			   Calendar cl = Calendar.getInstance();
			   cl.setTime(startdate);  
			   cl.add(Calendar.SECOND, durationToSecond.intValue());
			   this.setPropertyValue("enddate",cl.getTime());
		   }
		   
		   // Picking a room by name copies that room's responsible person and department into the
		   // booking.
		   if (propertyName.equals("oaRoom.roomname")) {
			   OaRoom oaRoom = (OaRoom)this.getPropertyValue("oaRoom");
			   this.setPropertyValue("headmanid",oaRoom.getHeadmanid());
			   this.setPropertyValue("headman",oaRoom.getHeadman());
			   this.setPropertyValue("headdeptid",oaRoom.getHeaddeptid());
			   this.setPropertyValue("headdept",oaRoom.getHeaddept());
		   }
		  super.onValueChanged(propertyName, value, oldValue);
	}
	
	@Override
	public boolean onCheck(){
		// Uses server time, so a wrong client clock cannot let a past start through at submit.
		Date dqdate = this.getServerSysdate();	
		Date startdate = (Date)this.getPropertyValue("startdate");
	    Date enddate = (Date)this.getPropertyValue("enddate");
	    if(startdate.getTime()<dqdate.getTime()){
	    	this.showMessage("提示", "预约时间不能小于当前时间");
            Calendar cl = Calendar.getInstance();
			cl.setTime(dqdate);
			cl.add(Calendar.MINUTE, 5);
			this.setPropertyValue("startdate", cl.getTime());
			return false;
		   }
	    if(enddate.getTime()<startdate.getTime()){
	    	this.showMessage("提示", "结束时间不能小于预约时间"); 
	    	return false;
	    }else{
	    	Long canswap = (Long)this.getPropertyValue("canswap");
	    	BigDecimal duration = (BigDecimal)this.getPropertyValue("duration");
	    	Long orderroomid = (Long)this.getPropertyValue("orderroomid");
			// A probe booking carrying only the room, the times, the duration and the swap flag,
			// so the server can list rooms free for that slot.
			OaRoomOrder oaRoomOrder = new OaRoomOrder();
			oaRoomOrder.setCanswap(canswap);
			oaRoomOrder.setStartdate(startdate);
			oaRoomOrder.setEnddate(enddate);
			oaRoomOrder.setDuration(duration);
			oaRoomOrder.setOrderroomid(orderroomid);
			
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();   
		    reqCourier.addObject("oaRoomOrder", oaRoomOrder);
			Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaRoomOrder_getOptionalRoom");  
			List optionalRoomList =(List)resCourier.getParamMap().get("optionalRoomList");     		
			
			// A null or empty list means nothing is free, so the form stays open with a prompt to
			// pick another time.
			if(optionalRoomList==null || optionalRoomList.size()==0){
			  this.showMessage("提示", "没有可选时间，请重新选择时间");
				return false;
			}
	    }
		return super.onCheck();
	}
	
	
}
