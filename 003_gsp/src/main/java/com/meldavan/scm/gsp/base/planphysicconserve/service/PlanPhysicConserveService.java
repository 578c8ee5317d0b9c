/*
 * Turns a stored maintenance plan that is still in its initial status into rows of
 * gsp_physic_conserve_dtl, one per in-stock goods, lot and position, and then marks the plan
 * formal. genMedConserRecord loads and checks the plan, then asks getConserveList for stock rows
 * whose shape depends on the plan's generation method. Method 1 inserts every row; method 2
 * inserts only rows that are due, judged by first-supply, near-expiry, key-goods and
 * last-maintenance rules with defaults from ConverParam. All reads and writes go through the DAO
 * qualified as planPhysicConserveDao, inside the transaction declared by the class-level
 * @Transactional.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.gsp.base.converparam.domain.ConverParam;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve;
import com.meldavan.scm.pub.constant.MedConserRecordUsestatus;
import com.meldavan.scm.pub.constant.PlanPhysicConserveUsestatus;

import java.math.BigDecimal;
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

/**
 * 养护计划单service
 */
@Service("planPhysicConserveService")
@Transactional
public class PlanPhysicConserveService extends AbstractEOTService {

    Logger logger = Logger.getLogger(PlanPhysicConserveService.class);

