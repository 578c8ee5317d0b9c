/*
 * Checks meeting-room bookings for time clashes, searches for free slots, and moves each booking
 * between the usestatus values 1, 2 and 3. Clash checks ask the oa_room_order table for status-2
 * rows on the same room whose real times fall into the requested range, so only status-2 bookings
 * ever block a room. The search methods find the gaps between status-2 bookings in a whole-day
 * window (getfreeTimeslot). They then cut those gaps against the requested range
 * (getOptionalRoomList) and return OptionalRoom offers. Cancel and invalid first lock the stored
 * row with select ... for update, then decide from the stored status rather than the caller's
 * copy.
 */
package com.meldavan.scm.pub.oa.roomOrder.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;
import com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder;
import com.meldavan.scm.pub.oa.roomOrder.domain.OptionalRoom;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaRoomOrderService")
@Transactional
public class OaRoomOrderService extends AbstractEOTService{
    Logger logger=Logger.getLogger(OaRoomOrderService.class) ;	
	/**
	 * Injected by setDao with the "oaRoomOrderDao" qualifier; getDao hands the same instance to
	 * the base class, so both paths use one DAO.
	 */
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("oaRoomOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Entity-level entry point: casts to OaRoomOrder, runs confirm, and returns params unchanged,
	 * so any result is visible only through the entity.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception
	{
			OaRoomOrder oaRoomOrder = (OaRoomOrder) entity;		
			confirm(oaRoomOrder);
			return params;
	}
     public OaRoomOrder confirm(OaRoomOrder oaRoomOrder) throws Exception{
		 Date realstartdate=oaRoomOrder.getRealstartdate();
		 Date realenddate=oaRoomOrder.getRealenddate();
		 Date dqdate=getServerDate();
		 // The order must already have an OaRoom attached, because getRoomid is called on it here
		 // before the null check on orderroomid further down.
		 Long orderroomid=oaRoomOrder.getOaRoom().getRoomid() ;
		 Date startdate=oaRoomOrder.getStartdate();
		 Date enddate=oaRoomOrder.getEnddate();
		 // usestatus is unboxed in the comparisons below, so it must be non-null; a value other
		 // than 1, 2 or 3 skips every branch and the order comes back unsaved.
		 Long usestatus=oaRoomOrder.getUsestatus();
		 BigDecimal duration=oaRoomOrder.getDuration();
		 //获得预约时间段   查询是否已被预约
		 if(usestatus==1){
			// When real times are already set they are checked as they are; otherwise the
			// requested startdate/enddate are checked and then copied into the real times.
			if(realstartdate!=null&&realenddate!=null){
                 // Compared with getServerDate, not the local clock; the status is set to 3 only
                 // on the in-memory object before the exception is thrown.
                 if(realstartdate.getTime()<dqdate.getTime()){
					oaRoomOrder.setUsestatus(3L);
					throw new EOTException("预约时间小于当前时间  请重新选择  审批终止") ;
				}else{
					Map useingmap=new HashMap();
					 useingmap.put("usestatus", 2L);
					 useingmap.put("orderroomid", orderroomid);
					 useingmap.put("startdate", realstartdate);
					 useingmap.put("enddate", realenddate);
					 // Matches status-2 rows that start inside [start, end), lie within it, or end
					 // inside (start, end]; e.g. a request for 10:00–12:00 hits a booking at
					 // 11:00–13:00 through the first clause.
					 String useingsql="select * from oa_room_order where orderroomid=:orderroomid and usestatus=:usestatus and ((realstartdate>=:startdate and realstartdate<:enddate) or (realstartdate>=:startdate and realenddate<=:enddate) or (realenddate>:startdate and realenddate<=:enddate))";              
					 List useingList= dao.executeSelect(useingsql, useingmap,OaRoomOrder.class);  
					 if(useingList!=null&&useingList.size()!=0){
						 throw new EOTException("该时间段已经被预约 请重新选择") ;
					 }else{
						oaRoomOrder.setUsestatus(2L);//预约成功 修改预约状态码
					    getDao().update(oaRoomOrder);
					 }
				}
			}else{
				// With no real times given, a room id is required before any clash check can run.
				if(orderroomid==null){
                  throw new EOTException("请点击“选择时间”选择合适房间和时间") ;
				}else{
					Map usemap=new HashMap();
					usemap.put("usestatus", 2L);
					usemap.put("orderroomid", orderroomid);
					usemap.put("startdate", startdate);
					usemap.put("enddate", enddate);
					String useingsql="select * from oa_room_order where orderroomid=:orderroomid and usestatus=:usestatus and ((realstartdate>=:startdate and realstartdate<:enddate) or (realstartdate>=:startdate and realenddate<=:enddate) or (realenddate>:startdate and realenddate<=:enddate))";              
					List useingList=dao.executeSelect(useingsql, usemap,OaRoomOrder.class);
					if(useingList!=null&&useingList.size()!=0){
                       throw new EOTException("所选时间段已被预约,请点击“选择时间”选择合适时间") ;
					}else{
						// Same hour arithmetic as diffhours: a 09:00 to 11:30 request gives 2.50
						// hours.
						long diff = enddate.getTime() - startdate.getTime();  
						long nd = 1000 * 24 * 60 * 60; 
						long nh = 1000 * 60 * 60;    
						Long day = diff / nd;
						double hour = (double) diff % nd /nh + day*24;     
						 BigDecimal hours = new BigDecimal(hour).setScale(2, BigDecimal.ROUND_HALF_UP) ; 
						 // compareTo ignores scale, so a duration of 2.5 matches 2.50. The
						 // computed span must match exactly; a 3-hour range with duration 2 is
						 // rejected rather than trimmed.
						 if(hours.compareTo(duration)==0){
							oaRoomOrder.setRealstartdate(startdate);
							oaRoomOrder.setRealenddate(enddate);
							oaRoomOrder.setUsestatus(2L);//预约成功 修改预约状态码
							getDao().update(oaRoomOrder);
						 }else{
							 throw new EOTException("时间与所选时长不对应 ,请点击“选择时间”选择合适时间") ;
						 } 
					}
				}
			}
		 }else if(usestatus==2){
             throw new EOTException("已选项已经成功预约") ;
		 }else if(usestatus==3){
             throw new EOTException("已选项已经作废") ;
		 }
		 // Returns the same object that was passed in; on success its status is 2 and it has been
		 // saved.
		 return oaRoomOrder;
	 }

     	 //预约变更                                               
     public OaRoomOrder correct(OaRoomOrder oaRoomOrder) throws Exception{
		
		 // Rebooks an order at its current real times: it drops the status to 1 in memory, checks
		 // for clashes and saves the order as status 2. The clash query reads stored rows, so this
		 // order's own row must not still be stored as status 2 over the same times;
		 // getcorrectOptionalRoom saves it as status 1 first.
		 Date realstartdate=oaRoomOrder.getRealstartdate();
		 Date realenddate=oaRoomOrder.getRealenddate();
		 oaRoomOrder.setUsestatus(1L);
		 //转成预订状态  可编辑  预约开始时间等
		 Long usestatus=oaRoomOrder.getUsestatus();
		 if(usestatus==1){
				Long orderroomid=oaRoomOrder.getOaRoom().getRoomid() ;
				Map useingmap=new HashMap();
				 useingmap.put("usestatus", 2L);
				 useingmap.put("orderroomid", orderroomid);
				 useingmap.put("startdate", realstartdate);
				 useingmap.put("enddate", realenddate);
				 // Same three-clause overlap test as in confirm, run against
				 // realstartdate/realenddate.
				 String useingsql="select * from oa_room_order where orderroomid=:orderroomid and usestatus=:usestatus and ((realstartdate>=:startdate and realstartdate<:enddate) or (realstartdate>=:startdate and realenddate<=:enddate) or (realenddate>:startdate and realenddate<=:enddate))";              
				 List useingList= dao.executeSelect(useingsql, useingmap,OaRoomOrder.class);  
				 if(useingList!=null&&useingList.size()!=0){
					 throw new EOTException("该时间段已经被预约 请重新选择") ;
				 }else{
					oaRoomOrder.setUsestatus(2L);//预约成功 修改预约状态码
				    getDao().update(oaRoomOrder);
				 }
		 }else if(usestatus==2){
             throw new EOTException("已选项已经成功预约") ;
		 }else if(usestatus==3){
             throw new EOTException("已选项已经作废") ;
		 }
		 return oaRoomOrder;
	 }
	 //预约取消
	 public OaRoomOrder cancleOrder(OaRoomOrder oaRoomOrder) throws Exception { 
         // Cancels an order. Only a stored status of 2 may be cancelled: it becomes 3 and its real
         // times are cleared, so it stops blocking the room.
         Long id=oaRoomOrder.getRoomorderid();
		 // The select ... for update locks the row for the rest of the transaction, so the status
		 // read below cannot change before the update.
		 String sql="select * from oa_room_order where roomorderid="+id+" for update ";
		 this.getDao().executeSelect(sql);
		 // Replaces the caller's object with the stored row, so any unsaved edits on the argument
		 // are ignored and the stored status decides.
		 oaRoomOrder=(OaRoomOrder) this.getDao().findByPK(OaRoomOrder.class,"roomorderid", id);
	     Long dbstate=oaRoomOrder.getUsestatus();
	     if(dbstate==2){
		       oaRoomOrder.setUsestatus(3L);
		       oaRoomOrder.setRealstartdate(null);
		       oaRoomOrder.setRealenddate(null);
	     }else if(dbstate==1){
             throw new EOTException("已选项为临时状态 还未预约") ;
	     }else if(dbstate==3){
             throw new EOTException("已选项已作废  请重新选择") ;
	     }
	     // A stored status outside 1–3 reaches this update unchanged.
	     getDao().update(oaRoomOrder);
	     return oaRoomOrder;
	 }

	 //获得可选房间和时间List
     public List getOptionalRoom(OaRoomOrder oaRoomOrder) throws Exception{
		 // Lists bookable room/time offers for one room when orderroomid is set, or for every room
		 // from the room query otherwise. A start time earlier than server time is rejected first.
		 Date startdate= oaRoomOrder.getStartdate();
		 Date dqdate=getServerDate();
		 if(startdate.getTime()<dqdate.getTime()){
			 oaRoomOrder.setUsestatus(3L);
             throw new EOTException("开始时间小于当前时间  请重新选择  审批终止") ;
		 }
		 List<OptionalRoom> optionalRoomList=new ArrayList();
		 if(!ObjectHelper.isNULL(oaRoomOrder.getOrderroomid())){
              /*** 查询该房间可选时间段 以时间段封装可选房间和时间list*/
			  optionalRoomList=this.getOptionalRoomList(oaRoomOrder); 
		 }else{
			 String selectroomsql="select * from oa_room where usestatus=2and roomtype=1";    
			 List<OaRoom> roomList= dao.executeSelect(selectroomsql, new HashMap(),OaRoom.class);
			 for(int i=0;i<roomList.size();i++){
				    OaRoom oaRoom=roomList.get(i);
					 // Each pass overwrites orderroomid and oaRoom on the caller's order, because
					 // getOptionalRoomList reads the room from it; afterwards the order holds the
					 // last room listed.
					 oaRoomOrder.setOrderroomid(oaRoom.getRoomid());
					 oaRoomOrder.setOaRoom(oaRoom);
					 List<OptionalRoom> ioptionalRoomList=this.getOptionalRoomList(oaRoomOrder);
					 optionalRoomList.addAll(ioptionalRoomList);
			 }
		 }
		 // An empty result is reported as an exception, so callers never receive an empty list
		 // from this method.
		 if(optionalRoomList==null||optionalRoomList.size()==0){
             throw new EOTException("没有可选房间和时间") ;
		 }
		 return optionalRoomList;
	 }
	 
     /**
      * Variant for changing an existing booking: it stores the order with status 1 before
      * searching, so its own status-2 slot no longer counts as occupied in getfreeTimeslot.
      */
     public List getcorrectOptionalRoom(OaRoomOrder oaRoomOrder) throws Exception{
		 Date startdate= oaRoomOrder.getStartdate();
		 Date dqdate=getServerDate();
		 if(startdate.getTime()<dqdate.getTime()){
			 oaRoomOrder.setUsestatus(3L);
             throw new EOTException("开始时间小于当前时间  请重新选择") ;
		 }
		 List<OptionalRoom> optionalRoomList=new ArrayList();
		 oaRoomOrder.setUsestatus(1L);
		 // The update is needed because the free-slot query reads stored rows, not this in-memory
		 // object.
		 dao.update(oaRoomOrder);
         optionalRoomList=getcorrectOptionalRoomList(oaRoomOrder);
		 if(optionalRoomList==null&&optionalRoomList.size()==0){
             throw new EOTException("没有可选房间和时间") ;
		 }
		 return optionalRoomList;
	 }
	 /**
	  * A free gap between bookings; its length is always recomputed from the two dates, and the
	  * timedifference field is never read by its getter.
	  */
	 class TimeInterval{
		 private Date startDate;
		 private Date endDate;
		 private BigDecimal timedifference;

	     public TimeInterval(){    
		 }
		 public Date getStartDate() {
			 return startDate;
		 }
		 public void setStartDate(Date startDate) {
			 this.startDate = startDate;
		 }
		 
		 public Date getEndDate() {
			 return endDate;
		 }
		 public void setEndDate(Date endDate) {
			 this.endDate = endDate;
		 }
		
		 /**
		  * Hours between the dates, rounded half-up to 2 decimals; e.g. 14:00 to 23:59:59 gives
		  * 35,999,000 ms, which is 9.9997 hours and rounds to 10.00.
		  */
		 public BigDecimal getTimedifference() throws ParseException {  
			 Date startDate=this.getStartDate();
			 Date endDate=this.getEndDate();
			 long diff = endDate.getTime() - startDate.getTime();  
		     long nd = 1000 * 24 * 60 * 60; 
		     long nh = 1000 * 60 * 60;    
		     long day = diff / nd;
		     double hour = (double) diff % nd /nh + day*24;     
			 BigDecimal timedifference = new BigDecimal(hour).setScale(2, BigDecimal.ROUND_HALF_UP) ;
			 return timedifference;
		 }

		 public void setTimedifference(BigDecimal timedifference) {
			  this.timedifference = timedifference;
		 }
	 }
	 
	 /**
	  * Whole days count 24 hours each and the remainder is added as a fraction: a 26-hour span
	  * gives day 1, a remainder of 2.0 and 26.00; 90 minutes gives 1.50.
	  */
	 private BigDecimal diffhours(Date startdate,Date enddate){
		 long diff = enddate.getTime() - startdate.getTime();  
	     long nd = 1000 * 24 * 60 * 60; 
	     long nh = 1000 * 60 * 60;    
	     long day = diff / nd;
	     double hour = (double) diff % nd /nh + day*24;     
		 BigDecimal hours = new BigDecimal(hour).setScale(2, BigDecimal.ROUND_HALF_UP) ;
		 return hours;
	 }
 
	 /**
	  * Returns the gaps of at least duration hours between status-2 bookings of orderroomid, from
	  * the start day's 00:00:01 to the end day's 23:59:59.
	  */
	 private List getfreeTimeslot(OaRoomOrder oaRoomOrder) throws Exception{
		 BigDecimal duration= oaRoomOrder.getDuration();
	     // Bookings must lie strictly inside the window, and the order by realstartdate lets the
	     // loop walk the gaps in time order; for update locks the matched rows.
	     String sql="select  realstartdate ,realenddate from oa_room_order where orderroomid=:roomid and realstartdate>:dtStartdate and realenddate<:dtEnddate and usestatus=:usestatus order by realstartdate for update";
		 SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		 Date startDate=oaRoomOrder.getStartdate() ;
		 Date endDate=oaRoomOrder.getEnddate();
		 Calendar cl =Calendar.getInstance();  
		 cl.setTime(startDate);
		 cl.set(Calendar.HOUR_OF_DAY, 0);
		 cl.set(Calendar.MINUTE, 0);
		 cl.set(Calendar.SECOND, 1);
		 Date dtStartdate=new Date(cl.getTimeInMillis());
		 // Local clock here, unlike the getServerDate used by the public methods.
		 long l=System.currentTimeMillis();//获取当前时间
		 Date dqdate=new Date(l);
		 Calendar dqcl =Calendar.getInstance();  
         dqcl.setTime(dqdate);//设置当前时间
         Calendar endcl =Calendar.getInstance();  
		 endcl.setTime(endDate);
		 endcl.set(Calendar.HOUR_OF_DAY, 23);
		 endcl.set(Calendar.MINUTE, 59);
		 endcl.set(Calendar.SECOND, 59);
		 Date dtEnddate=new Date(endcl.getTimeInMillis());
         EOTMap paramsMap=new EOTMap();
         Long roomid=oaRoomOrder.getOrderroomid();
         OaRoom oaRoom=(OaRoom) dao.findByPK(OaRoom.class,"roomid", roomid);
		 paramsMap.put("roomid",roomid);
		 paramsMap.put("dtStartdate",dtStartdate);
		 paramsMap.put("dtEnddate",dtEnddate);
		 paramsMap.put("usestatus",2L);
		 List<EOTMap> selectOaRoomOrderList=dao.executeSelect(sql, paramsMap);
         List freeTimeslotList=new ArrayList();
		 Date testdate=null;
		 // Only the day of the month is compared; when it matches, the first gap starts at the
		 // current time instead of just after midnight.
		 if(dqcl.get(Calendar.DAY_OF_MONTH)==cl.get(Calendar.DAY_OF_MONTH)){
			 dtStartdate=dqdate;
		 }
		 testdate=dtStartdate;
		 // testdate is a cursor: a gap is formed from the cursor to the next booking's start, and
		 // the cursor then jumps to that booking's end. Example with duration 2 and bookings
		 // 09:00–10:00 and 11:00–14:00: the gap 00:00:01–09:00 (9.00 hours) is kept and
		 // 10:00–11:00 (1.00 hour) is dropped.
		 for(int i=0;i<selectOaRoomOrderList.size();i++){
			 Map itimeslotMap=selectOaRoomOrderList.get(i);
			 // Formatting and parsing turns whatever the row map holds into a Date cut to whole
			 // seconds.
			 Date irealstartdate=sdf.parse(sdf.format(itimeslotMap.get("realstartdate")));
			 Date irealenddate=sdf.parse(sdf.format(itimeslotMap.get("realenddate")));
			 TimeInterval timeInterval=new TimeInterval();
			 if(irealstartdate.getTime()>testdate.getTime()){
				 timeInterval.setStartDate(testdate);
				 timeInterval.setEndDate(irealstartdate);
				 BigDecimal timedifference= timeInterval.getTimedifference();
				 // compareTo(...) != -1 means the gap is at least duration hours long.
				 if(timedifference.compareTo(duration)!=-1){
					 freeTimeslotList.add(timeInterval);
				 }
			 }
			 testdate=irealenddate;
		 }
		 TimeInterval timeInterval=new TimeInterval();
		 // Adds the tail gap from the last booking's end to 23:59:59 of the end day, e.g. 14:00
		 // onward in the example above.
		 if(dtEnddate.getTime()>testdate.getTime()){   
            timeInterval.setStartDate(testdate);
		    timeInterval.setEndDate(dtEnddate);
			BigDecimal timedifference= timeInterval.getTimedifference();
			if(timedifference.compareTo(duration)!=-1){
				freeTimeslotList.add(timeInterval);
			}
		 }
		 return freeTimeslotList;
	 }

	 /**
	  * Turns one room's free gaps into OptionalRoom offers. A null canswap yields no offers.
	  * Otherwise each offer holds the room id and the OaRoom loaded by orderroomid.
	  */
	 private List<OptionalRoom> getOptionalRoomList(OaRoomOrder oaRoomOrder) throws Exception{
		 BigDecimal duration= oaRoomOrder.getDuration();
		 Date startDate=oaRoomOrder.getStartdate();
		 Date endDate=oaRoomOrder.getEnddate();
		 Long roomid=oaRoomOrder.getOrderroomid();
		 OaRoom oaRoom=(OaRoom) dao.findByPK(OaRoom.class,"roomid", roomid);
		 List<OptionalRoom> optionalRoomList=new ArrayList();
		 List freeTimeslotList=this.getfreeTimeslot(oaRoomOrder);
		 Long canswap=oaRoomOrder.getCanswap();
	     for(int i=0;i<freeTimeslotList.size();i++){     
			  TimeInterval timeInterval=(TimeInterval)freeTimeslotList.get(i);
			  Date kxstartdate= timeInterval.getStartDate();
			  Date kxenddate=timeInterval.getEndDate();
			  if(canswap!=null){
              // With canswap 0, gaps are cut to the requested range. A gap 08:00–18:00 for a
              // 10:00–12:00 request offers 10:00–12:00 exactly. A gap 08:00–11:00 with duration 1
              // offers 10:00–11:00.
              if(canswap==0){
			  if((kxenddate.getTime()>startDate.getTime())&&(kxstartdate.getTime()<endDate.getTime())){
					 if(kxstartdate.getTime()<=startDate.getTime()&&kxenddate.getTime()>=endDate.getTime()){
						 OptionalRoom optionalRoom=new OptionalRoom();
						 optionalRoom.setRoomid(roomid);
						 optionalRoom.setOaRoom(oaRoom);
						 optionalRoom.setStartdate(startDate);
						 optionalRoom.setEnddate(endDate);
						 optionalRoomList.add(optionalRoom);
					 }
					 // Gap covering the start but ending inside the range; too short a piece skips
					 // to the next gap, so the third case below is not tried for this gap.
					 if(kxstartdate.getTime()<=startDate.getTime()&&kxenddate.getTime()>=startDate.getTime()&&kxenddate.getTime()<=endDate.getTime()){     
						 BigDecimal hours=this.diffhours(startDate, kxenddate);
						 if(hours.compareTo(duration)==-1){
							 continue;
						 }
						 OptionalRoom optionalRoom=new OptionalRoom();
						 optionalRoom.setRoomid(roomid);
						 optionalRoom.setOaRoom(oaRoom);
						 optionalRoom.setStartdate(startDate);
						 optionalRoom.setEnddate(kxenddate);
						 optionalRoomList.add(optionalRoom);
					 }
					 // Gap starting inside the range and covering its end gives [gap start, end],
					 // if that piece is at least duration hours.
					 if(kxenddate.getTime()>=endDate.getTime()&&kxstartdate.getTime()>=startDate.getTime()&&kxstartdate.getTime()<=endDate.getTime()){
						 BigDecimal hours=this.diffhours(kxstartdate, endDate);
						 if(hours.compareTo(duration)!=-1){
							 OptionalRoom optionalRoom=new OptionalRoom();
							 optionalRoom.setRoomid(roomid);
							 optionalRoom.setOaRoom(oaRoom);
							 optionalRoom.setStartdate(kxstartdate);
							 optionalRoom.setEnddate(endDate);
							 optionalRoomList.add(optionalRoom);
						 }
					 }
			  }
          }else{
				  // Any canswap other than 0 offers the whole free gap, whatever the requested
				  // range.
				  OptionalRoom optionalRoom=new OptionalRoom();
				  optionalRoom.setRoomid(roomid);
				  optionalRoom.setOaRoom(oaRoom);
				  optionalRoom.setStartdate(kxstartdate);
				  optionalRoom.setEnddate(kxenddate);
				  optionalRoomList.add(optionalRoom);
		  }  
			  }
       }
	   return  optionalRoomList;
	}
	
	/**
	 * Same cutting rules as getOptionalRoomList, but the room comes from the order's attached
	 * OaRoom; getfreeTimeslot still queries by orderroomid, so both must point to the same room.
	 */
	private List<OptionalRoom> getcorrectOptionalRoomList(OaRoomOrder oaRoomOrder) throws Exception{
		 oaRoomOrder.setUsestatus(1L);
		 BigDecimal duration= oaRoomOrder.getDuration();
		 Date startDate=oaRoomOrder.getStartdate();
		 Date endDate=oaRoomOrder.getEnddate();
		 OaRoom oaRoom=oaRoomOrder.getOaRoom();
		 Long roomid=oaRoom.getRoomid();
		 List<OptionalRoom> optionalRoomList=new ArrayList();
		 List freeTimeslotList=this.getfreeTimeslot(oaRoomOrder);
		 Long canswap=oaRoomOrder.getCanswap();
	     for(int i=0;i<freeTimeslotList.size();i++){     
			  TimeInterval timeInterval=(TimeInterval)freeTimeslotList.get(i);
			  Date kxstartdate= timeInterval.getStartDate();
			  Date kxenddate=timeInterval.getEndDate();
			  if(canswap!=null){
              if(canswap==0){
			  if((kxenddate.getTime()>startDate.getTime())&&(kxstartdate.getTime()<endDate.getTime())){
					 if(kxstartdate.getTime()<=startDate.getTime()&&kxenddate.getTime()>=endDate.getTime()){
						 OptionalRoom optionalRoom=new OptionalRoom();
						 optionalRoom.setRoomid(roomid);
						 optionalRoom.setOaRoom(oaRoom);
						 optionalRoom.setStartdate(startDate);
						 optionalRoom.setEnddate(endDate);
						 optionalRoomList.add(optionalRoom);
					 }
					 if(kxstartdate.getTime()<=startDate.getTime()&&kxenddate.getTime()>=startDate.getTime()&&kxenddate.getTime()<=endDate.getTime()){     
						 BigDecimal hours=this.diffhours(startDate, kxenddate);
						 if(hours.compareTo(duration)==-1){
							 continue;
						 }
						 OptionalRoom optionalRoom=new OptionalRoom();
						 optionalRoom.setRoomid(roomid);
						 optionalRoom.setOaRoom(oaRoom);
						 optionalRoom.setStartdate(startDate);
						 optionalRoom.setEnddate(kxenddate);
						 optionalRoomList.add(optionalRoom);
					 }
					 if(kxenddate.getTime()>=endDate.getTime()&&kxstartdate.getTime()>=startDate.getTime()&&kxstartdate.getTime()<=endDate.getTime()){
						 BigDecimal hours=this.diffhours(kxstartdate, endDate);
						 if(hours.compareTo(duration)!=-1){
							 OptionalRoom optionalRoom=new OptionalRoom();
							 optionalRoom.setRoomid(roomid);
							 optionalRoom.setOaRoom(oaRoom);
							 optionalRoom.setStartdate(kxstartdate);
							 optionalRoom.setEnddate(endDate);
							 optionalRoomList.add(optionalRoom);
						 }
					 }
			  }
          }else{
				  OptionalRoom optionalRoom=new OptionalRoom();
				  optionalRoom.setRoomid(roomid);
				  optionalRoom.setOaRoom(oaRoom);
				  optionalRoom.setStartdate(kxstartdate);
				  optionalRoom.setEnddate(kxenddate);
				  optionalRoomList.add(optionalRoom);
		  }  
			  }
       }
	   return  optionalRoomList;
	}
	
	//作废
    public Map invalid(EOTEntity entity, Map params) throws Exception 
	{
			// Entity-level entry point for invalidating an order; params is returned untouched.
			OaRoomOrder oaRoomOrder = (OaRoomOrder) entity;		
			this.invalid(oaRoomOrder);
			return params;
	}
	
	/**
	 * Invalidates an order after locking its row with for update. Only a stored status of 1
	 * becomes 3; stored status 2 or 3 throws.
	 */
	public OaRoomOrder invalid(OaRoomOrder  oaRoomOrder) throws Exception
	{
		Long id=oaRoomOrder.getRoomorderid();
        String sql="select * from oa_room_order where roomorderid="+id+" for update ";
        // The locked stored row replaces the argument, so only the stored state is checked and
        // saved.
        oaRoomOrder=(OaRoomOrder) this.selectForObject(sql, new HashMap(), OaRoomOrder.class);
		Long dbstate=oaRoomOrder.getUsestatus();
        if(dbstate==1){
			oaRoomOrder.setUsestatus(3L);
		}else if(dbstate==2){
             throw new EOTException("该条房间预约已经审批完成") ;
		}else if(dbstate==3){
			throw new EOTException("该条房间预约已经作废") ;
		}
		 getDao().update(oaRoomOrder);
		 return oaRoomOrder;
	}

    /**
     * Saves the given order as it is, with no status or clash check.
     */
    public OaRoomOrder saveroomorder(OaRoomOrder newoaRoomOrder){
		this.dao.update(newoaRoomOrder);
		return newoaRoomOrder;
	}
}
