/*
 * Hands out inbound put-away task lines and replenishment rows to operators who are online and
 * whose group has auto-dispatch switched on. doFixTask builds the candidate operator list and
 * passes that same list first to givenIntask and then to gicenTradein. Each of those two methods
 * re-queries its open tasks. Any task held for more than 120 minutes counts as a violation:
 * dealErrorDate takes the holder offline and logs a record, and the holder is dropped from the
 * candidates. The remaining tasks go to operators in order of oldest last-assignment time, and
 * each method calls itself again while tasks are left over.
 */
package com.meldavan.scm.tr.given;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;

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

@Service("autoGivenTaskService")
@Transactional
public class AutoGivenTaskService extends PubService {

    Logger logger = Logger.getLogger(AutoGivenTaskService.class);

    /**
     * Injected by setDao with the bean qualified fixPosInDtlDao; every query, update and findByPK
     * in this service goes through it via getDao().
     */
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("fixPosInDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Per-round cap on put-away tasks for one operator; givenIntask raises each operator's stored
     * givencount up to this value, and on reaching it stores 0 and stamps lastintasktime.
     */
    int givenCountDef = 2;//默认每个人每轮不超过2个上架任务。

    //自动派发上架和补货任务。
    public void doFixTask() throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int h = c.get(Calendar.HOUR_OF_DAY);
        // The test passes only when the hour is 3, so every call made between 03:00 and 03:59
        // clears all online flags, not just the first call; h=2 or h=4 skips the reset.
        if (h < 4 && h > 2) {//其他时间不执行。
            //凌晨3点清零在线人员状态。
            String sql = "update pub_employee set onlinestatus=0 where onlinestatus=1";
            getDao().executeUpdate(sql);
        }

        //在线且所在组开启自动派工的人员列表。
        String sql = "select e.employeeid\n" +
                "  from wms_group_def g, wms_group_man m, WMS_RF_OPERATOR e,pub_employee p\n" +
                " where g.groupid = m.groupid\n" +
                "   and m.employeeid = e.operatorid\n" +
                "   and e.employeeid=p.employeeid\n" +
                "   and nvl(g.autotask, 0) = 1\n" +
                "   and nvl(p.onlinestatus, 0) = 1";
        // An empty result skips both dispatchers. Both receive this same list, so the
        // replenishment pass does not see the operators removed during the put-away pass.
        List<Map> list = getDao().executeSelect(sql);
        if (list != null && list.size() > 0) {
            givenIntask(list);
            gicenTradein(list);
        }
    }

    /**
     * Takes the operator offline, then inserts one gsp_mistask_record row whose named parameters
     * are bound from map, so the caller must fill all fifteen upper-case keys in the VALUES list.
     */
    public void dealErrorDate(Long checkmanid, EOTMap map) throws Exception {
        //将该人员置为离线
        String sql = new StringBuilder("update pub_employee set onlinestatus=0 where employeeid=").append(checkmanid).toString();
        getDao().executeUpdate(sql);
        //生成违规记录
        sql = "insert into gsp_mistask_record\n" +
                "  (mistakeid,\n" +
                "   iodtlid,\n" +
                "   inoutid,\n" +
                "   comefrom,\n" +
                "   memo,\n" +
                "   inputmanid,\n" +
                "   entryid,\n" +
                "   message,\n" +
                "   errormanid,\n" +
                "   errormanname,\n" +
                "   dealmanid,\n" +
                "   dealmanname,\n" +
                "   credate,\n" +
                "   errordate,\n" +
                "   errorid)\n" +
                "values\n" +
                "  (:MISTAKEID,\n" +
                "   :IODTLID,\n" +
                "   :INOUTID,\n" +
                "   :COMEFROM,\n" +
                "   :MEMO,\n" +
                "   :INPUTMANID,\n" +
                "   :ENTRYID,\n" +
                "   :MESSAGE,\n" +
                "   :ERRORMANID,\n" +
                "   :ERRORMANNAME,\n" +
                "   :DEALMANID,\n" +
                "   :DEALMANNAME,\n" +
                "   :CREDATE,\n" +
                "   :ERRORDATE,\n" +
                "   :ERRORID)";

        getDao().executeUpdate(sql, map);
    }