    /**
     * Single data access object for plans, details, stock queries and ConverParam; it is set only
     * by the qualified setter below.
     */
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("planPhysicConserveDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Generates detail rows for one plan and returns a map with key planPhysicConserve (the
     * reloaded plan) and key countnum (the number of detail rows the plan now has). Only the
     * conserveid of the argument is used; every other field is re-read from the database. A
     * generation method other than 1 or 2 inserts nothing and falls straight through to the count.
     */
    @SuppressWarnings("unchecked")
    public Map genMedConserRecord(PlanPhysicConserve planPhysicConserve) throws Exception {
        Map map = new HashMap();
        Long conserveid = planPhysicConserve.getConserveid();//养护计划id
        // The argument is replaced by the row read through findByPKWithLock, so the status and
        // settings checked below come from the stored plan and not from whatever the caller filled
        // in.
        planPhysicConserve = (PlanPhysicConserve) this.getDao().findByPKWithLock(PlanPhysicConserve.class, "conserveid", conserveid);
        if (planPhysicConserve == null) {
            throw new EOTException("养护计划【"+conserveid+"】已经被删除！");
        }
        Long conserveusestatus = planPhysicConserve.getConserveusestatus();//养护计划使用状态
        // Only INITIAL plans may generate. A successful run with at least one row switches the
        // plan to FORMAL, so calling this again on the same plan stops here.
        if (!conserveusestatus.equals(PlanPhysicConserveUsestatus.INITIAL)) {
            throw new EOTException("养护计划【"+conserveid+"】不是初始状态，不能生成计划！");
        }
        Long genconservemethod = planPhysicConserve.getGenconservemethod();//养护方式
        if (genconservemethod == null) {
            throw new EOTException("养护计划【"+conserveid+"】没有指定养护方式，不能生成计划！");
        }
        Long storerid = planPhysicConserve.getStorerid();//仓库id
        if (storerid == null) {
            throw new EOTException("养护计划【"+conserveid+"】没有指定仓库，不能生成计划！");
        }
        Long sthouseid = planPhysicConserve.getSthouseid();//库房id
        Long forwarddays = planPhysicConserve.getForwarddays();
        // A missing forward-days value counts as zero, so in method 2 the due date is then exactly
        // last maintenance date plus the maintenance days.
        if (forwarddays == null) {
            forwarddays = 0L;
        }
        Long goodsid = planPhysicConserve.getGoodsid();
        planPhysicConserve.getConservemanid();
        /**
        养护明细表的字段设置
         */
        Long qualityflag = 1L;//质量状态（默认合格）
        Long stocondition = 1L;//存放条件（默认正常）
        Long packcheck = 1L;//包装检查（默认正常）
        Long conclusion = 1L; //养护结论（默认养护）
        Long keygoods = 0L;//是否重点养护品种（默认否）

        Long physictype = 5L;//养护类型（默认5:一般养护）
        List<Map> conserveList = null;
        // Method 1 does no due-date checks: every stock row the query returns becomes a detail
        // row.
        if (genconservemethod.equals(1L)) {
            // 养护方式为1:所有在库货品养护
            // 1.获取养护货品列表
            conserveList = this.getConserveList(genconservemethod, storerid, sthouseid, goodsid);

            if (conserveList != null && conserveList.size() > 0) {
                for (int i = 0; i < conserveList.size(); i++) {
                    // 2.向养护明细表中插入数据
                    Long c_goodsid = Long.parseLong(getMapValue(conserveList.get(i), "GOODSID") + "");
                    Long c_lotid = Long.parseLong(getMapValue(conserveList.get(i), "LOTID") + "");
                    Long c_storerid = Long.parseLong(getMapValue(conserveList.get(i), "STORERID") + "");
                    Long c_sthouseid = Long.parseLong(getMapValue(conserveList.get(i), "STHOUSEID") + "");
                    Long c_posid = Long.parseLong(getMapValue(conserveList.get(i), "POSID") + "");
                    // The quantity is parsed from text into a BigDecimal, and the same value is
                    // later bound as both goodsqty and checkqty, so the checked quantity starts
                    // equal to the stock quantity.
                    BigDecimal c_goodsqty = new BigDecimal(getMapValue(conserveList.get(i), "GOODSQTY") + "");
                    Object lastconservedateValue2 = getMapValue(conserveList.get(i), "LASTCONSERVEDATE");
                    Date c_lastconservedate = null;
                    if (lastconservedateValue2 != null) {
                        c_lastconservedate = (Date) lastconservedateValue2;
                    }

                    // The column list here and the values list below must stay in the same order.
                    // The optional lastconservedate column and its placeholder are both added only
                    // when the row has a date, so the two lists always match.
                    String sql = "insert into gsp_physic_conserve_dtl(" +
                            "conservedtlid," +
                            "conserveid," +
                            "goodsid," +
                            "lotid," +
                            "storerid," +
                            "sthouseid," +
                            "posid," +
                            "goodsqty," +
                            "checkqty," +
                            "qualityflag," +
                            "conservemanid," +
                            "conclusion," +
                            "keygoods," +
                            "stocondition," +
                            "packcheck," +
                            "usestatus," +
                            "physictype," +
                            "credate";
                    if (c_lastconservedate != null) {
                        sql += ",lastconservedate";
                    }
                    sql += ") " +
                            "values(" +
                            "gsp_physic_conserve_dtl_seq.nextval," +
                            ":conserveid," +
                            ":goodsid," +
                            ":lotid," +
                            ":storerid," +
                            ":sthouseid," +
                            ":posid," +
                            ":goodsqty," +
                            ":checkqty," +
                            ":qualityflag," +
                            ":conservemanid," +
                            ":conclusion," +
                            ":keygoods," +
                            ":stocondition," +
                            ":packcheck," +
                            ":usestatus," +
                            ":physictype," +
                            "sysdate";
                    if (c_lastconservedate != null) {
                        sql += ",:lastconservedate";
                    }
                    sql += ")";

                    Map params = new HashMap();
                    params.put("conserveid", conserveid);
                    params.put("goodsid", c_goodsid);
                    params.put("lotid", c_lotid);
                    params.put("storerid", c_storerid);
                    params.put("sthouseid", c_sthouseid);
                    params.put("posid", c_posid);
                    params.put("goodsqty", c_goodsqty);
                    params.put("checkqty", c_goodsqty);
                    params.put("qualityflag", qualityflag);
                    // The maintenance person is the current user's employee id, not the plan's own
                    // conservemanid.
                    params.put("conservemanid", getUser().getEmployeeId());
                    params.put("conclusion", conclusion);
                    params.put("keygoods", keygoods);
                    params.put("stocondition", stocondition);
                    params.put("packcheck", packcheck);
                    // Every generated row starts with PHYSIC_USESTATUS_LS, whatever its type.
                    params.put("usestatus", MedConserRecordUsestatus.PHYSIC_USESTATUS_LS);
                    params.put("physictype", physictype);
                    if (c_lastconservedate != null) {
                        params.put("lastconservedate", c_lastconservedate);
                    }
                    // Each stock row is inserted by its own statement inside the surrounding
                    // transaction.
                    this.getDao().executeUpdate(sql, params);
                }
            }
        } else if (genconservemethod.equals(2L)){
            // 养护方式为2:按需在库货品养护
            // 1.获取养护货品列表
            conserveList = this.getConserveList(genconservemethod, storerid, sthouseid, goodsid);
            // Method 2 needs the system maintenance parameters only when there is at least one
            // stock row to judge, so they are read inside this check.
            if(conserveList != null && conserveList.size() > 0){
                // These flags live outside the loop and are reassigned for every row before being
                // used.
                boolean firstflag = false;//是否首批
                boolean invflag = false;//是否近效期
                Long goodsdays=null;//天数
                boolean insertflag = false;
                Long syskeysdays = null;
                Long sysphydays = null;
                Long sysfirstsudays = null;
                Long systoinvdayswarn = null;

                // Only the first ConverParam row is used. If the table is empty, the whole
                // generation stops with an exception.
                String hql = "from ConverParam";
                List list = getDao().executeHqlSelect(hql);
                if (list != null && list.size() > 0) {
                    ConverParam converParam = (ConverParam) list.get(0);
                    syskeysdays = converParam.getKeysphyconservedays();
                    sysphydays = converParam.getPhyconservedays();//一般
                    sysfirstsudays = converParam.getFirstsudays();
                    systoinvdayswarn = converParam.getToinvdayswarn();
                }else {
                    throw new EOTException("未设置系统养护参数！");
                }

                for(int i=0;i<conserveList.size();i++){
                    //计算首次养护日期是否到达
                    Long congoodsid = Long.parseLong(getMapValue(conserveList.get(i), "GOODSID") + "");
                    // A goods item without a first-supply date aborts the whole run, not just its
                    // own row.
                    Object sfirstsudateValue = getMapValue(conserveList.get(i), "FIRSTSUDATE");
                    if(sfirstsudateValue == null){
                        throw new EOTException("ID为【"+congoodsid+"】的货品没有首营日期，不能生成计划！");
                    }
                    Date dfirstsudate = (Date) sfirstsudateValue;//首营日期

                    Long sfirstsudays = null;
                    Object sfirstsudaysValue = getMapValue(conserveList.get(i), "FIRSTSUDAYS");
                    // A per-goods first-supply day count overrides the system value. Later
                    // near-expiry warn days fall back the same way.
                    if (sfirstsudaysValue == null) {
                        sfirstsudays = sysfirstsudays;
                    }else {
                        sfirstsudays = Long.parseLong(sfirstsudaysValue + "");
                    }

                    // The server date is fetched again for every row and is used by all three date
                    // tests below.
                    Date dsysdate = this.getDao().getServerSysDate();//系统日期
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(dfirstsudate);
                    cal.add(Calendar.DAY_OF_MONTH , Integer.parseInt(sfirstsudays+""));
                    // The first-supply window is still open while firstsudate plus sfirstsudays is
                    // on or after today. For example, a first-supply date 10 days ago with 30 days
                    // lands 20 days ahead, so firstflag is true; a date 40 days ago lands 10 days
                    // back, so it is false.
                    if(cal.getTime().compareTo(dsysdate) >= 0){//首营日期+首营天数-系统日期>=0 到达首营首次养护日期
                        firstflag = true;//是否首批
                    }else{
                        firstflag = false;//是否首批
                    }
                    //////////////计算首次养护日期是否到达完毕

                    //计算是否到达近效期
                    Long toinvdayswarn = null;
                    Object toinvdayswarnValue = getMapValue(conserveList.get(i), "TOINVDAYSWARN");
                    if (toinvdayswarnValue == null) {
                        toinvdayswarn = systoinvdayswarn;
                    }else {
                        toinvdayswarn = Long.parseLong(toinvdayswarnValue + "");
                    }


                    Date dinvaliddate = null;
                    Object invaliddateValue = getMapValue(conserveList.get(i), "INVALIDDATE");
                    if (invaliddateValue != null) {
                        dinvaliddate = (Date)invaliddateValue;
                    }


                    // The same Calendar is reused, so it must be reset to the system date before
                    // the warn days are added.
                    cal.setTime(dsysdate);
                    cal.add(Calendar.DAY_OF_MONTH,Integer.parseInt(toinvdayswarn+""));
                    // A lot is near expiry when today plus the warn days reaches its invalid date.
                    // With 180 warn days and expiry 100 days away the shifted date passes expiry,
                    // so invflag is true. A lot with no invalid date is never near expiry.
                    if(dinvaliddate != null && cal.getTime().compareTo(dinvaliddate) >= 0){//系统日期+近效期预警天数-有效日期>=0 到达近效期
                        invflag = true;//是否近效期
                    }else{
                        invflag = false;//是否近效期
                    }
                    ///////////////计算是否到达近效期完毕

                    goodsdays = null;
                    // Precedence is first-supply, then near-expiry, then key-goods type. Both of
                    // the first two use the key maintenance days and mark the row as key goods,
                    // with physictype 3 or 4.
                    if (firstflag || invflag) {//首次养护或者近效期养护
                        goodsdays = syskeysdays;
                        if (firstflag) {
                            keygoods = 1L;
                            physictype = 3L;
                        }else if (invflag) {
                            keygoods = 1L;
                            physictype = 4L;
                        }
                    }else{
                        //按重点养护类型确定养护天数和养护类型
                        Object keyconservetypeValue = getMapValue(conserveList.get(i), "KEYCONSERVETYPE");
                        Long keyconservetype = null;
                        if (keyconservetypeValue != null) {
                            keyconservetype = Long.parseLong(keyconservetypeValue + "");
                        }
                        // Goods with no key-goods record get the general maintenance days and type
                        // 5.
                        if (keyconservetype == null) {
                            goodsdays = sysphydays;
                            keygoods = 0L;
                            physictype = 5L;
                        }else if (keyconservetype.equals(1L)) {
                            goodsdays = syskeysdays;
                            keygoods = 1L;
                            physictype = 1L;
                        }else if(keyconservetype.equals(2L)){
                            Date validondate = (Date)getMapValue(conserveList.get(i), "VALIDONDATE");
                            Date validenddate = (Date)getMapValue(conserveList.get(i), "VALIDENDDATE");
                            // Key type 2 counts as key goods only while today lies inside the
                            // validondate to validenddate range, ends included; outside that range
                            // it is treated as general maintenance. The casts expect both dates to
                            // be present.
                            if(validondate.compareTo(dsysdate) <= 0 && validenddate.compareTo(dsysdate) >= 0){
                                goodsdays = syskeysdays;
                                keygoods = 1L;
                                physictype = 2L;
                            }else {
                                keygoods = 0L;
                                physictype = 5L;
                                goodsdays = sysphydays;
                            }
                        }else {
                            keygoods = 0L;
                            physictype = 5L;
                        }
                    }
                    Object lastconservedateValue = getMapValue(conserveList.get(i), "LASTCONSERVEDATE");
                    // An empty string is treated like a missing date, and both mean the row is due
                    // at once.
                    if(lastconservedateValue != null && !"".equals(lastconservedateValue)){
                        //上次养护日期+养护天数-前推天数 早于系统日期时需要养护（前推天数以天为单位）
                        int i_forwarddays = Integer.parseInt(forwarddays+"");
                        Date dlastconservedate = (Date) lastconservedateValue;

                        cal.setTime(dlastconservedate);
                        cal.add(Calendar.DAY_OF_MONTH, Integer.parseInt(goodsdays + ""));
                        cal.add(Calendar.DAY_OF_MONTH, i_forwarddays * (-1));
                        // The row is due when last date plus goodsdays minus forward days is
                        // before today. For example, last maintenance 80 days ago with 90 days and
                        // 15 forward days gives 5 days ago, so it is due; with 0 forward days it
                        // gives 10 days ahead, so it is not.
                        if(cal.getTime().compareTo(dsysdate) < 0){
                            insertflag = true;
                        }else{
                            insertflag = false;
                        }
                    }else{//没有上次养护日期，需要养护
                        insertflag = true;
                    }

                    // Due rows are inserted exactly as in method 1, except that keygoods and
                    // physictype hold the values chosen above for this row.
                    if (insertflag) {
                        Long c_goodsid = Long.parseLong(getMapValue(conserveList.get(i), "GOODSID") + "");
                        Long c_lotid = Long.parseLong(getMapValue(conserveList.get(i), "LOTID") + "");
                        Long c_storerid = Long.parseLong(getMapValue(conserveList.get(i), "STORERID") + "");
                        Long c_sthouseid = Long.parseLong(getMapValue(conserveList.get(i), "STHOUSEID") + "");
                        Long c_posid = Long.parseLong(getMapValue(conserveList.get(i), "POSID") + "");
                        BigDecimal c_goodsqty = new BigDecimal(getMapValue(conserveList.get(i), "GOODSQTY") + "");
                        Object lastconservedateValue2 = getMapValue(conserveList.get(i), "LASTCONSERVEDATE");
                        Date c_lastconservedate = null;
                        if (lastconservedateValue2 != null) {
                            c_lastconservedate = (Date) lastconservedateValue2;
                        }

                        String sql = "insert into gsp_physic_conserve_dtl(" +
                                "conservedtlid," +
                                "conserveid," +
                                "goodsid," +
                                "lotid," +
                                "storerid," +
                                "sthouseid," +
                                "posid," +
                                "goodsqty," +
                                "checkqty," +
                                "qualityflag," +
                                "conservemanid," +
                                "conclusion," +
                                "keygoods," +
                                "stocondition," +
                                "packcheck," +
                                "usestatus," +
                                "physictype," +
                                "credate";
                        if (c_lastconservedate != null) {
                            sql += ",lastconservedate";
                        }
                        sql += ") " +
                                "values(" +
                                "gsp_physic_conserve_dtl_seq.nextval," +
                                ":conserveid," +
                                ":goodsid," +
                                ":lotid," +
                                ":storerid," +
                                ":sthouseid," +
                                ":posid," +
                                ":goodsqty," +
                                ":checkqty," +
                                ":qualityflag," +
                                ":conservemanid," +
                                ":conclusion," +
                                ":keygoods," +
                                ":stocondition," +
                                ":packcheck," +
                                ":usestatus," +
                                ":physictype," +
                                "sysdate";
                        if (c_lastconservedate != null) {
                            sql += ",:lastconservedate";
                        }
                        sql += ")";

                        Map params = new HashMap();
                        params.put("conserveid", conserveid);
                        params.put("goodsid", c_goodsid);
                        params.put("lotid", c_lotid);
                        params.put("storerid", c_storerid);
                        params.put("sthouseid", c_sthouseid);
                        params.put("posid", c_posid);
                        params.put("goodsqty", c_goodsqty);
                        params.put("checkqty", c_goodsqty);
                        params.put("qualityflag", qualityflag);
                        params.put("conservemanid", getUser().getEmployeeId());
                        params.put("conclusion", conclusion);
                        params.put("keygoods", keygoods);
                        params.put("stocondition", stocondition);
                        params.put("packcheck", packcheck);
                        params.put("usestatus", MedConserRecordUsestatus.PHYSIC_USESTATUS_LS);
                        params.put("physictype", physictype);
                        if (c_lastconservedate != null) {
                            params.put("lastconservedate", c_lastconservedate);
                        }
                        this.getDao().excuteUpdate(sql, params);
                    }

                }

            }
        }

        //更新养护计划单状态
        String sql = "select count(1) countnum from gsp_physic_conserve_dtl where conserveid=:conserveid";
        Map params = new HashMap();
        params.put("conserveid", conserveid);
        List<Map> countlist = this.getDao().excuteSelect(sql, params);
        Long countnum = Long.parseLong(getMapValue(countlist.get(0),"COUNTNUM")+"");
        if (countnum>0) {
            //更新养护计划单状态为正式
            sql = "update gsp_physic_conserve_doc set conserveusestatus=:conserveusestatus where conserveid=:conserveid";
            // The params map still holds conserveid from the count query, so only the new status
            // needs adding.
            params.put("conserveusestatus", PlanPhysicConserveUsestatus.FORMAL);
            this.getDao().excuteUpdate(sql, params);

            // The loaded entity is also set to FORMAL and updated through the DAO, so the plan
            // returned in the map carries the new status as well.
            planPhysicConserve.setConserveusestatus(PlanPhysicConserveUsestatus.FORMAL);
            getDao().update(planPhysicConserve);
        }
        map.put("planPhysicConserve", planPhysicConserve);
        map.put("countnum", countnum);
        return map;
    }

