/*
 * Moves an overtime-leave record between usestatus 1 (temporary) and 2 (formal), and keeps the
 * linked leave request's total hours and end time in step. confirm and temporary each lock the
 * overleave row and then the leave request row with SELECT ... FOR UPDATE, re-read both, and add
 * up offdays of the formal overleaves for that leave request. They pass the total to getendtime,
 * which turns start time plus hours into an end time from the employee's worktime schedule and the
 * oa_weekdaymage work/rest calendar. getendtime hands spans that run past the start day to
 * whenlessstartdate, and both build on getsimpleendtime and diffhours. The class is
 * @Transactional, so the row locks last until the public method returns.
 */
package com.meldavan.scm.pub.oa.leavereq.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq;
import com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave;
import com.meldavan.scm.pub.oa.overtime.domain.OaOvertime;
import com.meldavan.scm.pub.oa.worktime.domain.OaWorktime;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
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

@Service("oaOverleaveService")
@Transactional
public class OaOverleaveService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OaOverleaveService.class);
	/**
	 * The single DAO, injected by setDao, serves all four tables; getDao() and the field refer to
	 * the same object, and the methods use both interchangeably.
	 */
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	 
	@Autowired
	@Qualifier("oaOverleaveDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 确认调休单
	 * @param oaOverleave
	 * @return 调休单、请假单结束时间及总时长
	 * @throws Exception
	 */
	public Map confirm(OaOverleave oaOverleave) throws Exception{
		Map map = new HashMap();
		oaOverleave.getUsestatus();
		Long id = oaOverleave.getOverleaveid();
		
        // Locks the overleave row for the rest of the transaction, so concurrent confirm/temporary
        // calls on the same record run one after another and the status check below sees committed
        // state.
        String sql = "select * from oa_at_overleave where overleaveid=" + id + " for update ";
        getDao().executeSelect(sql);
        
        // Only the id of the argument is used; the caller's object is replaced by the stored row,
        // so any other fields the caller changed are ignored.
        oaOverleave = (OaOverleave)getDao().findByPK(OaOverleave.class, "overleaveid",id);
        //加行锁后重新查询调休单
        
        long dbstate = oaOverleave.getUsestatus();
        // Only status 1 goes on; status 2 throws, and any other status returns an empty map
        // without touching the database.
        if (dbstate == 1) {
        	//获取关联请假单及调休时长
        	Long leavereqid= oaOverleave.getLeavereqid();
    		BigDecimal offdays= oaOverleave.getOffdays();
    		//获取调休时长与加班申请中还未调休时长比较
    		Long overworkid=oaOverleave.getOverworkid();
    		OaOvertime oaOvertime=(OaOvertime)dao.findByPK(OaOvertime.class, "overworkid", overworkid);
    		BigDecimal overtimeduration = oaOvertime.getDuration();
    		BigDecimal overtimeoffdays = oaOvertime.getOffdays();
    		if (overtimeoffdays == null) overtimeoffdays = BigDecimal.ZERO;
    		// compareTo == 1 means strictly greater, so using exactly the remaining hours is
    		// allowed: with duration 8 and 5 already used, offdays 3 passes and 3.5 throws.
    		if(offdays.compareTo(overtimeduration.subtract(overtimeoffdays))==1){
    			//抛出异常，返回到前台提示重新调整调休时长
    			throw new EOTException("调休时长大于加班申请中还未调休时长，请重新选择");
    		}
    		//调休单关联的请假单及请假单附带开始时间
    		OaLeavereq oaLeavereq =new OaLeavereq();
    		// The leave request row is locked before it is read, so two overleaves confirmed
    		// against the same leave request cannot both total from the same stale state.
    		String selectexpensesql ="select * from oa_leavereq where leavereqid="+leavereqid+" for update ";
    		getDao().executeSelect(selectexpensesql);
    		oaLeavereq = (OaLeavereq) getDao().findByPK(OaLeavereq.class, "leavereqid", leavereqid);
    		//初始化时长，获取原请假单开始时间，开始时间变量存放
    		BigDecimal duration = BigDecimal.ZERO;
    		Date leavedate = oaLeavereq.getLeavedate();
    		Long entryid = oaLeavereq.getEntryid();
    		//将所有正式状态下关联该请假单的调休时长相加
    		String addleavereqsql ="select * from oa_at_overleave where leavereqid="+leavereqid+" and usestatus ="+2;
    		List<Map> addleavereqList = dao.executeSelect(addleavereqsql);
    		for(int i=0; i<addleavereqList.size();i++){
    			Map zsoverleave = addleavereqList.get(i);
    			// A row whose offdays is null makes the add below throw.
    			BigDecimal ioffdays = (BigDecimal)zsoverleave.get("offdays");
    			duration = duration.add(ioffdays);
    		}	
    		duration = duration.add(offdays);
    		oaLeavereq.setDuration(duration);
    		//修改结束时间
    		Date enddate = getendtime(leavedate,duration,entryid);
            oaLeavereq.setEnddate(enddate);
            // The status changes only after the end time was computed, and both rows are written
            // in the same transaction.
            oaOverleave.setUsestatus(2L);
            dao.update(oaLeavereq);
            getDao().update(oaOverleave);
            // The returned map carries the re-read overleave plus the new end date and total
            // hours.
            map.put("oaOverleave", oaOverleave);
			map.put("enddate", enddate);
			map.put("duration", duration);
        }else if(dbstate == 2){
            throw new EOTException("此条数据已经是正式状态");
        }
        return map;
	}	
	
	/**
	 * 获取加班申请额外可以调休的时间
	 * @param overworkid
	 * @return 加班时长减去已调休时长
	 */
	public BigDecimal getextraoffdays(Long overworkid){
		//获取调休时长与加班申请中还未调休时长比较
		OaOvertime oaOvertime=(OaOvertime)dao.findByPK(OaOvertime.class, "overworkid", overworkid);
		BigDecimal duration = oaOvertime.getDuration();
		BigDecimal offdays = oaOvertime.getOffdays();
		if (offdays == null) offdays = BigDecimal.ZERO;
		BigDecimal extraoffdays = duration.subtract(offdays);
		return extraoffdays;
	}
	
	/**
	 * 重新计算最终结束时间修改为临时状态
	 * @param oaOverleave
	 * @return 调休单、请假单结束时间及总时长
	 * @throws Exception
	 */
	public Map temporary(OaOverleave oaOverleave) throws Exception {
		Map map = new HashMap();
		oaOverleave.getUsestatus();
		
		Long id = oaOverleave.getOverleaveid();
		
        String sql = "select * from oa_at_overleave where overleaveid=" + id + " for update ";
        getDao().executeSelect(sql);
        
        oaOverleave = (OaOverleave)getDao().findByPK(OaOverleave.class, "overleaveid",id);
        //加行锁后重新查询调休单
        
        long dbstate = oaOverleave.getUsestatus();
        
        // Only status 2 goes on; status 1 throws, and any other status returns an empty map.
        if(dbstate == 2){
        	oaOverleave.setUsestatus(1L);
        	// The status is written before the total is recomputed, and unlike confirm nothing is
        	// added after the loop, so the new duration counts only the rows the query still
        	// returns with status 2.
        	getDao().update(oaOverleave);
        	//状态转换至临时后得到请假单信息然后重新计算结束时间，包括所有仍为正式状态的调休
        	Long leavereqid= oaOverleave.getLeavereqid();
    		//调休单关联的请假单及请假单附带开始时间
    		OaLeavereq oaLeavereq =new OaLeavereq();
    		String selectleavereqsql ="select * from oa_leavereq where leavereqid="+leavereqid+" for update ";
    		getDao().executeSelect(selectleavereqsql);
    		oaLeavereq = (OaLeavereq) getDao().findByPK(OaLeavereq.class, "leavereqid", leavereqid);
    		//初始化时长，获取原请假单开始时间，开始时间变量存放
    		BigDecimal duration = BigDecimal.ZERO;
    		Date leavedate = oaLeavereq.getLeavedate();
    		Long entryid = oaLeavereq.getEntryid();
    		//将所有正式状态下关联该请假单的调休时长相加
    		String addleavereqsql ="select * from oa_at_overleave where leavereqid="+leavereqid+" and usestatus ="+2;
    		List<Map> addleavereqList = dao.executeSelect(addleavereqsql);
    		for(int i=0; i<addleavereqList.size();i++){
    			Map zsoverleave = addleavereqList.get(i);
    			BigDecimal ioffdays = (BigDecimal)zsoverleave.get("offdays");
    			duration = duration.add(ioffdays);
    		}	
    		// When no formal overleaves remain, duration is zero and getendtime works from zero
    		// hours.
    		oaLeavereq.setDuration(duration);
    		//修改结束时间
    		Date enddate = getendtime(leavedate,duration,entryid);
            oaLeavereq.setEnddate(enddate);
    		dao.update(oaLeavereq);
    		//返回请假单的结束时间和总时长
    		 map.put("oaOverleave", oaOverleave);
    		 map.put("enddate", enddate);
    		 map.put("duration", duration);
        }else if(dbstate == 1){
		     throw new EOTException("此条数据已经是临时状态");
        }
         return map;

	}
	
	//重新计算请假单结束时间
	private Date getendtime(Date startdate,BigDecimal duration,Long entryid) throws Exception{
		Date enddate = new Date();
		//获取员工还休时长并计算结束时间
	    SimpleDateFormat sdf=new SimpleDateFormat();
	    startdate = sdf.parse(sdf.format(startdate));
	    //日期设置在日历里面
	    Calendar leavedatecl = Calendar.getInstance();
	    leavedatecl.setTime(startdate);
	    //根据员工id获取对应的考勤工作时间
	    String sql = "select * from oa_at_worktime where entryid = :entryid";
		EOTMap paramsMap = new EOTMap();
		paramsMap.put("entryid", entryid);
		List selectworktimelist = dao.executeSelect(sql,paramsMap);
		//取第一条考勤工作时间记录
		EOTMap worktime = (EOTMap)selectworktimelist.get(0);
		//获取对应人员考勤工作时间
		Long worktimeid = worktime.getLong("worktimeid");
		OaWorktime oaWorktime=(OaWorktime)dao.findByPK(OaWorktime.class, "worktimeid", worktimeid);
		//设置上下班时间
		Long amstarthour = oaWorktime.getAmstarthour();
		Long amstartmin = oaWorktime.getAmstartmin();
		Long amendhour = oaWorktime.getAmendhour();
		Long amendmin = oaWorktime.getAmendmin();
		Long pmstarthour = oaWorktime.getPmstarthour();
		Long pmstartmin = oaWorktime.getPmstartmin();
		Long pmendhour = oaWorktime.getPmendhour();
		Long pmendmin = oaWorktime.getPmendmin();
		//给日历设置上下班时分导入
		Calendar amstartcl= Calendar.getInstance();
		// The Long value is converted to int by way of its string form; a null hour or minute
		// throws NumberFormatException.
		amstartcl.set(Calendar.HOUR_OF_DAY, Integer.valueOf(String.valueOf(amstarthour)));
		amstartcl.set(Calendar.MINUTE, Integer.valueOf(String.valueOf(amstartmin)));
		amstartcl.set(Calendar.SECOND, 0);
		amstartcl.set(Calendar.MILLISECOND, 0);
		Date startcldate = amstartcl.getTime();
		Calendar amendcl = Calendar.getInstance();
		amendcl.set(Calendar.HOUR_OF_DAY, Integer.valueOf(String.valueOf(amendhour)));
		amendcl.set(Calendar.MINUTE, Integer.valueOf(String.valueOf(amendmin)));
		amendcl.set(Calendar.SECOND, 0);
		amendcl.set(Calendar.MILLISECOND, 0);
		Date endcldate = amendcl.getTime();
		//获取上午时段长度
		BigDecimal amduration= diffhours(startcldate,endcldate);

		Calendar pmstartcl= Calendar.getInstance();
		pmstartcl.set(Calendar.HOUR_OF_DAY, Integer.valueOf(String.valueOf(pmstarthour)));
		pmstartcl.set(Calendar.MINUTE, Integer.valueOf(String.valueOf(pmstartmin)));
		pmstartcl.set(Calendar.SECOND, 0);
		pmstartcl.set(Calendar.MILLISECOND, 0);
		Date pmstartcldate = pmstartcl.getTime();
		Calendar pmendcl = Calendar.getInstance();
		pmendcl.set(Calendar.HOUR_OF_DAY, Integer.valueOf(String.valueOf(pmendhour)));
		pmendcl.set(Calendar.MINUTE, Integer.valueOf(String.valueOf(pmendmin)));
		pmendcl.set(Calendar.SECOND,0);
		pmendcl.set(Calendar.MILLISECOND, 0);
		Date pmendcldate = pmendcl.getTime();
		//获取下午时段长度
		BigDecimal pmduration = diffhours(pmstartcldate,pmendcldate);
		//设置天的一整天时间
		BigDecimal worktimeduration = amduration.add(pmduration);
		//查询请假开始时间是否是工作日
		EOTMap map = new EOTMap();
		// Midnight of the start day is the key looked up in the work/rest calendar; get(0) below
		// throws if that date has no row.
		Calendar testcal = Calendar.getInstance();
		testcal.setTime(startdate);
		testcal.set(Calendar.HOUR_OF_DAY, 0);
		testcal.set(Calendar.MINUTE, 0);
		Date teststartdate = testcal.getTime();
	    map.put("startdate", teststartdate);
	    String datesql = "select t.wordrest from oa_weekdaymage t where t.datemage = :startdate";
	    List selectwordrest = dao.executeSelect(datesql,map);
	    EOTMap wordrestmap = (EOTMap)selectwordrest.get(0);
	    Long workorrest = wordrestmap.getLong("wordrest");
		//如果该日为休息日，则返回日历里开始时间下一个工作日的上班时间，并计算结束时间
	    if(workorrest == 0){
	    	enddate = whenlessstartdate(startdate, duration, amstarthour,amstartmin, pmstarthour, pmstartmin,
					pmendhour, pmendmin, amduration, worktimeduration);
		}else{
		    //如果该日为工作日，则按开始时间所在的时段分情况计算
			BigDecimal tooffworkduration = BigDecimal.ZERO;
			//获取当前开始日期，查看是上下班的那一个时段
		    amstartcl.set(Calendar.DAY_OF_YEAR,leavedatecl.get(Calendar.DAY_OF_YEAR));
		    startcldate = amstartcl.getTime();
		    amendcl.set(Calendar.DAY_OF_YEAR,leavedatecl.get(Calendar.DAY_OF_YEAR));
		    endcldate = amendcl.getTime();
		    pmstartcl.set(Calendar.DAY_OF_YEAR,leavedatecl.get(Calendar.DAY_OF_YEAR));
		    pmstartcldate = pmstartcl.getTime();
		    pmendcl.set(Calendar.DAY_OF_YEAR,leavedatecl.get(Calendar.DAY_OF_YEAR));
		    pmendcldate = pmendcl.getTime();
		    // tooffworkduration is the work time left on the start day; starting at 10:30 with the
		    // 9–12/13–18 schedule gives 1.5 + 5.0 = 6.5.
		    if(startdate.getTime() < startcldate.getTime()){
		    	tooffworkduration = worktimeduration;
		    }else if(startdate.getTime() >= startcldate.getTime() && startdate.getTime() < endcldate.getTime()){
		    	tooffworkduration = diffhours(startdate,endcldate).add(pmduration);
		    }else if(startdate.getTime() >= endcldate.getTime() && startdate.getTime() < pmstartcldate.getTime()){
		    	tooffworkduration = pmduration;
		    }else if(startdate.getTime() >= pmstartcldate.getTime() && startdate.getTime() < pmendcldate.getTime()){
		    	tooffworkduration = diffhours(startdate,pmendcldate);
		    }else if(startdate.getTime() >= pmendcldate.getTime()){
		    	tooffworkduration = BigDecimal.ZERO;
		    }
		    // compareTo < 1 means duration ≤ the time left, so the leave ends on the start day;
		    // from 10:30 for 4 hours, 1.5 fit before noon and the end is 13:00 + 2.5 = 15:30.
		    if(duration.compareTo(tooffworkduration) < 1){
		    	if(startdate.getTime() < startcldate.getTime()){
			    	if(duration.compareTo(amduration) < 1){
			    		enddate = getsimpleendtime(startcldate,duration);
			    	}else{
			    		enddate = getsimpleendtime(pmstartcldate,duration.subtract(amduration));
			    	}
			    }else if(startdate.getTime() >= startcldate.getTime() && startdate.getTime() < endcldate.getTime()){
			    	BigDecimal tonoonduration = diffhours(startdate,endcldate);
			    	if(duration.compareTo(tonoonduration) < 1){
			    		enddate = getsimpleendtime(startdate,duration);
			    	}else{
			    		enddate = getsimpleendtime(pmstartcldate,duration.subtract(tonoonduration));
			    	}
			    }else if(startdate.getTime() >= endcldate.getTime() && startdate.getTime() < pmstartcldate.getTime()){
			    	enddate = getsimpleendtime(pmstartcldate,duration);
			    }else if(startdate.getTime() >= pmstartcldate.getTime() && startdate.getTime() < pmendcldate.getTime()){
			    	enddate = getsimpleendtime(startdate,duration);
			    }else if(startdate.getTime() >= pmendcldate.getTime()){
			    	enddate = getsimpleendtime(startdate,duration);
			    }
		    }else{
		    	// The hours that do not fit on the start day are carried over; from 10:30 for 10
		    	// hours, 6.5 are used today and 3.5 go to whenlessstartdate.
		    	duration = duration.subtract(tooffworkduration);
		    	enddate = whenlessstartdate(startdate, duration, amstarthour,amstartmin, pmstarthour, pmstartmin,
						pmendhour, pmendmin, amduration, worktimeduration);
		    }
		}
		return enddate;
	}
	
	//从开始时间之后的工作日起计算结束时间
	private Date whenlessstartdate(Date startdate,BigDecimal duration,Long amstarthour,Long amstartmin,Long pmstarthour,
					Long pmstartmin,Long pmendhour,Long pmendmin,BigDecimal amduration,BigDecimal worktimeduration) throws Exception{
		Date enddate;
		// x is the number of whole work days and y the leftover hours; with an 8-hour day, 3.5
		// gives x=0,y=3.5, 16 gives x=2,y=0 and 19 gives x=2,y=3.
		BigDecimal[] results = duration.divideAndRemainder(worktimeduration);
		BigDecimal x = results[0];
		BigDecimal y = results[1];
		//查询大于开始时间的工作日
		String nextweekdaysql = "select * from oa_weekdaymage where datemage > :startdate and wordrest = :wordrest  order by datemage";
		EOTMap nextweekmap = new EOTMap();
		nextweekmap.put("startdate", startdate);
		nextweekmap.put("wordrest", 1L);
		List nextweekdaylist = dao.executeSelect(nextweekdaysql,nextweekmap);
		//查看x是否等于0再分情况考虑，为0代表都是从第一天即开始时间第一天上午上班开始计算
		if(x.equals(BigDecimal.ZERO)){
			EOTMap nextweekdaymap = (EOTMap)nextweekdaylist.get(0);
			Date nextdatemage = nextweekdaymap.getDate("datemage");
			Calendar nextcal = Calendar.getInstance();
			nextcal.setTime(nextdatemage);
			// Less than a full day fits on the next work day: 3.5 hours with a 3.0-hour morning
			// skip the morning and end at 13:00 + 0.5 = 13:30.
			if(duration.compareTo(amduration) < 1){
				nextcal.set(Calendar.HOUR_OF_DAY, Integer.valueOf(String.valueOf(amstarthour)));
		        nextcal.set(Calendar.MINUTE, Integer.valueOf(String.valueOf(amstartmin)));
		        Date testdate = nextcal.getTime();
			    enddate = getsimpleendtime(testdate,duration);
			}else{
				BigDecimal extraduration =duration.subtract(amduration);
				nextcal.set(Calendar.HOUR_OF_DAY, Integer.valueOf(String.valueOf(pmstarthour)));
	            nextcal.set(Calendar.MINUTE, Integer.valueOf(String.valueOf(pmstartmin)));
	            Date testdate = nextcal.getTime();
			    enddate = getsimpleendtime(testdate,extraduration);
			}
		}else{
			//查看y是否等于0再分情况考虑，为0代表都是从倒数第x天下班时间即结束时间开始计算
			if(y.equals(BigDecimal.ZERO)){
				// With no leftover hours, the result is the afternoon end time of the work day at
				// index x in the list.
				EOTMap xnextweekdaymap = (EOTMap)nextweekdaylist.get(x.intValue());
				Date xnextweekdaymage = xnextweekdaymap.getDate("datemage");
				Calendar xcl = Calendar.getInstance();
				xcl.setTime(xnextweekdaymage);
				xcl.set(Calendar.HOUR_OF_DAY, Integer.valueOf(String.valueOf(pmendhour)));
                xcl.set(Calendar.MINUTE, Integer.valueOf(String.valueOf(pmendmin)));
			    enddate = xcl.getTime();
			}else{
				//否则从第x+1天开始计算，判断剩余天数与一天时长比较
				EOTMap xxnextweekdaymap = (EOTMap)nextweekdaylist.get(x.intValue());
				Date xxnextweekdaymage = xxnextweekdaymap.getDate("datemage");
				Calendar xxcl = Calendar.getInstance();
				xxcl.setTime(xxnextweekdaymage);
				BigDecimal extraduration = duration.subtract(x.multiply(worktimeduration));
				if(extraduration.compareTo(amduration) < 1){
					xxcl.set(Calendar.HOUR_OF_DAY, Integer.valueOf(String.valueOf(amstarthour)));
			        xxcl.set(Calendar.MINUTE, Integer.valueOf(String.valueOf(amstartmin)));
				    Date testdate = xxcl.getTime();
				    enddate = getsimpleendtime(testdate,extraduration);
				}else{
					//如果超过了一个半天，再减掉一个半天的时长再计算
					BigDecimal pmextraduration = extraduration.subtract(amduration);
					xxcl.set(Calendar.HOUR_OF_DAY, Integer.valueOf(String.valueOf(pmstarthour)));
			        xxcl.set(Calendar.MINUTE, Integer.valueOf(String.valueOf(pmstartmin)));
				    Date testdate = xxcl.getTime();			
				    enddate = getsimpleendtime(testdate,pmextraduration);
				}
			}
		}
		return enddate;
	}
		
	//用小时加上日历的某一个时间
	private Date getsimpleendtime(Date startdate,BigDecimal duration){
		// Hours become milliseconds; longValue drops any fraction of a millisecond, so 1.5 hours
		// become 5,400,000.
		BigDecimal nh= duration.multiply(BigDecimal.valueOf(60*60*1000));
		//将上面得到的小时毫秒转变成long类型
		long nhlong = nh.longValue();
		//根据日历当前时间加上nh得到结束时间
		Calendar cl = Calendar.getInstance();
		cl.setTime(startdate);
		// Going through Integer.valueOf(String) makes any span past Integer.MAX_VALUE
		// milliseconds, roughly 596 hours, throw NumberFormatException.
		cl.add(Calendar.MILLISECOND, Integer.valueOf(String.valueOf(nhlong)));
		Date enddate = cl.getTime();
		return enddate;
	}
	
	//返回两个日期间小时数
	private BigDecimal diffhours(Date startdate,Date enddate){
		// Splitting the difference into days and a remainder and adding it back gives the same
		// value as diff / nh; an end before the start yields negative hours, and 12,600,000 ms
		// gives 3.5.
		long diff = enddate.getTime()-startdate.getTime();
		long nd = 24*60*60*1000;//一天的毫秒数
		long nh = 60*60*1000;//1小时的毫秒数
		long day = diff/nd;//计算差多少天
		double hour = ((double)diff%nd/nh)+day*24;

		// The double is rounded half-up to one decimal place, so interval lengths are kept in
		// tenths of an hour.
		BigDecimal hours = new BigDecimal(hour).setScale(1, BigDecimal.ROUND_HALF_UP);//保留一位小数，并且四舍五入
		return hours;
	}
	
}
