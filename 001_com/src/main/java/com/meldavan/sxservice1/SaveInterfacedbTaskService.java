/*
 * Pushes warehouse and vehicle temperature and position readings from database tables to an
 * external upload service as JSON, and records what was accepted so it is not sent again. doPost
 * sends today's latest reading per warehouse source and per car. doHistoryPost sends batches of
 * unprocessed warehouse history, car tracks inside dispatch orders, and finished dispatch orders.
 * doHistoryPosthand sends car readings for the date ranges listed in ZX_ADD_CAR_DATA. Every step
 * follows one path: select through the injected DAO, copy each row into a new map with numeric
 * fields parsed, wrap the maps under "list", serialize with Jackson and post with HttpUtil; only
 * the history steps read the reply, and only a "code" of 0 leads to bookkeeping writes that the
 * next run's queries exclude.
 */
package com.meldavan.sxservice1;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.service.PubService;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saveInterfacedbTaskService")
@Transactional
public class SaveInterfacedbTaskService extends PubService {

    Logger logger = Logger.getLogger(SaveInterfacedbTaskService.class);

    /**
     * Used for every select and every bookkeeping write; set once by Spring through setDao.
     */
    private EOTDao dao;

    /**
     * Overrides PubService's accessor so inherited code sees the same DAO; the bookkeeping writes
     * go through this getter, the selects through the field, and both reach the same object.
     */
    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * The qualifier picks the EOTDao bean named fixPosInDtlDao, so injection does not depend on
     * how many EOTDao beans exist.
     */
    @Autowired
    @Qualifier("fixPosInDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Sends current readings in two independent uploads, warehouses first and cars second; replies
     * are only printed, nothing is marked, so the same rows can go out again on the next call.
     */
    public void doPost() {
        // The inner query finds, per srcno, the latest dt falling on today's date; the join keeps
        // rows at that dt and max(value) reduces ties to one value per source. The time sent is
        // the database clock at query time, not the reading's dt, and a source with no reading
        // today produces no row.
        String sql = "select srcno id, to_char(sysdate,'yyyy-mm-dd hh24:mi:ss') time, max(value)value  from ZX_INTERFACE_WAREHOUSE_DATA a, " +
                "(select srcno id, max(dt) time  from ZX_INTERFACE_WAREHOUSE_DATA  where to_char(to_date(dt, 'yyyy-mm-dd hh24:mi:ss'), 'yyyy-mm-dd') =  to_char(sysdate, 'yyyy-mm-dd')  group by srcno) b " +
                "where a.srcno = b.id   and a.dt = b.time group by srcno";
        // Latest reading of each car today; coordinates are converted from decimal degrees to degrees and minutes
        String sql1 = "select refId,t1,decode(wdz1,'-127','-300',wdz1) tvalue1,t2,decode(wdz2,'-127','-300',wdz2) tvalue2,'-300' t3," +
                "'-300' tvalue3,'-300' t4,'-300' tvalue4,'-300' t5," +
                "'-300' tvalue5,'-300' rh1,'-300' rhvalue1," +
                "'-300' rh2,'-300' rhvalue2,'-300' rh3,'-300' rhvalue3," +
                "'-300' rh4, '-300' rhvalue4,'-300' rh5,'-300' rhvalue5," +
                "trunc(gpswd)||lpad(trunc((gpswd - trunc(gpswd)) * 60),2,0)||substr(to_char(cast((gpswd - trunc(gpswd)) * 60 as decimal(9,4)),'fm9999990.0000') ,instr(to_char(cast((gpswd - trunc(gpswd)) * 60 as decimal(9,4)),'fm9999990.0000') ,'.')) latitude,'1' latitude_dir," +
                "trunc(gpsjd)||lpad(trunc((gpsjd - trunc(gpsjd)) * 60),2,0)||substr(to_char(cast((gpsjd - trunc(gpsjd)) * 60 as decimal(9,4)),'fm9999990.0000') ,instr(to_char(cast((gpsjd - trunc(gpsjd)) * 60 as decimal(9,4)),'fm9999990.0000') ,'.')) longitude,'0' longitude_dir," +
                "to_char(sysdate,'yyyy-mm-dd hh24:mi:ss') time,'2' connectStatus " +
                " from zx_interface_car_data a, (select max(insertdate) insertdate, max(dt) dt, carno  from zx_interface_car_data  group by carno) b where a.dt = b.dt   and a.insertdate = b.insertdate  and a.carno = b.carno   and to_char(to_date(a.dt, 'yyyy-mm-dd hh24:mi:ss'), 'yyyy-mm-dd') =  to_char(sysdate, 'yyyy-mm-dd')  and a.insertdate - to_date(a.dt, 'yyyy-mm-dd hh24:mi:ss') < 0.004 ";

        // Both uploads share one try, so any failure in the warehouse step (a null column, a parse
        // error, an HTTP or JSON error) also skips the car step; the exception is only printed.
        try {
            List list = this.dao.executeSelect(sql);
            // A null or empty result sends no request at all.
            if (list != null && list.size() > 0) {
                List paramList = new ArrayList();
                for (Object object : list) {
                    Map map = new HashMap();
                    Map tmpmap = (Map) object;
                    // Every value goes through toString and is parsed again, so a null column
                    // throws NullPointerException and a non-numeric one NumberFormatException,
                    // ending the method; the new HashMap fixes the outgoing keys regardless of the
                    // DAO's row type.
                    map.put("id", Integer.valueOf(tmpmap.get("id").toString()));
                    map.put("time", tmpmap.get("time").toString());
                    map.put("value", Double.valueOf(tmpmap.get("value").toString()));

                    paramList.add(map);
                }

                String url = "https://upload.example/warehouse/uploadrawData?authCode=YOUR_AUTH_CODE";
                Map params = new HashMap();
                // uploadType 1 here and 2 in doHistoryPost is the only difference between the
                // current and history warehouse uploads to the same endpoint.
                params.put("uploadType", 1);
                params.put("list", paramList);

                ObjectMapper objectMapper = new ObjectMapper();

                // Produces {"uploadType":1,"list":[{"id":..,"time":..,"value":..},...]}; key order
                // inside each object follows HashMap iteration, not insertion order.
                String json = objectMapper.writeValueAsString(params);

                // The reply is printed and not checked, so a rejected upload goes unnoticed here.
                String str = HttpUtil.doPost(url, json);
                System.out.println(str);
            }

            // sql1 keeps, per carno, the row whose dt and insertdate both equal that car's maxima,
            // so if the two maxima come from different rows the car yields nothing. It also
            // requires dt to be today and the row to be inserted less than 0.004 day (0.004 × 1440
            // = 5.76 minutes) after its reading time, so a car whose newest stored reading arrived
            // later than that is left out.
            List list1 = this.dao.executeSelect(sql1);
            if (list1 != null && list1.size() > 0) {
                // A separate list from the warehouse step, so the two request bodies never mix.
                List paramList = new ArrayList();
                for (Object object : list1) {
                    Map map = new HashMap();
                    Map tmpmap = (Map) object;
                    map.put("refId", Integer.valueOf(tmpmap.get("refId").toString()));
                    // t1 and t2 pass through from the row; tvalue1 and tvalue2 come from wdz1 and
                    // wdz2 with '-127' rewritten to '-300', and every field from t3 onward and all
                    // rh fields are the literal '-300' from the query, parsed here like real
                    // values.
                    map.put("t1", Integer.valueOf(tmpmap.get("t1").toString()));
                    map.put("tvalue1", Double.valueOf(tmpmap.get("tvalue1").toString()));
                    map.put("t2", Integer.valueOf(tmpmap.get("t2").toString()));
                    map.put("tvalue2", Double.valueOf(tmpmap.get("tvalue2").toString()));
                    map.put("t3", Integer.valueOf(tmpmap.get("t3").toString()));
                    map.put("tvalue3", Double.valueOf(tmpmap.get("tvalue3").toString()));
                    map.put("t4", Integer.valueOf(tmpmap.get("t4").toString()));
                    map.put("tvalue4", Double.valueOf(tmpmap.get("tvalue4").toString()));
                    map.put("t5", Integer.valueOf(tmpmap.get("t5").toString()));
                    map.put("tvalue5", Double.valueOf(tmpmap.get("tvalue5").toString()));
                    map.put("rh1", Integer.valueOf(tmpmap.get("rh1").toString()));
                    map.put("rhvalue1", Double.valueOf(tmpmap.get("rhvalue1").toString()));
                    map.put("rh2", Integer.valueOf(tmpmap.get("rh2").toString()));
                    map.put("rhvalue2", Double.valueOf(tmpmap.get("rhvalue2").toString()));
                    map.put("rh3", Integer.valueOf(tmpmap.get("rh3").toString()));
                    map.put("rhvalue3", Double.valueOf(tmpmap.get("rhvalue3").toString()));
                    map.put("rh4", Integer.valueOf(tmpmap.get("rh4").toString()));
                    map.put("rhvalue4", Double.valueOf(tmpmap.get("rhvalue4").toString()));
                    map.put("rh5", Integer.valueOf(tmpmap.get("rh5").toString()));
                    map.put("rhvalue5", Double.valueOf(tmpmap.get("rhvalue5").toString()));
                    // Worked conversion: gpswd 34.5 gives trunc 34, minutes 0.5 × 60 = 30, lpad to
                    // "30", fraction of "30.0000" is ".0000", so the string is "3430.0000" and
                    // parses to 3430.0; for 34.05 the minutes are 3, padded to "03", giving
                    // 3403.0. latitude_dir 1 and longitude_dir 0 are constants from the query.
                    map.put("latitude", Double.valueOf(tmpmap.get("latitude").toString()));
                    map.put("latitude_dir", Integer.valueOf(tmpmap.get("latitude_dir").toString()));
                    map.put("longitude", Double.valueOf(tmpmap.get("longitude").toString()));
                    map.put("longitude_dir", Integer.valueOf(tmpmap.get("longitude_dir").toString()));
                    // time is the database clock at query time and connectStatus the constant 2
                    // from the query.
                    map.put("time", tmpmap.get("time").toString());
                    map.put("connectStatus", Integer.valueOf(tmpmap.get("connectStatus").toString()));

                    paramList.add(map);
                }

                // The car body carries only "list", with no uploadType.
                String url1 = "https://upload.example/v2/car/upload/realData?authCode=YOUR_AUTH_CODE";
                Map params1 = new HashMap();
                params1.put("list", paramList);

                ObjectMapper objectMapper = new ObjectMapper();

                String json = objectMapper.writeValueAsString(params1);

                String str = HttpUtil.doPost(url1, json);
                System.out.println(str);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs three uploads in order, each bounded per call (200 warehouse rows, 50 car readings, 20
     * dispatch orders), so a backlog drains over repeated calls; each step marks its rows only
     * after a reply with code 0.
     */
    public void doHistoryPost() {
        // Takes up to 200 rows whose PROCFLAG is null or 0 and whose srcno is set; with no ORDER
        // BY, which 200 come back is up to the database. Setting PROCFLAG to 1 below is what
        // removes them from the next batch.
        String sql = "select srcno id, dt time, value ,recordid from ZX_INTERFACE_WAREHOUSE_hisdata where rownum<=200 and nvl(PROCFLAG,0)=0 and srcno is not null";
        // Joins each dispatch order to its vehicle's highest refid in ZX_SX_CAR_DATA and to
        // readings whose dt lies between starttime and endtime (or now when endtime is null), for
        // orders started within the last 120 days with a linked order doc whose vaccinetransflag
        // is 1. Readings already in ZX_INTERFACE_CARDATA_HIS for the same carno and dt are
        // excluded. Oracle applies rownum <= 50 before ORDER BY, so 50 rows are picked first and
        // then sorted; dt is compared as text, which orders correctly because both sides use
        // 'yyyy-mm-dd hh24:mi:ss'.
        String sql1 = "select c.recordid,c.carno,sysdate insertdate,b.refId,a.dispatchorderid startupId,t1," +
                "decode(wdz1, '-127', '-300', wdz1) tvalue1, " +
                "t2,decode(wdz2, '-127', '-300', wdz2) tvalue2,'-300' t3, " +
                "'-300' tvalue3,'-300' t4,'-300' tvalue4, " +
                "'-300' t5, '-300' tvalue5, " +
                "'-300' rh1, " +
                " '-300' rhvalue1, '-300' rh2, '-300' rhvalue2," +
                "'-300' rh3,'-300' rhvalue3,'-300' rh4,'-300' rhvalue4, " +
                "'-300' rh5,'-300' rhvalue5, " +
                "trunc(gpswd) || lpad(trunc((gpswd - trunc(gpswd)) * 60), 2, 0) || " +
                "substr(to_char(cast((gpswd - trunc(gpswd)) * 60 as decimal(9, 4)),'fm9999990.0000'), " +
                "instr(to_char(cast((gpswd - trunc(gpswd)) * 60 as decimal(9, 4)), 'fm9999990.0000'), '.')) latitude, " +
                "'1' latitude_dir, " +
                " trunc(gpsjd) || lpad(trunc((gpsjd - trunc(gpsjd)) * 60), 2, 0) || substr(to_char(cast((gpsjd - trunc(gpsjd)) * 60 as decimal(9, 4)), 'fm9999990.0000'), " +
                " instr(to_char(cast((gpsjd - trunc(gpsjd)) * 60 as decimal(9, 4)), " +
                " 'fm9999990.0000'), '.')) longitude, " +
                "'0' longitude_dir, " +
                "c.dt time " +
                " from TMS_DISPATCH_ORDER a,  " +
                " (select max(refid) refid, carno from ZX_SX_CAR_DATA group by carno) b, zx_interface_car_data c " +
                " where a.vehicleno = b.carno " +
                " and a.vehicleno = c.carno " +
                " and exists (select 1 from TMS_DISPATCH_MID c, TMS_ORDER_DOC d where c.orderid = d.orderid " +
                " and c.dispatchorderid = a.dispatchorderid " +
                " and nvl(d.vaccinetransflag, 0) = 1) " +
                "  and a.starttime is not null " +
                "  and rownum <= 50 " +
                "  AND t2 IS NOT NULL AND t1 IS NOT NULL " +
                "  and a.starttime + 120 > sysdate " +
                "  and c.dt>=to_char(a.starttime,'yyyy-mm-dd hh24:mi:ss') " +
                "  and c.dt<=to_char(nvl(a.endtime, sysdate),'yyyy-mm-dd hh24:mi:ss') " +
                "   and not exists (select 1 " +
                "   from ZX_INTERFACE_CARDATA_HIS his " +
                " where his.carno = a.vehicleno " +
                " and his.dt = c.dt ) order by  C.DT";
        // Selects up to 20 dispatch orders with both starttime and endtime set, started within the
        // last 20 days, where no linked order doc has usestatus below 23, at least one with
        // usestatus of 23 or more has vaccinetransflag 1, and the order is not yet in
        // ZX_INTERFACE_CARSTOP_HIS; carrier and intervalValue are constants in the query.
        String sql2 = "select sysdate insertdate,a.dispatchorderid startupId,b.refid," +
                "to_char(a.starttime,'yyyy-mm-dd hh24:mi:ss')starttime,to_char(a.endtime,'yyyy-mm-dd hh24:mi:ss')endtime," +
                "'示例物流' carrier," +
                "'60' intervalValue " +
                "from TMS_DISPATCH_ORDER a," +
                "(select max(refid) refid, carno from ZX_SX_CAR_DATA group by carno) b " +
                "where a.vehicleno = b.carno " +
                "and exists (select 1 from TMS_DISPATCH_MID c,TMS_ORDER_DOC d " +
                " where c.orderid=d.orderid " +
                " and c.dispatchorderid=a.dispatchorderid and d.usestatus>=23 and nvl(d.vaccinetransflag,0)=1) " +
                "and a.starttime is not null " +
                "and not exists (select 1 " +
                " from TMS_DISPATCH_MID c, TMS_ORDER_DOC d " +
                " where c.orderid = d.orderid and c.dispatchorderid = a.dispatchorderid " +
                " and d.usestatus < 23) and a.endtime is not null and rownum<=20 and a.starttime+20>sysdate" +
                " and not exists (select 1 from ZX_INTERFACE_CARSTOP_HIS his where his.startupId=a.dispatchorderid)";

        // A failure in any of the three steps skips the steps after it; rows already marked in
        // this call stay marked.
        try {
            List list = this.dao.executeSelect(sql);
            if (list != null && list.size() > 0) {
                List paramList = new ArrayList();
                for (Object object : list) {
                    Map map = new HashMap();
                    Map tmpmap = (Map) object;
                    map.put("id", Integer.valueOf(tmpmap.get("id").toString()));
                    map.put("time", tmpmap.get("time").toString());
                    map.put("value", Double.valueOf(tmpmap.get("value").toString()));

                    paramList.add(map);
                }

                String url = "https://upload.example/warehouse/uploadrawData?authCode=YOUR_AUTH_CODE";
                Map params = new HashMap();
                // Same warehouse endpoint as doPost, told apart only by uploadType 2.
                params.put("uploadType", 2);
                params.put("list", paramList);

                ObjectMapper objectMapper = new ObjectMapper();

                String json = objectMapper.writeValueAsString(params);

                String str = HttpUtil.doPost(url, json);
                System.out.println(str);

                // The reply is read as a JSON object; a non-JSON reply throws, and a missing
                // "code" throws when unboxed, both landing in the catch with nothing marked, so
                // the batch is sent again next call.
                Map mapcode = objectMapper.readValue(str, Map.class);
                int code = (Integer) mapcode.get("code");
                // On success, mark the uploaded records as processed
                if (code == 0) {
                    // One update per uploaded row, read back from the original result list; the
                    // cast requires the DAO to return EOTMap rows.
                    for (int i = 0; i < list.size(); i++) {
                        EOTMap samap = (EOTMap) list.get(i);
                        Long recordid = samap.getLong("recordid");
                        String hissql = "update ZX_INTERFACE_WAREHOUSE_hisdata set PROCFLAG=1 where recordid=:recordid";
                        Map hisparams = new HashMap();
                        hisparams.put("recordid", recordid);
                        getDao().executeUpdate(hissql, hisparams);
                    }
                }
            }

            List list1 = this.dao.executeSelect(sql1);
            // Runs even when the warehouse step found nothing, because the steps are independent.
            if (list1 != null && list1.size() > 0) {
                List paramList = new ArrayList();
                for (Object object : list1) {
                    Map map = new HashMap();
                    Map tmpmap = (Map) object;
                    map.put("refId", Integer.valueOf(tmpmap.get("refId").toString()));
                    // startupId is the dispatch order id and refId the vehicle's highest refid
                    // from ZX_SX_CAR_DATA.
                    map.put("startupId", Integer.valueOf(tmpmap.get("startupId").toString()));
                    map.put("t1", Integer.valueOf(tmpmap.get("t1").toString()));
                    map.put("tvalue1", Double.valueOf(tmpmap.get("tvalue1").toString()));
                    map.put("t2", Integer.valueOf(tmpmap.get("t2").toString()));
                    map.put("tvalue2", Double.valueOf(tmpmap.get("tvalue2").toString()));
                    map.put("t3", Integer.valueOf(tmpmap.get("t3").toString()));
                    map.put("tvalue3", Double.valueOf(tmpmap.get("tvalue3").toString()));
                    map.put("t4", Integer.valueOf(tmpmap.get("t4").toString()));
                    map.put("tvalue4", Double.valueOf(tmpmap.get("tvalue4").toString()));
                    map.put("t5", Integer.valueOf(tmpmap.get("t5").toString()));
                    map.put("tvalue5", Double.valueOf(tmpmap.get("tvalue5").toString()));
                    map.put("rh1", Integer.valueOf(tmpmap.get("rh1").toString()));
                    map.put("rhvalue1", Double.valueOf(tmpmap.get("rhvalue1").toString()));
                    map.put("rh2", Integer.valueOf(tmpmap.get("rh2").toString()));
                    map.put("rhvalue2", Double.valueOf(tmpmap.get("rhvalue2").toString()));
                    map.put("rh3", Integer.valueOf(tmpmap.get("rh3").toString()));
                    map.put("rhvalue3", Double.valueOf(tmpmap.get("rhvalue3").toString()));
                    map.put("rh4", Integer.valueOf(tmpmap.get("rh4").toString()));
                    map.put("rhvalue4", Double.valueOf(tmpmap.get("rhvalue4").toString()));
                    map.put("rh5", Integer.valueOf(tmpmap.get("rh5").toString()));
                    map.put("rhvalue5", Double.valueOf(tmpmap.get("rhvalue5").toString()));
                    map.put("latitude", Double.valueOf(tmpmap.get("latitude").toString()));
                    map.put("latitude_dir", Integer.valueOf(tmpmap.get("latitude_dir").toString()));
                    map.put("longitude", Double.valueOf(tmpmap.get("longitude").toString()));
                    map.put("longitude_dir", Integer.valueOf(tmpmap.get("longitude_dir").toString()));
                    // time is the reading's own dt, unlike doPost, which sends the database clock.
                    map.put("time", tmpmap.get("time").toString());

                    paramList.add(map);
                }

                String url1 = "https://upload.example/v2/car/upload/historyData?authCode=YOUR_AUTH_CODE";
                Map params1 = new HashMap();
                params1.put("list", paramList);

                ObjectMapper objectMapper = new ObjectMapper();

                String json = objectMapper.writeValueAsString(params1);

                String str = HttpUtil.doPost(url1, json);
                System.out.println(str);

                Map mapcode = objectMapper.readValue(str, Map.class);
                int code = (Integer) mapcode.get("code");
                // Each sent reading is recorded in ZX_INTERFACE_CARDATA_HIS with its carno and dt,
                // the pair sql1's not-exists checks, so it is not selected again; insertdate is
                // the sysdate returned with the row.
                if (code == 0) {
                    for (int i = 0; i < list1.size(); i++) {
                        EOTMap samap = (EOTMap) list1.get(i);
                        Long startupid = samap.getLong("startupId");
                        Long recordid = samap.getLong("recordId");
                        String carno = samap.getString("carno");
                        String dt = samap.getString("time");
                        Date insertdate = samap.getDate("insertdate");
                        String carhissql = "insert into ZX_INTERFACE_CARDATA_HIS(startupid,recordId,carno,insertdate,dt) values (:startupid,:recordid,:carno,:insertdate,:dt)";
                        Map hisparams = new HashMap();
                        hisparams.put("startupid", startupid);
                        hisparams.put("recordid", recordid);
                        hisparams.put("carno", carno);
                        hisparams.put("dt", dt);
                        hisparams.put("insertdate", insertdate);
                        getDao().executeUpdate(carhissql, hisparams);
                    }
                }
            }

            List list2 = this.dao.executeSelect(sql2);
            // Only orders that passed sql2's filters reach here, at most 20 per call.
            if (list2 != null && list2.size() > 0) {
                List paramList = new ArrayList();
                for (Object object : list2) {
                    Map map = new HashMap();
                    Map tmpmap = (Map) object;
                    map.put("startupId", Integer.valueOf(tmpmap.get("startupId").toString()));
                    map.put("refId", Integer.valueOf(tmpmap.get("refId").toString()));
                    // startTime and endTime are the to_char strings from sql2 in 'yyyy-mm-dd
                    // hh24:mi:ss' form.
                    map.put("startTime", tmpmap.get("startTime").toString());
                    map.put("endTime", tmpmap.get("endTime").toString());
                    map.put("carrier", tmpmap.get("carrier").toString());
                    map.put("intervalValue", Integer.valueOf(tmpmap.get("intervalValue").toString()));


                    paramList.add(map);
                }

                String url2 = "https://upload.example/car/upload/startup?authCode=YOUR_AUTH_CODE";
                Map params2 = new HashMap();
                params2.put("list", paramList);

                ObjectMapper objectMapper = new ObjectMapper();

                String json = objectMapper.writeValueAsString(params2);

                String str = HttpUtil.doPost(url2, json);
                System.out.println(str);

                Map mapcode = objectMapper.readValue(str, Map.class);
                int code = (Integer) mapcode.get("code");
                // Each reported order id goes into ZX_INTERFACE_CARSTOP_HIS, which sql2 excludes,
                // so an order is reported at most once after a successful reply.
                if (code == 0) {
                    for (int i = 0; i < list2.size(); i++) {
                        EOTMap samap = (EOTMap) list2.get(i);
                        Long startupid = samap.getLong("startupId");
                        Date insertdate = samap.getDate("insertdate");
                        String starthissql = "insert into ZX_INTERFACE_CARSTOP_HIS(startupid,insertdate) values (:startupid,:insertdate)";
                        Map hisparams = new HashMap();
                        hisparams.put("startupid", startupid);
                        hisparams.put("insertdate", insertdate);
                        getDao().executeUpdate(starthissql, hisparams);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends car readings for the car and date ranges listed in ZX_ADD_CAR_DATA to the same history
     * endpoint as doHistoryPost, with no row limit, and records accepted rows in
     * ZX_INTERFACE_CARADD_DATA by recordid.
     */
    public void doHistoryPosthand() {
        // startupId comes from ZX_ADD_CAR_DATA.recordno, and days are matched by the first 10
        // characters of DT against startdate and enddate, both ends inclusive. Coordinates are
        // cut, not converted to degrees and minutes: SUBSTR keeps one digit after the point, so
        // '34.5678' has the point at 3, length 5, giving '34.5'; Oracle treats start position 0 as
        // 1.
        String sql_h = "SELECT C.RECORDID,C.CARNO,SYSDATE INSERTDATE,B.REFID,A.recordno STARTUPID,T1, " +
                "DECODE(WDZ1, '-127', '-300', WDZ1) TVALUE1,T2,DECODE(WDZ2, '-127', '-300', WDZ2) TVALUE2, " +
                "'-300' T3,'-300' TVALUE3,'-300' T4,'-300' TVALUE4,'-300' T5,'-300' TVALUE5,'-300' RH1, " +
                "'-300' RHVALUE1,'-300' RH2,'-300' RHVALUE2,'-300' RH3,'-300' RHVALUE3,'-300' RH4, " +
                "'-300' RHVALUE4,'-300' RH5,'-300' RHVALUE5," +
                "SUBSTR(GPSWD, 0, INSTR(GPSWD, '.') + 2) LATITUDE, '1' LATITUDE_DIR," +
                "SUBSTR(GPSJD, 0, INSTR(GPSJD, '.') + 2) LONGITUDE,'0' LONGITUDE_DIR, C.DT TIME " +
                " FROM ZX_ADD_CAR_DATA a,(SELECT MAX(REFID) REFID, CARNO FROM ZX_SX_CAR_DATA GROUP BY CARNO) B, ZX_INTERFACE_CAR_DATA c" +
                " WHERE a.CARNO=b.CARNO AND a.CARNO=c.CARNO" +
                " AND SUBSTR(DT, 1, 10)>=to_char(a.startdate,'yyyy-mm-dd')" +
                " AND SUBSTR(DT, 1, 10)<=to_char(a.enddate,'yyyy-mm-dd')" +
                " and t1 is not null and t2 is not null" +
                " AND not exists (select 1 from ZX_INTERFACE_CARADD_DATA t where t.RECORDID=c.RECORDID)";

        try {
            List listh = this.dao.executeSelect(sql_h);
            // With no rownum limit, every matching reading goes into a single request.
            if (listh != null && listh.size() > 0) {
                List paramList = new ArrayList();
                for (Object object : listh) {
                    Map map = new HashMap();
                    Map tmpmap = (Map) object;
                    map.put("refId", Integer.valueOf(tmpmap.get("refId").toString()));
                    map.put("startupId", Integer.valueOf(tmpmap.get("startupId").toString()));
                    map.put("t1", Integer.valueOf(tmpmap.get("t1").toString()));
                    map.put("tvalue1", Double.valueOf(tmpmap.get("tvalue1").toString()));
                    map.put("t2", Integer.valueOf(tmpmap.get("t2").toString()));
                    map.put("tvalue2", Double.valueOf(tmpmap.get("tvalue2").toString()));
                    map.put("t3", Integer.valueOf(tmpmap.get("t3").toString()));
                    map.put("tvalue3", Double.valueOf(tmpmap.get("tvalue3").toString()));
                    map.put("t4", Integer.valueOf(tmpmap.get("t4").toString()));
                    map.put("tvalue4", Double.valueOf(tmpmap.get("tvalue4").toString()));
                    map.put("t5", Integer.valueOf(tmpmap.get("t5").toString()));
                    map.put("tvalue5", Double.valueOf(tmpmap.get("tvalue5").toString()));
                    map.put("rh1", Integer.valueOf(tmpmap.get("rh1").toString()));
                    map.put("rhvalue1", Double.valueOf(tmpmap.get("rhvalue1").toString()));
                    map.put("rh2", Integer.valueOf(tmpmap.get("rh2").toString()));
                    map.put("rhvalue2", Double.valueOf(tmpmap.get("rhvalue2").toString()));
                    map.put("rh3", Integer.valueOf(tmpmap.get("rh3").toString()));
                    map.put("rhvalue3", Double.valueOf(tmpmap.get("rhvalue3").toString()));
                    map.put("rh4", Integer.valueOf(tmpmap.get("rh4").toString()));
                    map.put("rhvalue4", Double.valueOf(tmpmap.get("rhvalue4").toString()));
                    map.put("rh5", Integer.valueOf(tmpmap.get("rh5").toString()));
                    map.put("rhvalue5", Double.valueOf(tmpmap.get("rhvalue5").toString()));
                    map.put("latitude", Double.valueOf(tmpmap.get("latitude").toString()));
                    map.put("latitude_dir", Integer.valueOf(tmpmap.get("latitude_dir").toString()));
                    map.put("longitude", Double.valueOf(tmpmap.get("longitude").toString()));
                    map.put("longitude_dir", Integer.valueOf(tmpmap.get("longitude_dir").toString()));
                    map.put("time", tmpmap.get("time").toString());

                    paramList.add(map);
                }

                // Same history endpoint and body shape as doHistoryPost's car step, so the
                // receiver sees these as ordinary history readings.
                String url1 = "https://upload.example/v2/car/upload/historyData?authCode=YOUR_AUTH_CODE";
                Map params1 = new HashMap();
                params1.put("list", paramList);

                ObjectMapper objectMapper = new ObjectMapper();

                String json = objectMapper.writeValueAsString(params1);

                String str = HttpUtil.doPost(url1, json);
                System.out.println(str);

                Map mapcode = objectMapper.readValue(str, Map.class);
                int code = (Integer) mapcode.get("code");
                // Each accepted reading's recordid goes into ZX_INTERFACE_CARADD_DATA, which the
                // query's not-exists excludes, so later calls send only readings not yet accepted.
                if (code == 0) {
                    for (int i = 0; i < listh.size(); i++) {
                        EOTMap samap = (EOTMap) listh.get(i);
                        Long startupid = samap.getLong("startupId");
                        Long recordid = samap.getLong("recordId");
                        String carno = samap.getString("carno");
                        String dt = samap.getString("time");
                        Date insertdate = samap.getDate("insertdate");
                        String carhissql = "insert into ZX_INTERFACE_CARADD_DATA(startupid,recordId,carno,insertdate,dt) values (:startupid,:recordid,:carno,:insertdate,:dt)";
                        Map hisparams = new HashMap();
                        hisparams.put("startupid", startupid);
                        hisparams.put("recordid", recordid);
                        hisparams.put("carno", carno);
                        hisparams.put("dt", dt);
                        hisparams.put("insertdate", insertdate);
                        getDao().executeUpdate(carhissql, hisparams);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
