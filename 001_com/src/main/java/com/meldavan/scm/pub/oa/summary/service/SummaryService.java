/*
 * Manages weekly work summaries: it finds the next week that has no summary for an employee,
 * builds week date ranges from the oa_weekdaymage calendar table, and submits a week while
 * carrying its unfinished detail rows into the following week. Week ranges are computed the same
 * way in several methods. The first and last matching rows with wordrest=1 for a year and week
 * number give the start and end dates. The first such row after the end date, minus one day, gives
 * the "should" deadline. Every query goes through the injected dao, and the class-level
 * @Transactional makes each public method one transaction, so row locks taken in submit last until
 * it commits.
 */
package com.meldavan.scm.pub.oa.summary.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.summary.domain.Summary;
import com.meldavan.scm.pub.oa.summary.domain.SummaryDtl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("summaryService")
@Transactional
public class SummaryService extends AbstractEOTService {
    Logger logger = Logger.getLogger(SummaryService.class);

    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * Spring injects the bean qualified as summaryDao here. Every query in this service uses the
     * dao field, so nothing works until injection has run.
     */
    @Autowired
    @Qualifier("summaryDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    private EOTDao dao;

    /**
     * Returns true when the calendar table has at least one wordrest=1 row for the date's week
     * number within the date's calendar year.
     */
    public boolean checkHasWeekdaymage(Date date) throws Exception {
        boolean hasweekmage = true;
        String sql = "select * from oa_weekdaymage where datemage between :startdate and :enddate and weekth=:weeks and wordrest=:wordrest order by datemage ";
        Calendar cl = Calendar.getInstance();
        cl.setTime(date);
        int years = cl.get(Calendar.YEAR);
        // WEEK_OF_YEAR follows the JVM default locale's week rules. A date in the last days of
        // December can therefore yield week 1 while years stays the December year, and the lookup
        // then searches week 1 of that same year.
        int weeks = cl.get(Calendar.WEEK_OF_YEAR);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Parsing "yyyy-01-01" and "yyyy-12-31" gives midnight on both bounds, so rows stamped
        // with a time on the last day of the year fall outside the BETWEEN range.
        Date startdate = sdf.parse(years + "-01-01");
        Date enddate = sdf.parse(years + "-12-31");
        EOTMap paramsMap = new EOTMap();
        paramsMap.put("startdate", startdate);
        paramsMap.put("enddate", enddate);
        paramsMap.put("weeks", weeks);
        paramsMap.put("wordrest", 1);
        List<EOTMap> weekdayList = dao.executeSelect(sql, paramsMap);
        if (weekdayList == null || weekdayList.size() == 0) {
            hasweekmage = false;
        }
        return hasweekmage;
    }

    /**
     * 获取周
     *
     * @param years
     * @param weeks
     * @return
     * @throws Exception
     */
    public Summary getWeeks(Long years, Long weeks, Long employeeid) throws Exception {
        // Starting from the given week, the method steps forward one week at a time while a
        // summary already exists for the employee. It then describes the first free week. For
        // example, if the employee has summaries for weeks 10 and 11 and none for 12, a call with
        // week 10 returns the info for week 12.
        Summary summary = new Summary();
        Long nextweeks = weeks;
        Long nextyears = years;
        boolean flag = true;
        // The loop has no upper bound. It ends only when getSummaryByWeek returns null for the
        // candidate week.
        do {
            summary = getSummaryByWeek(nextyears, nextweeks, employeeid);
            if (summary != null) {
                flag = false;
                Map map = findnextweeks(nextyears, nextweeks);
                nextweeks = (Long) map.get("weeks");
                nextyears = (Long) map.get("years");
            } else {
                flag = true;
            }
        } while (flag == false);
        years = nextyears;
        weeks = nextweeks;
        // The result can be null when the free week has no rows in the calendar table. It carries
        // only dates and year/week, not an employee or id.
        summary = getWeeksInfo(years, weeks);
        return summary;
    }

    /***
     * 获取周信息
     * @param years
     * @param weeks
     * @return
     * @throws Exception
     */
    public Summary getWeeksInfo(Long years, Long weeks) throws Exception {
        // Rows are ordered by datemage, so the first row is the week's first wordrest=1 day and
        // the last row is its last one.
        String sql = "select * from oa_weekdaymage where datemage between :startDate and :endDate and weekth=:weeks and wordrest=:wordrest order by datemage ";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = sdf.parse(years + "-01-01");
        Date endDate = sdf.parse(years + "-12-31");
        EOTMap paramsMap = new EOTMap();
        paramsMap.put("startDate", startDate);
        paramsMap.put("endDate", endDate);
        paramsMap.put("weeks", weeks);
        paramsMap.put("wordrest", 1);
        List<EOTMap> selectsuminweekmage = dao.executeSelect(sql, paramsMap);
        if (selectsuminweekmage == null || selectsuminweekmage.size() == 0) {
            return null;
        }
        EOTMap weekdaymageMap = selectsuminweekmage.get(0);
        // Formatting to "yyyy-MM-dd" and parsing back strips the time of day, so start and end are
        // always midnight values.
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd");
        String startDateString = sdfs.format(weekdaymageMap.getDate("datemage"));
        Date startSumDate = sdfs.parse(startDateString);
        EOTMap weekdaymageend = selectsuminweekmage.get(selectsuminweekmage.size() - 1);
        String endDateString = sdfs.format(weekdaymageend.getDate("datemage"));
        Date endSumDate = sdfs.parse(endDateString);
        Summary summary = new Summary();
        summary.setStartdate(startSumDate);
        summary.setEnddate(endSumDate);
        summary.setSumyears(years);
        summary.setWeeks(weeks);
        EOTMap shouldeotmap = new EOTMap();
        shouldeotmap.put("weekendDate", endSumDate);
        shouldeotmap.put("wordrest", 1);
        // The inner ORDER BY with the outer rownum=1 picks the earliest wordrest=1 day strictly
        // after the week's end. The rownum filter is Oracle syntax.
        String selectshouldsql = "select * from (select * from oa_weekdaymage where datemage > :weekendDate  and wordrest=:wordrest order by datemage ) t where rownum=1 ";
        List<EOTMap> selectshouldmap = dao.executeSelect(selectshouldsql, shouldeotmap);
        if (selectshouldmap == null || selectshouldmap.size() == 0) {
            // Unlike the missing-week case above, which returns null, a missing next working day
            // is an exception, so callers must handle both outcomes.
            throw new EOTException("获取下一周第一个工作日失败");
        }
        EOTMap weekdaymageshould = selectshouldmap.get(0);
        Date nextstartdate = weekdaymageshould.getDate("datemage");
        Calendar c = Calendar.getInstance();
        c.setTime(nextstartdate);
        // The deadline is the day before the next week's first working day. If that day is a
        // Monday, shouldtime becomes the Sunday before it.
        c.add(Calendar.DAY_OF_MONTH, -1); //减1天
        nextstartdate = c.getTime();
        summary.setShouldtime(nextstartdate);
        return summary;
    }

    /**
     * 查询下一周
     *
     * @param nextyears
     * @param nextweeks
     * @return
     */
    private Map findnextweeks(Long nextyears, Long nextweeks) {
        // Only week 52 rolls over, to week 1 of the next year. Every other value, including 53, is
        // simply incremented, so years 5 week 52 becomes years 6 week 1, and week 53 becomes 54.
        Map map = new HashMap();
        if (nextweeks.equals(52L)) {
            nextyears += 1L;
            nextweeks = 1L;
        } else {
            nextweeks += 1L;
        }
        map.put("years", nextyears);
        map.put("weeks", nextweeks);
        return map;
    }

    /**
     * 根据周查询是否存在工作总结
     *
     * @param years
     * @param weeks
     * @return
     */
    public Summary getSummaryByWeek(Long years, Long weeks, Long employeeid) throws Exception {
        // Returns the first summary matching year, week and employee, or null. If several rows
        // exist, which one is returned depends on the database's unordered result.
        String sql = "select * from oa_summary where weeks=:weeks and sumyears=:years and employeeid =:employeeid";
        EOTMap eotmap = new EOTMap();
        eotmap.put("weeks", weeks);
        eotmap.put("years", years);
        eotmap.put("employeeid", employeeid);
        List summaryList = dao.executeSelect(sql, eotmap, Summary.class);
        if (summaryList == null || summaryList.size() == 0) {
            return null;
        }
        Summary summary = (Summary) summaryList.get(0);
        return summary;
    }

    /**
     * Entry point with the generic entity signature. It returns the caller's params untouched and
     * discards the map built by submit(Summary).
     */
    public Map submit(EOTEntity entity, Map params) throws Exception {
        Summary summary = (Summary) entity;
        this.submit(summary);
        return params;
    }

    /**
     * 提交
     *
     * @param summary
     * @throws Exception
     */
    public Map submit(Summary summary) throws Exception {
        //判定是否有下周的日志 没有则生成下周日志 结转本周的计划
        Map returnmap = new HashMap();
        // "for update" locks the summary row for the rest of the transaction. This lets two
        // concurrent submits of the same summary serialise, so the second one sees userstate 2 and
        // is rejected.
        String sql = "select * from oa_summary where summaryid=:summaryid for update";
        Map paramsMap = new HashMap();
        paramsMap.put("summaryid", summary.getSummaryid());
        // The summary is reloaded from the database, so of the argument only its summaryid is
        // used. Any unsaved changes the caller made to it are ignored.
        summary = (Summary) selectForObject(sql, paramsMap, Summary.class);
        if (summary == null) throw new EOTException("该条数据已被删除");
        // userstate 2 marks a submitted summary; getUserstate() must not be null here or equals
        // throws a NullPointerException.
        if (summary.getUserstate().equals(2L)) throw new EOTException("该条数据已提交 不能重复提交");
        //未到时间 不能提交
        Date startdate = summary.getStartdate();
        Date dqdate = new Date();
        // Submission is allowed only once the current server clock has reached the stored start
        // date; a null startdate throws a NullPointerException.
        if (startdate.getTime() > dqdate.getTime()) throw new EOTException("不能提前提交");

        //获取当前时间的工作总结明细
        Long summaryid = summary.getSummaryid();
        // The detail rows are also locked. At least one detail row is required before the state
        // can change.
        sql = "select * from oa_summaryDtl where summaryid=:summaryid  for update";
        paramsMap = new EOTMap();
        paramsMap.put("summaryid", summaryid);
        List<SummaryDtl> hasDtlList = dao.executeSelect(sql, paramsMap, SummaryDtl.class);
        if (hasDtlList == null || hasDtlList.size() == 0) throw new EOTException("此周没有工作计划  不允许提交");
        // The state change and actual time are written before the carry-over work. Because the
        // method is transactional, an exception thrown later, such as the next week already being
        // submitted, rolls this update back too.
        summary.setUserstate(2L);
        summary.setActualtime(getServerDate());
        dao.update(summary);
        //获取未完成的工作总结明细
        sql = "select * from oa_summaryDtl where summaryid=:summaryid and isfinish=:isfinish ";
        // paramsMap still holds summaryid from the locking query, so this adds only the isfinish=1
        // filter on the same summary's details.
        paramsMap.put("isfinish", 1L);
        List<SummaryDtl> unFinishDtlList = dao.executeSelect(sql, paramsMap, SummaryDtl.class);
        //判断是否存在下一周的周工作总结
        Map nextWeekmap = findnextweeks(summary.getSumyears(), summary.getWeeks());
        Long nextyears = (Long) nextWeekmap.get("years");
        Long nextweeks = (Long) nextWeekmap.get("weeks");
        // The next week is looked up for the same employee, using the same week-52 rollover as
        // getWeeks.
        Summary summaryexit = getSummaryByWeek(nextyears, nextweeks, summary.getEmployeeid());
        if (summaryexit != null) {
            Long nextuserstate = summaryexit.getUserstate();
            if (nextuserstate.equals(2L)) throw new EOTException("下一周数据已提交 不能重复提交");
            // Unfinished details are copied only into a next week in state 1. A next week in any
            // state other than 1 or 2 receives nothing and does not raise an error.
            if (nextuserstate.equals(1L)) {
                Long exitsummaryid = summaryexit.getSummaryid();
                for (int i = 0; i < unFinishDtlList.size(); i++) {
                    SummaryDtl nextsummaryDtl = unFinishDtlList.get(i);
                    nextsummaryDtl.setSummaryid(exitsummaryid);
                    SummaryDtl summaryDtl = new SummaryDtl();
                    // Each unfinished detail is pointed at the target summary and copied into a
                    // fresh SummaryDtl, flagged with autoselfflag 2 before saving. The original
                    // rows stay attached to the submitted summary.
                    BeanUtils.copyProperties(nextsummaryDtl, summaryDtl);
                    summaryDtl.setAutoselfflag(2L);
                    dao.save(summaryDtl);
                }
            }
        } else {
            // getWeeksInfo returns null when the next week has no calendar rows, and then the
            // setter on the next line throws a NullPointerException. It throws an EOTException
            // when no later working day exists. Either way, the whole submit rolls back.
            Summary nextsummary = getWeeksInfo(nextyears, nextweeks);
            nextsummary.setSumtype(3L);
            nextsummary.setEmployee(summary.getEmployee());
            nextsummary.setEmployeeid(summary.getEmployeeid());
            nextsummary.setUserstate(1L);
            nextsummary.setCredate(getServerDate());
            nextsummary.setEot_result(0);
            nextsummary.setEot_message("结转成功");
            // The save is expected to assign summaryid, because the id read next becomes the
            // foreign key of the copied details.
            dao.save(nextsummary);
            Long nextsummaryid = nextsummary.getSummaryid();
            for (int i = 0; i < unFinishDtlList.size(); i++) {
                SummaryDtl nextsummaryDtl = unFinishDtlList.get(i);
                nextsummaryDtl.setSummaryid(nextsummaryid);
                SummaryDtl summaryDtl = new SummaryDtl();
                BeanUtils.copyProperties(nextsummaryDtl, summaryDtl);
                summaryDtl.setAutoselfflag(2L);
                dao.save(summaryDtl);
            }
            // "nextsummary" is returned only when a new week was created; the "summary" entry is
            // the reloaded, now submitted row.
            returnmap.put("nextsummary", nextsummary);
        }
        returnmap.put("summary", summary);
        return returnmap;
    }

    /**
     * 下一周周工作
     *
     * @param map
     * @return
     * @throws Exception
     */
    public Map findInSummary(Map map) throws Exception {
        // Results are reported as strings in the map ("true"/"false" plus a message) rather than
        // as exceptions.
        String message = "";
        String result = "";
        Map findinserviceMap = new HashMap();
        Long weekse = (Long) map.get("weeks");
        Long sumyearse = (Long) map.get("sumyears");
        Long employeeid = (Long) map.get("employeeid");
        // The whole input map is passed as the filter, so every key in it narrows the search, not
        // only weeks, sumyears and employeeid.
        List findinsummaryList = dao.findByParamMaps(Summary.class, map);
        if (findinsummaryList != null && findinsummaryList.size() != 0) {
            result = "false";
            message = "此周工作计划已经存在";
            findinserviceMap.put("result", result);
            findinserviceMap.put("message", message);
            // When a plan already exists, its first match is returned with result "false" so the
            // caller can still show it.
            findinserviceMap.put("nextsummary", findinsummaryList.get(0));//即使存在 也返回
        } else {
            // Same week-range lookup as getWeeksInfo, but failures are reported in the map instead
            // of as null or an exception.
            String sql = "select * from oa_weekdaymage where datemage between :weekstartDate and :weekendDate and weekth=:weekse and wordrest=:wordrest order by datemage ";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String weekyearsstart = sumyearse + "-01-01";
            String weekyearsend = sumyearse + "-12-31";
            Date weekstartDate = sdf.parse(weekyearsstart);
            Date weekendDate = sdf.parse(weekyearsend);
            EOTMap paramsMap = new EOTMap();
            paramsMap.put("weekstartDate", weekstartDate);
            paramsMap.put("weekendDate", weekendDate);
            paramsMap.put("weekse", weekse);
            paramsMap.put("wordrest", 1);
            List<EOTMap> selectsuminweekmage = dao.executeSelect(sql, paramsMap);
            if (selectsuminweekmage == null || selectsuminweekmage.size() == 0) {
                result = "false";
                message = "尚未设置当前日期的工作日信息，请先设置工作日！";
                findinserviceMap.put("result", result);
                findinserviceMap.put("message", message);
            } else {
                EOTMap weekdaymageMap = selectsuminweekmage.get(0);
                SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd");
                String startDateString = sdfs.format(weekdaymageMap.getDate("datemage"));
                Date startDate = sdfs.parse(startDateString);
                EOTMap weekdaymageend = selectsuminweekmage.get(selectsuminweekmage.size() - 1);
                String endDateString = sdfs.format(weekdaymageend.getDate("datemage"));
                Date endDate = sdfs.parse(endDateString);
                //查询下周第一个工作日
                EOTMap shouldeotmap = new EOTMap();
                shouldeotmap.put("weekendDate", endDate);
                shouldeotmap.put("wordrest", 1);
                String selectshouldsql = "select * from (select * from oa_weekdaymage where datemage > :weekendDate  and wordrest=:wordrest order by datemage ) t where rownum=1 ";
                List<EOTMap> selectshouldmap = dao.executeSelect(selectshouldsql, shouldeotmap);
                if (selectshouldmap == null || selectshouldmap.size() == 0) {
                    result = "false";
                    message = "获取下一周第一个工作日失败！";
                    findinserviceMap.put("result", result);
                    findinserviceMap.put("message", message);
                } else {
                    EOTMap weekdaymageshould = selectshouldmap.get(0);
                    Date nextstartdate = weekdaymageshould.getDate("datemage");
                    Calendar c = Calendar.getInstance();
                    c.setTime(nextstartdate);
                    c.add(Calendar.DAY_OF_MONTH, -1); //减一天
                    nextstartdate = c.getTime();
                    result = "true";
                    message = "操作成功";
                    // Only the success path returns startDate, endDate and nextstartdate; the
                    // failure branches return just result and message.
                    findinserviceMap.put("startDate", startDate);
                    findinserviceMap.put("endDate", endDate);
                    findinserviceMap.put("nextstartdate", nextstartdate);
                    findinserviceMap.put("result", result);
                    findinserviceMap.put("message", message);
                }
            }
        }
        return findinserviceMap;
    }

    /**
     * 周工作日信息
     *
     * @param map
     * @return
     * @throws Exception
     */
    public Map findinweekdaymage(Map map) throws Exception {
        String message = "";
        String result = "";
        Map findinserviceMap = new HashMap();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The first four characters of "time" are taken as the year. A null value or one shorter
        // than four characters throws an exception, and non-numeric text makes parse throw a
        // ParseException.
        String time = (String) map.get("time");
        String yearsString = time.substring(0, 4);
        String start = yearsString + "-01-01";
        String end = yearsString + "-12-31";
        Date weekstartDate = sdf.parse(start);
        Date weekendDate = sdf.parse(end);
        EOTMap eotmap = new EOTMap();
        eotmap.put("weekstartDate", weekstartDate);
        eotmap.put("weekendDate", weekendDate);
        // Unlike the other lookups, this one has no week or wordrest filter. Any row in the year
        // counts as the calendar having been set up.
        String sql = "select * from oa_weekdaymage where datemage between :weekstartDate and :weekendDate order by datemage ";
        List<EOTMap> selectsuminweekmage = dao.executeSelect(sql, eotmap);
        if (selectsuminweekmage == null || selectsuminweekmage.size() == 0) {
            result = "false";
            message = "工作日管理还未设置";
            findinserviceMap.put("result", result);
            findinserviceMap.put("message", message);
        } else {
            result = "true";
            message = "操作成功";
            findinserviceMap.put("result", result);
            findinserviceMap.put("message", message);
        }
        return findinserviceMap;
    }

    @Override
    public EOTEntity beforeSaveEOTEntity(EOTEntity entity) throws Exception {
        // The duplicate check applies only to new Summary entities; updates and other entity types
        // go straight to the inherited hook.
        if (entity instanceof Summary) {
            int dbStatus = entity.getDbStatus();
            if (dbStatus == EOTConstant.DBSTATUS_NEW.intValue()) {
                Summary summary = (Summary) entity;
                Long weeks = summary.getWeeks();
                Long years = summary.getSumyears();
                Long employeeid = summary.getEmployeeid();
                //根据年和周查找是否存在数据
                EOTMap eotmap = new EOTMap();
                eotmap.put("weeks", weeks);
                eotmap.put("years", years);
                eotmap.put("employeeid", employeeid);
                // One summary per year, week and employee is enforced here. An existing row aborts
                // the save with an EOTException.
                String sql = "select * from oa_summary where weeks=:weeks and sumyears=:years and employeeid =:employeeid";
                List<EOTMap> selectList = dao.executeSelect(sql, eotmap);
                if (selectList != null && selectList.size() != 0) {
                    throw new EOTException("此周工作计划已经存在");
                }
            }
        }
        return super.beforeSaveEOTEntity(entity);
    }

    /***
     * 设置下一周默认显示周工作日周次
     * @return returnmap
     * @throws Exception
     */
    public Map setmaxweeksummary() throws Exception {
        String result = "";
        String message = "";
        Long sumyears = 0L;
        Long weeks = 0L;
        Map returnmap = new HashMap();
        // The newest summary is found across all employees, ordered by year and then week, so the
        // suggested week ignores whose summaries exist.
        String sql = "select * from oa_summary order by sumyears DESC,weeks DESC ";
        List<Map> descsummary = dao.executeSelect(sql);
        if (descsummary == null || descsummary.size() == 0) {
            // The week is then computed from Calendar.getInstance(), the JVM's local clock, with
            // default-locale week numbering.
            getServerDate();
            Calendar cal = Calendar.getInstance();
            sumyears = (long) cal.get(Calendar.YEAR);
            weeks = (long) cal.get(Calendar.WEEK_OF_YEAR);
        } else {

            EOTMap maxweekssummary = (EOTMap) descsummary.get(0);
            // Column names are read in upper case, as they come back from the untyped query.
            sumyears = maxweekssummary.getLong("SUMYEARS");
            weeks = maxweekssummary.getLong("WEEKS");
            // Same rollover rule as findnextweeks: only week 52 wraps to week 1 of the following
            // year.
            if (weeks.equals(52L)) {
                sumyears += 1L;
                weeks = 1L;
            } else {
                weeks += 1L;
            }
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String weekyearsstart = sumyears + "-01-01";
        String weekyearsend = sumyears + "-12-31";
        Date weekstartDate = sdf.parse(weekyearsstart);
        Date weekendDate = sdf.parse(weekyearsend);
        String setweeksql = "select * from oa_weekdaymage where datemage between :weekstartDate and :weekendDate and weekth=:weekse and wordrest=:wordrest order by datemage";
        EOTMap paramsMap = new EOTMap();
        paramsMap.put("weekstartDate", weekstartDate);
        paramsMap.put("weekendDate", weekendDate);
        paramsMap.put("weekse", weeks);
        // wordrest is bound as a Long here but as an int in the other lookups; both are compared
        // with the same column.
        paramsMap.put("wordrest", 1L);
        List<EOTMap> selectsuminweekmage = dao.executeSelect(setweeksql, paramsMap);
        if (selectsuminweekmage == null || selectsuminweekmage.size() == 0) {
            result = "false";
            message = "尚未设置当前日期的工作日信息，请先设置工作日！";
            returnmap.put("result", result);
            returnmap.put("message", message);
        } else {
            EOTMap weekdaymageMap = selectsuminweekmage.get(0);
            SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd");
            String startDateString = sdfs.format(weekdaymageMap.getDate("datemage"));
            Date startDate = sdfs.parse(startDateString);
            EOTMap weekdaymageend = selectsuminweekmage.get(selectsuminweekmage.size() - 1);
            String endDateString = sdfs.format(weekdaymageend.getDate("datemage"));
            Date endDate = sdfs.parse(endDateString);
            //查询下周第一个工作日
            EOTMap shouldeotmap = new EOTMap();
            shouldeotmap.put("weekendDate", endDate);
            shouldeotmap.put("wordrest", 1);
            String selectshouldsql = "select * from (select * from oa_weekdaymage where datemage > :weekendDate  and wordrest=:wordrest order by datemage ) t where rownum=1 ";
            List<EOTMap> selectshouldmap = dao.executeSelect(selectshouldsql, shouldeotmap);
            // When no later working day exists, result is "false" but the start and end dates,
            // year and week are still returned below, without nextstartdate.
            if (selectshouldmap == null || selectshouldmap.size() == 0) {
                result = "false";
                message = "获取下一周第一个工作日失败！";
            } else {
                EOTMap weekdaymageshould = selectshouldmap.get(0);
                Date nextstartdate = weekdaymageshould.getDate("datemage");
                Calendar c = Calendar.getInstance();
                c.setTime(nextstartdate);
                c.add(Calendar.DAY_OF_MONTH, -1); //减一天
                nextstartdate = c.getTime();

                returnmap.put("nextstartdate", nextstartdate);
                result = "true";
                message = "成功";
            }
            returnmap.put("startDate", startDate);
            returnmap.put("endDate", endDate);
            returnmap.put("sumyears", sumyears);
            returnmap.put("weeks", weeks);
            returnmap.put("message", message);
            returnmap.put("result", result);
        }
        return returnmap;
    }
}
