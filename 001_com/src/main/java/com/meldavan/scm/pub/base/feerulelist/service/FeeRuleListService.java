/*
 * Moves fee-rule adjustment records (FeeRuleList, table BMS_fee_rule_record, keyed by recordid)
 * through their usestatus values, and on confirmation pushes the new values into the linked
 * FeeRule and its bms_fee_result rows. The map-returning confirm and invalid both call
 * changeUsestatus. changeUsestatus reloads the record, rejects voided (-1) and already confirmed
 * (1) records, and stamps the confirmer and the date. It then either calls gen_feerecord_confim at
 * once, when the manager-approval flag is 0, or parks the record at status 2 or 3. Because the
 * class is @Transactional, all the lookups and updates made in one call commit or roll back
 * together.
 */
package com.meldavan.scm.pub.base.feerulelist.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("feeRuleListService")
@Transactional
public class FeeRuleListService extends PubService {
    Logger logger = Logger.getLogger(FeeRuleListService.class);

    /**
     * Injected through setDao with the "feeRuleListDao" qualifier; methods below use the field and
     * getDao() interchangeably.
     */
    private EOTDao dao;

    public EOTDao getDao() {
        return this.dao;
    }

    @Autowired
    @Qualifier("feeRuleListDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Compares the stored usestatus and wf_status with the incoming copy and throws when they
     * differ, for example stored 1 against incoming 0. A null stored value skips that check. When
     * dbEntity is a FeeRuleList, tmpTarget is cast to FeeRuleList too.
     */
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
        if (dbEntity instanceof FeeRuleList) {
            FeeRuleList feeRule = (FeeRuleList)dbEntity;
            Long usestatus = feeRule.getUsestatus();
            feeRule.getInputmanid();
            FeeRuleList tmpfee = (FeeRuleList)tmpTarget;
            Long tmpusestatus = tmpfee.getUsestatus();
            Long tmpwf_status = tmpfee.getWf_status();

            if ((usestatus != null) && (!(usestatus.equals(tmpusestatus)))) {
                throw new EOTException("状态和数据库不匹配，请刷新后再操作！");
            }
            Long wf_status = feeRule.getWf_status();
            if ((wf_status != null) && (!(wf_status.equals(tmpwf_status)))) {
                throw new EOTException("状态和数据库不匹配，请刷新后再操作！");
            }
        }
    }

    /**
     * Reloads the record by recordid and rejects it when usestatus is already 1, then updates and
     * returns the reloaded entity. A null usestatus throws NullPointerException at longValue.
     */
    public FeeRuleList confirm(FeeRuleList feeRuleList) throws Exception {
        Long id = feeRuleList.getRecordid();
        String sql = "select * from BMS_fee_rule_record where recordid=" + id;
        getDao().executeSelect(sql);
        feeRuleList = ((FeeRuleList)getDao().findByPK(FeeRuleList.class, "recordid", id));
        Long dbstate = feeRuleList.getUsestatus();
        if (dbstate.longValue() == 1L) {
            throw new EOTException("此条数据已经是正式状态");
        }
        if (dbstate.longValue() == 0L) {}

        getDao().update(feeRuleList);
        return feeRuleList;
    }

    /**
     * Only status 1 may go back. It is reset to 0 and the confirmer and confirm date are cleared,
     * so a later confirm stamps them fresh.
     */
    public FeeRuleList unconfirm(FeeRuleList feeRuleList) throws Exception {
        Long id = feeRuleList.getRecordid();
        // The "for update" select locks the row before findByPK, so the status read and the update
        // below are not interleaved with another transaction.
        String sql = "select * from BMS_fee_rule_record where recordid=" + id + " for update ";
        getDao().executeSelect(sql);
        feeRuleList = ((FeeRuleList)getDao().findByPK(FeeRuleList.class, "recordid", id));
        Long dbstate = feeRuleList.getUsestatus();
        if (dbstate.longValue() != 1L) {
            throw new EOTException("非正式状态不允许回退");
        }
        feeRuleList.setUsestatus(Long.valueOf(0L));
        feeRuleList.setConfirmmanid(null);
        feeRuleList.setConfirmdate(null);
        getDao().update(feeRuleList);
        return feeRuleList;
    }