    // 获取满足养护条件的在库货品列表
    @SuppressWarnings("unchecked")
    private List<Map> getConserveList(Long genconservemethod, Long storerid, Long sthouseid,Long goodsid) throws Exception {
        // Returns one row per goods, lot, position, storehouse, storer and last maintenance date,
        // with stock quantity summed over that group. For method 2 it also returns the
        // first-supply date, lot expiry, key-goods settings and per-goods day overrides that
        // genMedConserRecord needs.
        try {
            StringBuffer str = new StringBuffer();
            str.append(" select a.goodsid,                \n");
            str.append("       a.lotid,                      \n");
            str.append("       b.posid,                      \n");
            str.append("       b.sthouseid,                  \n");
            str.append("       c.storerid,                   \n");
            str.append("       sum(a.goodsqty) goodsqty,     \n");
            // The last maintenance date comes from a left join, so it is null for lots that were
            // never maintained.
            str.append("       glc.conservedate lastconservedate   \n");     //上次养护日期
            if (genconservemethod.equals(2L)) {
                // The first approval date is taken with max because it is not in the group-by
                // list.
                str.append("       ,max(goods.firstapprovedate) firstsudate,            \n");
                str.append("       lot.invaliddate,   \n");
                str.append("       keyg.keyconservetype,         \n");
                str.append("       keyg.validondate,             \n");
                str.append("       keyg.validenddate,            \n");
                str.append("       fst.firstsudays ,  \n");
                str.append("       inv.toinvdayswarn   \n");
            }
            str.append("  from bms_st_qty_lst a              \n");
            str.append(" inner join bms_storer_pos b         \n");
            str.append("    on a.posid = b.posid             \n");
            str.append(" inner join bms_st_storehouse c      \n");
            str.append("    on b.sthouseid = c.sthouseid     \n");
            str.append("  left join gsp_lot_conservedate glc \n");
            str.append("    on a.lotid = glc.lotid           \n");
            if (genconservemethod.equals(2L)) {
                // Only method 2 also matches the maintenance date on storehouse. Method 1 joins on
                // lot alone, so a lot with dates in several storehouses can produce one row per
                // date.
                str.append("   and b.sthouseid = glc.sthouseid   \n");
                str.append(" inner join pub_entry_goods goods    \n");
                str.append("    on a.goodsid = goods.goodsid \n");
                str.append(" inner join bms_lot_def lot          \n");
                str.append("    on a.lotid = lot.lotid           \n");
                str.append(" left join gsp_keygoods_physic_st keyg on a.goodsid = keyg.goodsid                    \n");
                str.append(" left join GSP_FIRSTGOODS_PHYSIC fst on a.goodsid = fst.goodsid                       \n");
                str.append(" left join GSP_INVDAYGOODS_PHYSIC inv on a.goodsid = inv.goodsid                      \n");
            }
            //排除已在进行中的养护单明细里的批次货位
            str.append(" where not exists (                  \n");
            str.append("       select 1 from gsp_physic_conserve_doc doc ,gsp_physic_conserve_dtl dtl         \n");
            str.append("       where doc.conserveid = dtl.conserveid                                          \n");
            str.append("             and (doc.conserveusestatus = 2 or doc.conserveusestatus = 3)             \n");
            str.append("             and dtl.usestatus = 1 and a.lotid = dtl.lotid and a.posid = dtl.posid    \n");
            str.append(" )                                   \n");

            // The storer filter is always applied, because genMedConserRecord rejects plans
            // without a storer. Storehouse and goods narrow the list only when they are set.
            str.append(" and c.storerid = "+storerid+" \n");
            if (sthouseid!=null) {
                str.append(" and b.sthouseid= "+sthouseid+" \n");
            }
            if (goodsid!=null) {
                str.append(" and a.goodsid = "+goodsid+" \n");
            }
            str.append(" group by a.goodsid,                 \n");
            str.append("          a.lotid,                   \n");
            str.append("          b.posid,                   \n");
            str.append("          b.sthouseid,               \n");
            str.append("          c.storerid,                \n");
            str.append("          glc.conservedate               \n");
            // The joined method-2 columns are added to the grouping so they can be selected
            // without an aggregate.
            if (genconservemethod.equals(2L)) {//按需，需要根据相关属性分组
                str.append("          ,lot.invaliddate,           \n");
                str.append("          keyg.keyconservetype,      \n");
                str.append("          keyg.validondate,          \n");
                str.append("          keyg.validenddate,         \n");
                str.append("          fst.firstsudays,           \n");
                str.append("          inv.toinvdayswarn         ");
            }

            // The ids are already in the SQL text, so the query runs without a parameter map.
            List<Map> list = this.getDao().excuteSelect(str.toString());

            return list;
        } catch (Exception e) {
            // An EOTException is rethrown unchanged so its message reaches the caller. Any other
            // error is printed and replaced by a generic EOTException that carries only the
            // message.
            if (e instanceof EOTException) {
                throw e;
            }
            e.printStackTrace();
            throw new EOTException("获取按需养护的货品列表出错");
        }
    }
}
