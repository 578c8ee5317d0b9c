/*
 * Moves leave requests through their status lifecycle and works out leave hours. confirm and
 * invalid both lock the request row with a select-for-update and reload it by primary key. They
 * act only when its usestatus is 1, moving it to 2 or 3. Confirming also charges overtime records
 * for type 1 and renumbers the month's count for type 2. getduration walks working-day rows and
 * asks geteveryduration for each day's hours, clipped to the entry's work times and rounded by
 * diffhours. sickleave records an actual end date once, and getfrequency counts a month's
 * confirmed type 2 requests.
 */
package com.meldavan.scm.pub.oa.leavereq.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq;
import com.meldavan.scm.pub.oa.leavereq.domain.Setsickleave;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetype;
import com.meldavan.scm.pub.oa.overtime.domain.OaOvertime;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 请假登记Service
 *
 */
@Service("oaLeavereqService")
@Transactional
public class OaLeavereqService extends AbstractEOTService {

	Logger logger = Logger.getLogger(OaLeavereqService.class);
    /**
     * Set once through the qualified setter below; every query and update in this service goes
     * through it.
     */
    private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("oaLeavereqDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
    
    /**
	 *  @param params    
	 *  @param entity 
	 * */   
    public Map confirm(EOTEntity entity, Map params) throws Exception {
    	// The cast fails if the entity is not an OaLeavereq; params comes back unchanged, so the
    	// reloaded entity is not handed back through the map.
    	OaLeavereq oaLeavereq = (OaLeavereq) entity;
		this.confirm(oaLeavereq);
		return params;
	}
    /**
   	 *  确认    
   	 *  @param oaLeavereq 
   	 * */   
       public OaLeavereq confirm(OaLeavereq oaLeavereq) throws Exception {
   		// Only the id of the passed object is used, because the reference is replaced by a fresh
   		// load below. Any unsaved field changes on the caller's object are therefore not written.
   		Long leavereqid = oaLeavereq.getLeavereqid();
   		// Locks the request row for the rest of the transaction, so a concurrent confirm or
   		// invalid on the same id waits instead of also seeing status 1.
   		String sql = "select * from oa_leavereq where leavereqid=" + leavereqid + " for update ";
   		getDao().executeSelect(sql);
   		oaLeavereq = (OaLeavereq) getDao().findByPK(OaLeavereq.class, "leavereqid", leavereqid);
   		// Unboxing throws if usestatus is null. A status other than 1, 2 or 3 skips every branch
   		// and is written back unchanged at the end.
   		long dbstate = oaLeavereq.getUsestatus();
   		if (dbstate == 1L) {
   			Long leavetypeid=oaLeavereq.getLeavetypeid();
   			if(leavetypeid.longValue()==1){//leavetypeid为1,是调休
   				String selectAllsql = "select * from oa_at_overleave where usestatus =2and leavereqid=" + leavereqid + " for update";
   				EOTMap paramsMap = new EOTMap();
   				paramsMap.put("usestatus", 2L);
   				paramsMap.put("leavereqid", leavereqid);
   				List<EOTMap> overleaveList = this.dao.executeSelect(selectAllsql, paramsMap);
   				// Each linked overleave row carries the days this request takes from one overtime
   				// record, identified by overworkid.
   				for (int i = 0; i < overleaveList.size(); i++) {
   					EOTMap ioaOverleave = overleaveList.get(i);
   					long overworkid = ioaOverleave.getLong("overworkid");
   					BigDecimal overleaveoffdays = ioaOverleave.getBigDecimal("offdays");
   					// A missing offdays on this request's own row counts as zero, so it adds
   					// nothing to the total.
   					if(overleaveoffdays==null){
						overleaveoffdays=BigDecimal.ZERO;
					}
   					// Locks the overtime row before its booked total is recomputed, keeping two
   					// confirmations from charging the same overtime at once.
   					String overtimesql = "select * from oa_at_overtime where overworkid=" + overworkid + " for update";
   					dao.executeSelect(overtimesql);
   					OaOvertime oaOvertime=(com.meldavan.scm.pub.oa.overtime.domain.OaOvertime)dao.findByPK(OaOvertime.class, "overworkid", overworkid);
   					BigDecimal overtimeduration=oaOvertime.getDuration();
   					// Sums the days already booked on this overtime by rows whose requests are
   					// confirmed. The current request is still status 1 here, so its own row is
   					// excluded and added separately below.
   					String offdayssql = "select t.offdays from oa_at_overleave t where t.overworkid="
						+ overworkid
						+ " and t.usestatus=2"
						+ " and t.leavereqid in(select m.leavereqid from oa_leavereq m where m.usestatus="
						+ 2L + ")";		
					List offdaysList=dao.executeSelect(offdayssql);
					BigDecimal alloffdays=BigDecimal.ZERO;
					for(int j=0;j<offdaysList.size();j++){
						Map joffdaysmap=(Map)offdaysList.get(j);
						BigDecimal joffdays=(BigDecimal)joffdaysmap.get("offdays");
						alloffdays=alloffdays.add(joffdays);
					}
					// Example: overtime duration 8, confirmed rows 3 and 2, this row 4 gives 9,
					// which is greater than 8 and throws. If this row is 3, the total is 8, which
					// equals the duration, so alreadyoff becomes 2.
					alloffdays=alloffdays.add(overleaveoffdays);
					if(alloffdays.compareTo(overtimeduration)==1){
						throw new EOTException("调休时间大于加班时间，请重新选择");
					}
   					// offdays stores the running total over all confirmed requests, not just this
   					// request's share.
   					oaOvertime.setOffdays(alloffdays);
   					if(alloffdays.compareTo(oaOvertime.getDuration())==0){
						oaOvertime.setAlreadyoff(2L);
					}
   					dao.update(oaOvertime);
   				}
   			}
   			if(leavetypeid.longValue()==2){//leavetypeid为2,统计当月次数
   				Date leavedate=oaLeavereq.getLeavedate();
   				Long employeeid=oaLeavereq.getEmployeeid();
				// Builds the half-open window from the 1st of the leave month at 00:00:00 to the
				// 1st of the next month. For example, a leave on the 17th at 14:30 gives that
				// month's 1st and the next month's 1st. Milliseconds are not cleared and keep
				// leavedate's value.
				Calendar cl = Calendar.getInstance();
				cl.setTime(leavedate);
				cl.set(Calendar.HOUR_OF_DAY, 0);
				cl.set(Calendar.MINUTE, 0);				
				cl.set(Calendar.SECOND, 0);
				cl.set(Calendar.DAY_OF_MONTH, 1);
				Date firstdate=cl.getTime();
				// Calendar rolls a December date over into January of the following year.
				cl.add(Calendar.MONTH, 1);//下月第一天,包含当月最后一天
				Date enddate=cl.getTime();
				
					EOTMap map = new EOTMap();
					map.put("usestatus", 2);
					map.put("leavetypeid", 2);
					map.put("firstdate", firstdate);
					map.put("enddate", enddate);
					map.put("employeeid", employeeid);
					String sjsql="select * from oa_leavereq where employeeid=:employeeid and usestatus=:usestatus and leavetypeid=:leavetypeid and leavedate>=:firstdate and leavedate<:enddate";
					List list1 = this.dao.executeSelect(sjsql,map);
					int formerfrequency=list1.size();
					// Counts earlier confirmed type 2 requests, excluding this one because it is
					// still status 1, then adds one. Two earlier confirmed requests give 3.
					Long frequency=Long.valueOf(String.valueOf(formerfrequency))+1;
					EOTMap paramap = new EOTMap();
					paramap.put("firstdate", firstdate);
					paramap.put("enddate", enddate);
					paramap.put("employeeid", employeeid);
					// This query has no status or type filter, so every request of the employee in
					// that month receives the new frequency.
					String allsql="select * from oa_leavereq where  employeeid=:employeeid and leavedate>=:firstdate and leavedate<:enddate";
					List updatealllist = this.dao.executeSelect(allsql,paramap);
					for(int i=0;i<updatealllist.size();i++){
						EOTMap imap=(EOTMap)updatealllist.get(i);
						Long ileavereqid=imap.getLong("leavereqid");
						OaLeavereq ioaLeavereq=(com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq)this.dao.findByPK(OaLeavereq.class, "leavereqid", ileavereqid);
						ioaLeavereq.setFrequency(frequency);
						dao.update(ioaLeavereq);
						}
					// Set on the local object as well, since this object is the one saved at the
					// end.
					oaLeavereq.setFrequency(frequency);
				}
   			// The status changes only after the overtime and frequency work above has succeeded.
   			oaLeavereq.setUsestatus(2L);
   		} else if (dbstate == 2L) {
   			throw new EOTException("此条数据已经是正式状态");
   		} else if (dbstate == 3L) {
   			throw new EOTException("此条数据已经作废");

   		}
   		getDao().update(oaLeavereq);
   		return oaLeavereq;
   	}
    /**
  	 *  @param params    
  	 *  @param entity 
  	 * */   
   public Map invalid(EOTEntity entity, Map params) throws Exception {
   	OaLeavereq oaLeavereq = (OaLeavereq) entity;
   	this.invalid(oaLeavereq);
       return params;
   }
   /**
  	 *  作废    
  	 *  @param oaLeavereq 
  	 * */   
       public OaLeavereq invalid(OaLeavereq oaLeavereq) throws Exception {
       	// Like confirm, this locks the row and reloads it by id. Only status 1 becomes 3, and
       	// overtime totals and frequencies are left as they are.
       	Long id = oaLeavereq.getLeavereqid();
       	String sql = "select * from oa_leavereq where leavereqid=" + id + " for update ";
       	getDao().executeSelect(sql);
       	oaLeavereq = (OaLeavereq) getDao().findByPK(OaLeavereq.class, "leavereqid", id);
       	long dbstate = oaLeavereq.getUsestatus();
       	if (dbstate == 1L) {
       		oaLeavereq.setUsestatus(3L);
       		getDao().update(oaLeavereq);
       	} else if (dbstate == 2L) {
       		throw new EOTException("该条记录已经审批完成");
       	} else if (dbstate == 3L) {
       		throw new EOTException("该条记录已经作废");
       	}
       	return oaLeavereq;
   }
       /**
     	 * 时长
     	 * @param leavedate    
     	 * @return
     	 */  
    
    public BigDecimal getduration (Date leavedate,Date enddate,Long entryid)throws Exception{
    	BigDecimal duration=BigDecimal.ZERO;
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    	String sql="select * from oa_weekdaymage  where ((datemage <= :leavedate and datemage+1 > :leavedate) or (datemage > :leavedate and datemage <:enddate))"
				+"and wordrest = :wordrest";
    	EOTMap paramsMap = new EOTMap();
		paramsMap.put("wordrest", 1L);
		paramsMap.put("leavedate", leavedate);
		paramsMap.put("enddate", enddate);
		List<EOTMap> selectweekdaymageList = this.dao.executeSelect(sql, paramsMap);
		if(selectweekdaymageList!=null&&selectweekdaymageList.size()!=0){
			for(int i=0;i<selectweekdaymageList.size();i++){
				EOTMap weekdaymage=selectweekdaymageList.get(i);
				Date datemage=weekdaymage.getDate("datemage");
				BigDecimal ihours=geteveryduration(leavedate,enddate,datemage,entryid);
		        duration=duration.add(ihours);
			}	
		}
		else
			throw new EOTException ("没有设置工作日管理");
		return duration;
      }
    /**
     * Finds the overlap of [leavedate, enddate] with that day's morning and afternoon periods,
     * using the first worktime row for entryid. For a middle day of a multi-day leave, leavedate
     * falls before the morning and enddate after the afternoon, so the full day counts. Example:
     * with 8:30–12:00 and 13:30–17:30, a leave from 10:00 to 15:00 gives 2.0 plus 1.5, which is
     * 3.5.
     */
    private BigDecimal geteveryduration (Date leavedate,Date enddate,Date datemage,Long entryid)throws Exception{
    	BigDecimal duration=BigDecimal.ZERO;   
    	String sql = "select * from oa_at_worktime where entryid="+entryid;
        List worktimeList = getDao().executeSelect(sql);
        if(worktimeList!=null&&worktimeList.size()!=0){
        	Map oaWorktime = (Map) worktimeList.get(0);
        	Calendar cl = Calendar.getInstance();
        	cl.setTime(datemage);
			// String.valueOf followed by Integer.valueOf parses both numeric and text columns. A
			// null column becomes "null" and fails to parse.
			cl.set(Calendar.HOUR_OF_DAY, Integer.valueOf((String.valueOf(oaWorktime.get("amstarthour")))));
			cl.set(Calendar.MINUTE, Integer.valueOf((String.valueOf(oaWorktime.get("amstartmin")))));				
			Date amstartdate=cl.getTime();//上午开始时间
			cl.set(Calendar.HOUR_OF_DAY, Integer.valueOf((String.valueOf(oaWorktime.get("amendhour")))));
			cl.set(Calendar.MINUTE, Integer.valueOf((String.valueOf(oaWorktime.get("amendmin")))));				
			Date amenddate=cl.getTime();//上午结束时间
			cl.set(Calendar.HOUR_OF_DAY, Integer.valueOf((String.valueOf(oaWorktime.get("pmstarthour")))));
			cl.set(Calendar.MINUTE, Integer.valueOf((String.valueOf(oaWorktime.get("pmstartmin")))));				
			Date pmstartdate=cl.getTime();//下午开始时间
			cl.set(Calendar.HOUR_OF_DAY, Integer.valueOf((String.valueOf(oaWorktime.get("pmendhour")))));
			cl.set(Calendar.MINUTE, Integer.valueOf((String.valueOf(oaWorktime.get("pmendmin")))));				
			Date pmenddate=cl.getTime();//下午结束时间
			// Leave starts at or before the morning start, so the morning is counted from its
			// start. An enddate beyond pmenddate caps at the full day.
			if(leavedate.getTime()<=amstartdate.getTime()){//请假的开始日期在上午的开始之前
				if(enddate.getTime()<=amstartdate.getTime()){
					duration=BigDecimal.ZERO;
				}
				else if(enddate.getTime()<=amenddate.getTime()){
					duration=diffhours(amstartdate,enddate); 
				}
				else if(enddate.getTime()>amenddate.getTime()&enddate.getTime()<pmstartdate.getTime()){
					duration=diffhours(amstartdate,amenddate);   //上午全部时长
				}
				else if(enddate.getTime()>=pmstartdate.getTime()&&enddate.getTime()<pmenddate.getTime()){
					duration=diffhours(amstartdate,amenddate).add(diffhours(pmstartdate,enddate));//上午全部时长+加上从下午开始到结束
					}
				else if(enddate.getTime()>=pmenddate.getTime()){
					duration=diffhours(amstartdate,amenddate).add(diffhours(pmstartdate,pmenddate));
					}
			}
			else if(leavedate.getTime()>amstartdate.getTime()&&leavedate.getTime()<=amenddate.getTime()){//请假开始时间在上午开始与结束时间之间
				 
				// Leave starts inside the morning, so the morning is counted from leavedate.
				if(enddate.getTime()<=amenddate.getTime()){
					duration=diffhours(leavedate,enddate);
				}
				else if(enddate.getTime()>amenddate.getTime()&&enddate.getTime()<=pmstartdate.getTime()){
					duration=diffhours(leavedate,amenddate);
				}
				else if(enddate.getTime()>pmstartdate.getTime()&&enddate.getTime()<=pmenddate.getTime()){
					duration=diffhours(leavedate,amenddate).add(diffhours(pmstartdate,enddate));
				}
				else if(enddate.getTime()>pmenddate.getTime()){
					duration=diffhours(leavedate,amenddate).add(diffhours(pmstartdate,pmenddate));
				}
							}
			else if(leavedate.getTime()>amstartdate.getTime()&&leavedate.getTime()<=pmstartdate.getTime()){//请假的开始时间在上午结束与下午开始之间
				if(enddate.getTime()>amenddate.getTime()&&enddate.getTime()<=pmstartdate.getTime()){
					duration=BigDecimal.ZERO;
				}
				else if(enddate.getTime()>pmstartdate.getTime()&&enddate.getTime()<=pmenddate.getTime()){
					duration=diffhours(pmstartdate,enddate);
				}
				else if(enddate.getTime()>pmenddate.getTime()){
					duration=diffhours(pmstartdate,pmenddate);
				}
			}
			else if(leavedate.getTime()>pmstartdate.getTime()&&leavedate.getTime()<pmenddate.getTime()){
                  if(enddate.getTime()>pmstartdate.getTime()&&enddate.getTime()<=pmenddate.getTime()){
                	  duration=diffhours(leavedate,enddate);
                  }
                  else if(enddate.getTime()>pmenddate.getTime()){
                	  duration=diffhours(leavedate,pmenddate);
                  }
			}
			else if(leavedate.getTime()>=pmenddate.getTime()){
				duration=BigDecimal.ZERO;
			}
			
		}
        else
        	throw new EOTException ("没有设置工作时间");
		return duration;
	
    } 
    private BigDecimal diffhours(Date startdate,Date enddate){
    	// days*24 plus the remainder in hours is the same as diff divided by 3,600,000. For
    	// example, 6,000,000 ms gives 1.666… hours, which rounds to 1.7.
    	long diff=enddate.getTime()-startdate.getTime();
    	long nd = 1000 * 24 * 60 * 60;
		long nh = 1000 * 60 * 60;
		long day=diff/nd;
		double hour=day*24+(diff%nd)/(double)nh;
		// Rounding mode 4 is ROUND_HALF_UP, applied at one decimal place.
		BigDecimal hours=new BigDecimal(hour).setScale(1,4);
		return hours;
    }
      /**
     	 *  销假
     	 *  @param oaLeavereq setsickleave
     	 * @throws Exception    
     	 * @return 
     	 */  
     
     public OaLeavereq sickleave(OaLeavereq oaLeavereq,Setsickleave setsickleave)throws Exception{
    	 // The row is locked and reloaded, and only acenddate changes, whatever the usestatus is.
    	 Date sickleavedate=setsickleave.getSickleavedate();
    	 Long leavereqid=oaLeavereq.getLeavereqid();
    	 String sql="select * from oa_leavereq where leavereqid="+leavereqid+" for update";
    	 dao.executeSelect(sql);
    	 oaLeavereq=(com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq)dao.findByPK(OaLeavereq.class, "leavereqid", leavereqid);
    	 Long leavetypeid=oaLeavereq.getLeavetypeid();
    	 OaLeavetype oaLeavetype=(com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetype)dao.findByPK(OaLeavetype.class, "leavetypeid", leavetypeid);
    	 String leavename=oaLeavetype.getLeavename();
    	 // Comp-time leave is found here by its type name, whereas confirm picks it out by
    	 // leavetypeid 1.
    	 if("调休".equals(leavename)){
    		 throw new EOTException("调休不能销假");
    	 }
    	 Date acenddate=oaLeavereq.getAcenddate();
    	 // A second call on the same request throws, so the first recorded date is kept.
    	 if(acenddate!=null){
    		 throw new EOTException("此条请假记录已经销假");
    	 }
    	 oaLeavereq.setAcenddate(sickleavedate);
    	 dao.update(oaLeavereq);
		return oaLeavereq;
     }
   
     /**
      * Returns false when any status 2 overleave row exists for the request, and true when there
      * is none.
      */
     public boolean hassavedoverl(Long leavereqid)throws Exception{
    	 boolean hassavedoverl=true;
    	 String sql="select * from oa_at_overleave where leavereqid="+leavereqid+"and usestatus="+2;
    	 List list=dao.executeSelect(sql);
    	 if(list!=null&&list.size()!=0){
    		 hassavedoverl=false;
    	 }
    	 return hassavedoverl;
     }
     /**
      * 获取次数
      * @param leavedate
      * @param employeeid
      * @return
      * @throws Exception
      */
     public Long getfrequency(Date leavedate,Long employeeid)throws Exception{
    	 	// Uses the same month window and confirmed type 2 query as confirm. It returns the
    	 	// plain count without adding one, so pending requests are not counted.
    	 	Calendar cl = Calendar.getInstance();
			cl.setTime(leavedate);
			cl.set(Calendar.HOUR_OF_DAY, 0);
			cl.set(Calendar.MINUTE, 0);				
			cl.set(Calendar.SECOND, 0);
			cl.set(Calendar.DAY_OF_MONTH, 1);
			Date firstdate=cl.getTime();
			cl.add(Calendar.MONTH, 1);//下月第一天,包含当月最后一天
			Date enddate=cl.getTime();
				EOTMap map = new EOTMap();
				map.put("usestatus", 2);
				map.put("leavetypeid", 2);
				map.put("firstdate", firstdate);
				map.put("enddate", enddate);
				map.put("employeeid", employeeid);
				String sjsql="select * from oa_leavereq where employeeid=:employeeid and usestatus=:usestatus and leavetypeid=:leavetypeid and leavedate>=:firstdate and leavedate<:enddate";
				List list = this.dao.executeSelect(sjsql,map);
				int formerfrequency=list.size();
				Long frequency=Long.valueOf(String.valueOf(formerfrequency));
		return frequency;
     }
    
}