    /**
     * list holds the candidate operators and is never modified, so each recursive pass starts
     * again from the full list.
     */
    public void givenIntask(List<Map> list) throws Exception {
        //可派工的人员
        List<Long> tmpList = new ArrayList<>();
        for (Map map : list) {
            EOTMap eotMap = (EOTMap) map;
            tmpList.add(eotMap.getLong("employeeid"));
        }

        //查出未派发或超过120分钟未完成的上架任务。
        String sql = "select dtl.iodtlid,dtl.checkmanid from bms_st_io_dtl dtl,bms_st_io_doc doc where dtl.goodsunitflag = 2 and doc.storageid!=419 and  dtl.inoutid=doc.inoutid and doc.inoutflag=1 and nvl(putawayflag,0)=0 and doc.comefrom in(1,4) and ( checkmanid is null or round(to_number(sysdate-dtl.checkdate)*1440) >120) ";
        List<Map> taskList = getDao().executeSelect(sql);
        if (taskList != null && taskList.size() > 0) {

            //处理派发任務没有完成的人员。直接生成违规信息。
            for (Map map : taskList) {
                EOTMap tmpMap = (EOTMap) map;
                Long checkmanid = tmpMap.getLong("checkmanid");
                Long iodtlid = tmpMap.getLong("iodtlid");
                // Only lines already held by someone are violations; unassigned lines skip
                // straight to dispatch. Flagged lines stay in taskList, so they are handed to
                // someone else below.
                if(!ObjectHelper.isNULL(checkmanid)){
                    EOTMap eotMap = new EOTMap();
                    IORecordDetail dtl = (IORecordDetail) getDao().findByPK(IORecordDetail.class, "iodtlid", iodtlid);
                    Employee employee = (Employee) getDao().findByPK(Employee.class, "employeeid", checkmanid);
                    // MISTAKEID comes from a sequence and ERRORID reuses the line id; COMEFROM is
                    // 2 here and 3 in gicenTradein.
                    eotMap.put("MISTAKEID", getSeqValue("gsp_mistask_record_seq"));
                    eotMap.put("IODTLID", dtl.getIodtlid());
                    eotMap.put("INOUTID", dtl.getInoutid());
                    eotMap.put("COMEFROM", 2L);
                    eotMap.put("MEMO", "");
                    eotMap.put("INPUTMANID", 0L);
                    eotMap.put("ENTRYID", "");
                    eotMap.put("MESSAGE","上架：自动分配上架任务，半小时未完成！");
                    eotMap.put("ERRORMANID", checkmanid);
                    eotMap.put("ERRORMANNAME", employee.getEmployeeName());
                    eotMap.put("DEALMANID", "");
                    eotMap.put("DEALMANNAME", "");
                    eotMap.put("CREDATE",getServerDate());
                    eotMap.put("ERRORDATE",getServerDate());
                    eotMap.put("ERRORID",dtl.getIodtlid());
                    dealErrorDate(checkmanid,eotMap);
                    if(tmpList.contains(checkmanid)){
                        // checkmanid is a Long, so List.remove(Object) is chosen and the id is
                        // removed by value rather than being used as an index.
                        tmpList.remove(checkmanid);//移除违规人员。不再派工给他们。
                    }
                }
            }

            // If every candidate was flagged, nothing is assigned and no further pass is made.
            if(tmpList==null || tmpList.size() == 0){//没有可派工的人员了。
                return;
            }

            //按上次派发时间升序取出可派工人员。
            sql = "select employeeid,nvl(givencount,0) givencount\n" +
                    "  from wms_rf_operator\n" +
                    " where employeeid in (:list)\n" +
                    " order by nvl(lastintasktime, to_date('1990-10-10', 'yyyy-mm-dd'))";
            Map param = new HashMap();
            param.put("list", tmpList);
            List<Map> employList = getDao().executeSelect(sql, param);
            //接下来分任务了。最久未派发的人优先分配。
            int i = 0;
            for (Map map : employList) {
                if (taskList.size() == i) {
                    break;//结束。说明已经分配完了。
                }
                EOTMap employeeMap = (EOTMap) map;
                int givencount = employeeMap.getInt("givencount");
                Long employeeid = employeeMap.getLong("employeeid");
                //分配
                int tmpcount = 0;//此人本轮累计已分配的任务数
                // The loop starts at the stored count, so each operator is topped up to
                // givenCountDef. With givencount 1 and a limit of 2 the operator gets one task;
                // with 0 the operator gets two; with 2 or more the loop does not run and tmpcount
                // stays 0.
                for (int m = givencount; m < givenCountDef; m++) {
                    EOTMap taskMap = (EOTMap) taskList.get(i);
                    Long iodtlid = taskMap.getLong("iodtlid");
                    IORecordDetail dtl = (IORecordDetail) getDao().findByPK(IORecordDetail.class, "iodtlid", iodtlid);
                    dtl.setCheckmanid(employeeid);
                    dtl.setCheckdate(getServerDate());
                    update(dtl);
                    // tmpcount is the operator's running total including earlier rounds, not only
                    // the tasks added by this loop.
                    tmpcount = m + 1;
                    i++;
                    if (taskList.size() == i) {
                        break;//结束。说明已经分配完了。
                    }
                }
                //增加已经分了几个任务
                if (tmpcount == givenCountDef) {
                    tmpcount = 0;//等于最大值的时候。置零。初始化值。
                    sql = new StringBuilder("update wms_rf_operator set givencount=").append(tmpcount).append(",lastintasktime=sysdate \n")
                            .append("where employeeid=").append(employeeid).toString();
                } else {//未达到最大限额
                    sql = new StringBuilder("update wms_rf_operator set givencount=").append(tmpcount).append("\n")
                            .append(" where employeeid=").append(employeeid).toString();
                }
                getDao().executeUpdate(sql);
            }
            // Tasks remain only when every operator reached the cap, so all counts were just
            // reset. The recursive call re-queries, and lines assigned above no longer match
            // because their checkman is set and their checkdate is fresh.
            if (taskList.size() > i) {
                //仍有任务未分配。再分一轮。
                givenIntask(list);
            }
        }
    }

