/*
 * Builds a year of daily rows in OA_WEEKDAYMAGE from seven per-weekday wordrest values, and flips
 * one stored row's wordrest between 0 and 1. Generation checks that the year has no rows, builds
 * one Weekdaymage per day in memory, batch-inserts them and reads the year back for the caller.
 * The two toggles lock the row with SELECT ... FOR UPDATE, reload it and decide from the stored
 * value rather than the caller's copy. The class is @Transactional, so the row lock and the batch
 * insert last until the transaction ends.
 */
package com.meldavan.scm.pub.oa.weekdaymage.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.weekdaymage.domain.Createweekdaymage;
import com.meldavan.scm.pub.oa.weekdaymage.domain.Weekdaymage;
import com.meldavan.scm.pub.service.PubService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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

@Service("weekdaymageService")
@Transactional
public class WeekdaymageService extends PubService {
	Logger logger = Logger.getLogger(WeekdaymageService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("weekdaymageDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Returns "result" (the string "true" or "false") and "message", plus "list" only on success;
	 * the table form reads exactly these keys.
	 */
	public Map creacreateweekdaymage(Createweekdaymage createweekdaymage) throws Exception {
		String message="";
		String result="";
		Map newresultmap = new HashMap();
		Long createyears = createweekdaymage.getCreateyears();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String testdate = createyears+"-01-01";
		String testenddate = (createyears+1)+"-01-01";
		Date testdadate = format.parse(testdate);
		Date testenddadate = format.parse(testenddate);
		Map worddatemap = new HashMap();
		worddatemap.put("testdadate", testdadate);
		worddatemap.put("testenddate", testenddadate);
		String sql="select * from oa_weekdaymage where datemage between :testdadate and :testenddate";		
		List weeklist = dao.executeSelect(sql,worddatemap);
		// Any existing row in the year aborts with result "false", so a year that already has rows
		// is left untouched.
		if (weeklist.size() == 0) {
		Long monday = createweekdaymage.getMonday();
		Long tuesday = createweekdaymage.getTuesday();
		Long wednesday = createweekdaymage.getWednesday();
		Long thursday = createweekdaymage.getThursday();
		Long friday = createweekdaymage.getFriday();
		Long saturday = createweekdaymage.getSaturday();
		Long sunday = createweekdaymage.getSunday();
		String createdate = createyears+"-01-01";
		String enddate = (createyears+1)+"-01-01";
		Date date;
		Date createenddate;

			date = format.parse(createdate);
			createenddate = format.parse(enddate);
			Calendar cl = Calendar.getInstance();
			Calendar cal = Calendar.getInstance();
			cl.setTime(date);
			cal.setTime(createenddate);
			List<Weekdaymage> list = new ArrayList<Weekdaymage>();
			// i counts generated days for the success message: 2024, a leap year, gives 366 rows
			// and 2023 gives 365.
			int i=0;
			// one row per day of the year, work/rest taken from the chosen weekday setting
			do{
				// Calendar.DAY_OF_WEEK runs from 1 = Sunday to 7 = Saturday, which is why case 1
				// takes sunday and case 7 takes saturday.
				int dayofweek = cl.get(Calendar.DAY_OF_WEEK);
				Weekdaymage weekdaymage = new Weekdaymage();
				// Every row starts with userstate 1; the table form's change commands refuse rows
				// whose userstate is 2.
				weekdaymage.setUserstate(1L);
				weekdaymage.setEntryid(getErpServerEntry().getEntryid());
				weekdaymage.setInputmanid(getErpServerUser().getEmployeeId());
				weekdaymage.setInputMan(getErpServerUser());
				weekdaymage.setEntry(getErpServerEntry());
				weekdaymage.setCredate(getServerDate());
				switch (dayofweek) {
				case 1:
					weekdaymage.setWordrest(sunday);
					break;
				case 2:
					weekdaymage.setWordrest(monday);
					break;
				case 3:
					weekdaymage.setWordrest(tuesday);
					break;
				case 4:
					weekdaymage.setWordrest(wednesday);
					break;
				case 5:
					weekdaymage.setWordrest(thursday);
					break;
				case 6:
					weekdaymage.setWordrest(friday);
					break;
				case 7:
					weekdaymage.setWordrest(saturday);
					break;
				default:
					break;
				}
				Long weekday = weekdaymage.getWordrest();
				SimpleDateFormat weekdf = new SimpleDateFormat("EEEE");
				// The weekday name uses the JVM default locale, so the stored text follows the
				// server's locale.
				weekdaymage.setWeekmage(weekdf.format(cl.getTime()));
				Calendar ca = Calendar.getInstance();
				// WEEK_OF_YEAR follows the Calendar's locale week rules, so late December days can
				// get week 1, e.g. 2024-12-30 under Sunday-first US rules.
				weekdaymage.setWeekth((long)cl.get(Calendar.WEEK_OF_YEAR));
				weekdaymage.setDatemage(cl.getTime());
				list.add(weekdaymage);
				// Stepping one day and testing before(createenddate) stops after December 31.
				cl.add(Calendar.DAY_OF_MONTH, 1);
				i++;
			}while (cl.getTime().before(createenddate));

		
		String[] array = {
				"weekdaymageid",
				"datemage",
				"wordrest",
				"weekmage",
				"weekth"
		};
		List<String> columns = Arrays.asList(array);
		// Ids come from Oa_Weekdaymage_Seq.nextval, not from the objects; the other named
		// parameters match the Weekdaymage properties set above.
		String sqllist = "insert into OA_WEEKDAYMAGE (weekdaymageid,datemage,wordrest,weekmage,weekth,userstate,entryid,inputmanid,credate) select Oa_Weekdaymage_Seq.nextval,:datemage,:wordrest,:weekmage,:weekth,:userstate,:entryid,:inputmanid,:credate from dual";
		executeBatchUpdate(sqllist,  list.toArray());
		
		Map formMap = new HashMap();
		formMap.put("testdadate", testdadate);
		formMap.put("testenddate", testenddadate);
		// Reloading gives the caller rows carrying their sequence ids, ordered by weekdaymageid
		// like the table form.
		String formsql="select * from oa_weekdaymage where datemage between :testdadate and :testenddate order by weekdaymageid asc";		
		List<Weekdaymage> formlist = dao.executeSelect(formsql,formMap,Weekdaymage.class);
		message="操作成功，插入"+i+"条数据";
		result="true";
		newresultmap.put("list", formlist);
		}else {
			message="操作失败 "+createyears+"已经存在";
			result="false";
		}
		newresultmap.put("message", message);
		newresultmap.put("result", result);
		return newresultmap;
	}

	/**
	 * Only the id and inputMan come from the argument; the stored row decides. A stored 0 becomes
	 * 1 with reviser and revise date set, a stored 1 throws EOTException, and any other value is
	 * written back unchanged.
	 */
	public Weekdaymage changetowork(Weekdaymage weekdaymage) throws Exception{
		long wordrestTemp = weekdaymage.getWordrest();
		long id = weekdaymage.getWeekdaymageid();
		Employee inputMan = weekdaymage.getInputMan();
		
		// lock the row before reloading it
		String sql = "select * from oa_weekdaymage where weekdaymageid="+id+" for update ";
		// This select runs only for its lock, so two concurrent toggles cannot both act on the
		// same old value.
		getDao().executeSelect(sql);
		weekdaymage = (Weekdaymage) getDao().findByPK(Weekdaymage.class, "weekdaymageid", id);
		
		long dbworkrest = weekdaymage.getWordrest();
		if(dbworkrest==0){
			weekdaymage.setWordrest(1L);
			weekdaymage.setRevisemanid(getErpServerUser().getEmployeeId());
			weekdaymage.setEmployee(getErpServerUser());
			weekdaymage.setRevisedate(getServerDate());
			weekdaymage.setInputMan(inputMan);
		}else if(dbworkrest==1){
			throw new EOTException("当前日期已经是工作日");
		}
		
		getDao().update(weekdaymage);
		return weekdaymage;
	}
	/**
	 * Mirrors changetowork: a stored 1 becomes 0, a stored 0 throws EOTException, and other values
	 * are written back unchanged.
	 */
	public Weekdaymage changetorest(Weekdaymage weekdaymage) throws Exception{
		long wordrestTemp = weekdaymage.getWordrest();
		long id = weekdaymage.getWeekdaymageid();
		Employee inputMan = weekdaymage.getInputMan();
		
		// lock the row before reloading it
		String sql = "select * from oa_weekdaymage where weekdaymageid="+id+" for update ";
		getDao().executeSelect(sql);
		weekdaymage = (Weekdaymage) getDao().findByPK(Weekdaymage.class, "weekdaymageid", id);
		
		long dbworkrest = weekdaymage.getWordrest();
		if(dbworkrest==1){
			weekdaymage.setWordrest(0L);
			weekdaymage.setRevisemanid(getErpServerUser().getEmployeeId());
			weekdaymage.setEmployee(getErpServerUser());
			weekdaymage.setRevisedate(getServerDate());
			weekdaymage.setInputMan(inputMan);
		}else if(dbworkrest==0){
			throw new EOTException("当前日期已经是休息日");
		}
		
		getDao().update(weekdaymage);
		return weekdaymage;
	}
}