    /**
     * Rejects only status 0. Any other value, including -1, 2 or 3, passes and gets noticeyw 1 and
     * the current server date as noticedate.
     */
    public FeeRuleList noticeYw(FeeRuleList feeRuleList) throws Exception {
        Long id = feeRuleList.getRecordid();
        String sql = "select * from BMS_fee_rule_record where recordid=" + id + " for update ";
        getDao().executeSelect(sql);
        feeRuleList = (FeeRuleList)getDao().findByPK(FeeRuleList.class, "recordid", id);
        Long dbstate = feeRuleList.getUsestatus();
        // equals(0L) compares against a boxed Long 0; a null usestatus throws NullPointerException
        // here.
        if (dbstate.equals(0L)) {
            throw new EOTException("非正式状态不允许使用该按钮");
        }

        feeRuleList.setNoticedate(getServerDate());

        feeRuleList.setNoticeyw(Long.valueOf(1L));
        getDao().update(feeRuleList);
        return feeRuleList;
    }
    @SuppressWarnings("rawtypes")
    protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception {
        Boolean needApprove = false;
        new StringBuffer();

        FeeRuleList feeRuleList = (FeeRuleList)entity;
        List<FeeRuleList> dtllist = dao.findByProperty(FeeRuleList.class, "recordid", feeRuleList.getRecordid());
        if ((dtllist == null) || (dtllist.size() == 0)) {
            throw new EOTException("没有细单数据，请检查！");
        }

        needApprove = true;

        return needApprove;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Map confirm(EOTEntity feeRuleListEntry, Map paramsMap) throws Exception {
        FeeRuleList feeRuleList = (FeeRuleList)feeRuleListEntry;
        Map resultMap = new HashMap();
        changeUsestatus(feeRuleList, "confirm");
        resultMap.put("FeeRuleList", feeRuleList);
        resultMap.put("domessage", "确定成功");
        return resultMap;
    }

    /**
     * @return FeeRuleList单据和执行信息
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Map invalid(EOTEntity feeRuleListEntry, Map paramsMap) throws Exception {
        FeeRuleList feeRuleList = (FeeRuleList)feeRuleListEntry;
        Map resultMap = new HashMap();
        changeUsestatus(feeRuleList, "invalid");
        resultMap.put("FeeRuleList", feeRuleList);
        resultMap.put("domessage", "作废成功");
        return resultMap;
    }

    /**
     * The entity is reloaded by recordid, so the caller's field values are replaced by the stored
     * ones. A missing record throws with its id in the message.
     */
    public FeeRuleList changeUsestatus(FeeRuleList feeRuleList, String type)
            throws Exception {
        Long recordid = feeRuleList.getRecordid();
        try {
            feeRuleList = ((FeeRuleList)getDao().findByPK(FeeRuleList.class,
                    "recordid", recordid));
            if (feeRuleList == null) {
                throw new EOTException("没有找到ID为" + recordid + "的单据");
            }
            Long usestatus = feeRuleList.getUsestatus();
            // A null manager-approval flag counts as 0, which sends the record straight to
            // gen_feerecord_confim.
            Long managerflag = feeRuleList.getMangerapproveflag()==null?0L:feeRuleList.getMangerapproveflag().longValue();
            if (usestatus.equals(-1L)) {
                throw new EOTException("ID为" + recordid + "的单据已作废不能操作");
            }

            if ("confirm".equals(type)) {
                if (usestatus.equals(1L)) {
                    throw new EOTException("ID为" + recordid + "的单据已确定不能重复操作");
                }
                feeRuleList.setConfirmmanid(getErpServerUser()
                        .getEmployeeId());
                feeRuleList.setConfirmdate(getServerDate());
                // With flag 0, gen_feerecord_confim sets usestatus to 1. With any other flag, the
                // status becomes 2, or 3 when entryid is 181. A null entryid throws
                // NullPointerException in the else branch.
                if(managerflag.equals(0L)){
                    gen_feerecord_confim(feeRuleList);
                }else{
                    feeRuleList.setUsestatus(2L);
                    if(feeRuleList.getEntryid().equals(181L)){
                        feeRuleList.setUsestatus(3L);
                    }
                }
            }
            getDao().update(feeRuleList);

            return feeRuleList;
        } catch (Exception e) {
            if ((e instanceof EOTException)) {
                throw e;
            }
            throw new EOTException("改变状态失败");
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void gen_feerecord_confim(FeeRuleList feeRuleList) throws Exception {
        Long feeid = feeRuleList.getFeeid();
        feeRuleList.getEntryid();
        // The effective date is salesdate, falling back to credate. It is formatted as yyyy-MM-dd
        // so that the to_char string comparisons in the SQL order correctly.
        Date ssdate = feeRuleList.getSalesdate() == null ? feeRuleList
                .getCredate() : feeRuleList.getSalesdate();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sf.format(ssdate);
        // 更新单据状态
        feeRuleList.setUsestatus(1L);
        // 计算处理生效台账
        if (feeid != null) {
            FeeRule feeRule = (FeeRule)dao.findByPK(FeeRule.class,
                    "feeid", feeid);

            // newfhvalue must be non-null here, because fh.compareTo below throws
            // NullPointerException on null.
            BigDecimal fh = feeRuleList.getNewfhvalue();
            BigDecimal lrl = feeRuleList.getLrl()==null?BigDecimal.ZERO:feeRuleList.getLrl();
            BigDecimal tc = feeRuleList.getNewtcvalue();
            Long customid = feeRuleList.getCustomid();
            // When the new fh is zero and the customer is neither 6189 nor 10365, tc is forced to
            // zero and written back as tcvalue. Example: fh 0, tc 0.05, customid 100 gives tc 0.
            if ((fh.compareTo(BigDecimal.ZERO) == 0)&&(!customid.equals(6189L))&&(!customid.equals(10365L))) {
                tc = BigDecimal.ZERO;
                feeRuleList.setTcvalue(tc);
            }
            BigDecimal ckfh = feeRuleList.getCkfh()==null?BigDecimal.ZERO:feeRuleList.getCkfh();
            BigDecimal taskqty = feeRuleList.getTaskqty()==null?BigDecimal.ZERO:feeRuleList.getTaskqty();
            BigDecimal rewardfh = feeRuleList.getRewardfh()==null?BigDecimal.ZERO:feeRuleList.getRewardfh();
            Date calcdate  = feeRule.getCalcdate();
            feeRule.setFh(fh);
            // autofh and ckfh on the rule both take the record's ckfh, which is 0 when that value
            // is null.
            feeRule.setAutofh(ckfh);
            feeRule.setTc(tc);
            feeRule.setCkfh(ckfh);
            feeRule.setLrl(lrl);
            feeRule.setTaskqty(taskqty);
            feeRule.setRewardfh(rewardfh);
            feeRule.setModdate(getServerDate());
            feeRule.setUsestatus(1L);

            Long sa_highid = feeRule.getSa_highid();
            // Only when the rule has a sa_highid and both fh and tc are zero is the linked
            // SaHighSet's project set to 2.
            if ((sa_highid != null)
                    && (fh.compareTo(BigDecimal.ZERO) == 0)
                    && (tc.compareTo(BigDecimal.ZERO) == 0)) {
                SaHighSet saHighSet = (SaHighSet)dao.findByPK(SaHighSet.class, "sahighpriceid", sa_highid);
                saHighSet.setProject(2L);
            }
            // compareTo == 1 means taskqty is positive. calcdate is then set once, to two months
            // after the server time, with calcstatus 1, and an existing calcdate is left as it is.
            if ((taskqty.compareTo(BigDecimal.ZERO) == 1)&&(calcdate == null)){
                Date startdate =  getServerDate();
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(startdate);
                calendar.add(Calendar.MONTH,2);
                startdate = calendar.getTime();
                feeRule.setCalcdate(startdate);
                feeRule.setCalcstatus(1L);
            }
            // A null adjusestatus maps to 99, so only an explicit 0 is advanced to 1.
            Long adjstatus = feeRule.getAdjusestatus()==null?99L:feeRule.getAdjusestatus().longValue();
            if(adjstatus == 0L){
                feeRule.setAdjusestatus(1L);
            }
            dao.update(feeRule);
            // != 1 means not positive. When both fh and tc are 0 or below, result rows with
            // goodsqty > 0 from the effective date on are deleted instead of recalculated.
            if ((fh.compareTo(BigDecimal.ZERO) != 1)
                    && (tc.compareTo(BigDecimal.ZERO) != 1)) {
                Map params = new HashMap();
                params.put("feeid", feeid);
                params.put("format", format);
                // 删除生效日期之后的费用结果
                String sql = "delete from bms_fee_result where feeid = :feeid and goodsqty>0 and to_char(salesdate,'yyyy-mm-dd')>= :format" ;
                getDao().executeUpdate(sql, params);
            } else {
                // Picks status-1 results for this fee dated on or after the effective date whose
                // sales month is later than the latest closed account month for the same entry,
                // with a fixed default month when none is closed.
                String sql2 = "select * from bms_fee_result where usestatus=1 and  " + " TO_CHAR(BMS_FEE_RESULT.SALESDATE, 'yyyymm') "
                        + " > nvl((SELECT MAX(ACCOUNTMONTH)  FROM BMS_FEE_ACCOUNT A WHERE A.USESTATUS = 1  AND A.ENTRYID = BMS_FEE_RESULT.ENTRYID),'201901')"
                        +"and to_char(salesdate,'yyyy-mm-dd')>='" + format +"'" + " and feeid=" + feeid;
                EOTMap map = new EOTMap();
                List feeresultlist = (List)dao.executeSelect(sql2, map);
                if ((feeresultlist != null) && (feeresultlist.size() != 0))
                    for (int i = 0; i < feeresultlist.size(); ++i) {
                        EOTMap samap = (EOTMap)feeresultlist.get(i);
                        Long feeresultid = samap.getLong("feeresultid");
                        FeeResult feeresult = (FeeResult)dao.findByPK(
                                FeeResult.class, "feeresultid", feeresultid);
                        Long feetypeid = feeresult.getFeetype();
                        BigDecimal unitprice = feeresult.getUnitprice();
                        BigDecimal goodsqty = feeresult.getGoodsqty();
                        // The seller is the same for every row, but it is looked up again on each
                        // pass. Its big-area id and name are copied onto each result.
                        InvnoEmp invnoEmp = (InvnoEmp) dao.findByPK(InvnoEmp.class, "invnoempid", feeRule.getSalerid());
                        Long bigareaid = invnoEmp.getBigareaid();
                        String invnoempname = invnoEmp.getInvnoempname();
                        // Fixed fee: total = goodsqty × fh, rounded half-up (mode 4) to 2 places.
                        // For example, 3 × 1.005 = 3.015 gives 3.02.
                        if (feetypeid.longValue() == 1L) {// 固定
                            BigDecimal newfhtotal = goodsqty.multiply(fh)
                                    .setScale(2, 4);
                            feeresult.setFeevalue(fh);
                            feeresult.setFeetotal(newfhtotal);
                            feeresult.setSalerid(feeRule.getSalerid());
                            feeresult.setSalername(invnoempname);
                            feeresult.setBigareaid(bigareaid);

                        } else {
                            // Other fee types use goodsqty × unitprice × tc. For example, 10 × 2.5
                            // × 0.1 gives 2.50.
                            BigDecimal newtctotal = goodsqty
                                    .multiply(unitprice).multiply(tc)
                                    .setScale(2, 4);
                            feeresult.setFeevalue(tc);
                            feeresult.setFeetotal(newtctotal);
                            feeresult.setSalerid(feeRule.getSalerid());
                            feeresult.setBigareaid(bigareaid);
                            feeresult.setSalername(invnoempname);
                        }
                        feeresult.setModdate(getServerDate());
                        dao.update(feeresult);
                    }
            }
        }
        // Saves the record with usestatus 1 even when feeid is null and no rule or results were
        // touched.
        getDao().update(feeRuleList);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public List getNeedConfirmDatas() throws Exception {

        // Returns records waiting at status 4 with manager approval flag 1, newest recordid first,
        // as EOTMap rows rather than entities.
        String sql = "select * from bms_fee_rule_record t where t.usestatus=4 and t.mangerapproveflag=1 order by recordid desc" ;

        EOTMap map = new EOTMap();
        List confirmlist = (List)dao.executeSelect(sql, map);
        return confirmlist;
    }

    /**
     * Returns every FeeRuleList row whose recordid matches the argument.
     */
    public List getRecords(Long recordid) {
        List<FeeRuleList> feeRecords = dao.findByProperty(FeeRuleList.class, "recordid", recordid);
        return feeRecords;
    }

}