    /**
     * Dispatches replenishment rows using the same overdue rule as givenIntask, but gives each
     * operator at most one row per pass and orders operators by lasttradetime.
     */
    public void gicenTradein(List<Map> list) throws Exception {
        //可派工的人员
        List<Long> tmpList = new ArrayList<>();
        for (Map map : list) {
            EOTMap eotMap = (EOTMap) map;
            tmpList.add(eotMap.getLong("employeeid"));
        }
        //补货任务
        String sql = "select * from bms_st_adjust_tmp where  nvl(adjustoffflag,0)=1 and  ( adjustmanid is null or round(to_number(sysdate-adjustdate)*1440) >120 )";
        List<Map> taskList = getDao().executeSelect(sql);
        if (taskList != null && taskList.size() > 0) {

            //处理派发任務没有完成的人员。直接生成违规信息。
            for (int i = 0; i < taskList.size(); i++) {
                EOTMap taskMap = (EOTMap) taskList.get(i);
                Long stadjustid = taskMap.getLong("stadjustid");
                // The holder is read from the reloaded AdjustTmp rather than from the row map; the
                // entity is loaded again below for assignment.
                AdjustTmp adjustTmp = (AdjustTmp) getDao().findByPK(AdjustTmp.class, "stadjustid", stadjustid);
                Long adjustmanid = adjustTmp.getAdjustmanid();
                if(!ObjectHelper.isNULL(adjustmanid)) {
                    EOTMap eotMap = new EOTMap();
                    Employee employee = (Employee) getDao().findByPK(Employee.class, "employeeid", adjustmanid);
                    eotMap.put("MISTAKEID", getSeqValue("gsp_mistask_record_seq"));
                    // Replenishment has no io line, so IODTLID and INOUTID are empty, while
                    // ENTRYID and ERRORID carry the row's own entry and id.
                    eotMap.put("IODTLID", "");
                    eotMap.put("INOUTID", "");
                    eotMap.put("COMEFROM", 3L);
                    eotMap.put("MEMO", "");
                    eotMap.put("INPUTMANID", 0L);
                    eotMap.put("ENTRYID", adjustTmp.getEntryid());
                    eotMap.put("MESSAGE", "补货：自动分配补货任务，半小时未完成！");
                    eotMap.put("ERRORMANID", adjustmanid);
                    eotMap.put("ERRORMANNAME", employee.getEmployeeName());
                    eotMap.put("DEALMANID", "");
                    eotMap.put("DEALMANNAME", "");
                    eotMap.put("CREDATE", getServerDate());
                    eotMap.put("ERRORDATE", getServerDate());
                    eotMap.put("ERRORID", stadjustid);
                    dealErrorDate(adjustmanid, eotMap);
                    if(tmpList.contains(adjustmanid)){
                        tmpList.remove(adjustmanid);//移除违规人员。不再派工给他们。
                    }
                }
            }

            if(tmpList==null || tmpList.size() == 0){//没有可派工的人员了。
                return;
            }
        }
        // Reached with tasks present only when at least one candidate is left, because the return
        // above exits once all candidates were flagged.
        if (taskList != null && taskList.size() > 0) {
            //按上次补货派发时间升序取出可派工人员。
            sql = "select employeeid\n" +
                    "  from wms_rf_operator\n" +
                    " where employeeid in (:list)\n" +
                    " order by nvl(lasttradetime, to_date('1990-10-10', 'yyyy-mm-dd'))";
            Map param = new HashMap();
            param.put("list", tmpList);
            List<Map> employList = getDao().executeSelect(sql, param);
            //接下来分任务了。每人一个任务，最久未派发的人优先。
            for (int i = 0; i < taskList.size(); i++) {
                // Task i pairs with operator i and the loop stops at the shorter list, so three
                // tasks and two operators assign two tasks and leave one.
                if (employList.size() == i) {
                    break;//结束。说明人员已经分配完了。
                }
                EOTMap taskMap = (EOTMap) taskList.get(i);
                Long stadjustid = taskMap.getLong("stadjustid");
                AdjustTmp adjustTmp = (AdjustTmp) getDao().findByPK(AdjustTmp.class, "stadjustid", stadjustid);
                EOTMap employeeMap = (EOTMap) employList.get(i);
                Long employeeid = employeeMap.getLong("employeeid");
                //分配
                adjustTmp.setAdjustmanid(employeeid);
                adjustTmp.setAdjustdate(getServerDate());
                update(adjustTmp);
                //记录补货派发时间
                sql = new StringBuilder("update wms_rf_operator set lasttradetime=sysdate where employeeid=").append(employeeid).toString();
                getDao().executeUpdate(sql);
            }
            // Each pass re-queries, and rows just assigned drop out because adjustmanid is set and
            // adjustdate is fresh; five tasks and two operators therefore take three passes of 2,
            // 2 and 1.
            if (taskList.size() > employList.size()) {
                //仍有任务未分配。再分一轮。
                gicenTradein(list);
            }
        }
    }
}
