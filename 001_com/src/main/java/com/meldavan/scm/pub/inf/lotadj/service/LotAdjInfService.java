/*
 * Moves pending lot-adjustment rows from the eot_lotadj_inf interface table into ERP LotNumber
 * records. read returns the rows still unprocessed, and each override then takes one row map keyed
 * by pkid. lockData locks the row, notNullCheck and dataScaleCheck validate it, and insertOrUpdate
 * applies it by renaming the existing source lot or creating the target lot. feedback marks a row
 * done with dealflag 1, while exceptionHandler marks it failed with dealflag 2 and writes a log
 * entry. backup moves the row into eot_lotadj_inf_backup; all these steps share the injected
 * lotAdjInfDao.
 */
package com.meldavan.scm.pub.inf.lotadj.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.service.ErpInfService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *  类描述：批号信息调整Service类
 *  @Package: com.meldavan.scm.pub.inf.lotadj.service.LotAdjInfService.java
 **/
@Service("lotAdjInfService")
@Transactional(rollbackFor = EOTException.class)
public class LotAdjInfService extends ErpInfService  {
    Logger logger = LoggerFactory.getLogger(LotAdjInfService.class);
    /**
     * The same injected bean is reached both directly and through getDao(), so every query in this
     * class goes through lotAdjInfDao.
     */
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("lotAdjInfDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    @Override
    public List read() throws Exception {
        try {
            // Only unprocessed rows are selected. nvl turns a null dealflag into 0, so rows never
            // marked are read, while rows set to 1 by feedback or 2 by exceptionHandler are left
            // out.
            String sql = "select a.pkid,\n" +
                    "       a.goodsownerid,\n" +
                    "       a.goodsid,\n" +
                    "       a.lotid,\n" +
                    "       a.lotno,\n" +
                    "       a.proddate,\n" +
                    "       a.validdate,\n" +
                    "       a.killlotno,\n" +
                    "       a.approvedocno,\n" +
                    "       a.checkcode,\n" +
                    "       a.tocheckcode,\n" +
                    "       a.registno,\n" +
                    "       a.prodlicenseno,\n" +
                    "       a.tolotno,\n" +
                    "       a.toproddate,\n" +
                    "       a.tovaliddate,\n" +
                    "       a.tokilllotno,\n" +
                    "       a.toapprovedocno,\n" +
                    "       a.toregistno,\n" +
                    "       a.toprodlicenseno,\n" +
                    "       a.usestatus,\n" +
                    "       a.memo\n" +
                    "  from eot_lotadj_inf a\n" +
                    " where nvl(a.dealflag, 0) = 0";
            List<Map> dataList = dao.executeSelect(sql);
            // Returns null instead of the list when ObjectHelper.isNULL flags the result, so
            // callers have to treat null as nothing to process.
            if (ObjectHelper.isNULL(dataList)) {
                return null;
            }
            return dataList;
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage());
            // An EOTException passes through unchanged; any other failure is wrapped in one with
            // the retrieval message in front, so callers see only EOTException.
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("从接口表获取WMS批号信息调整信息失败" + e.getMessage());
        }
    }

    @Override
    public boolean notNullCheck(Map dataMap) throws Exception {
        // The checks run in field order and throw on the first missing value, so each error names
        // a single field. The method never returns false.
        Long pkid = stringToLong(getMapValueToString(dataMap, "pkid"));
        if (ObjectHelper.isNULL(pkid)) {
            throw new EOTException("接口表总单主键（pkid）不能为空");
        }
        String goodsid = getMapValueToString(dataMap, "goodsid");
        if (ObjectHelper.isNULL(goodsid)) {
            throw new EOTException("接口表货品ID（goodsid）不能为空");
        }
        String lotno = getMapValueToString(dataMap, "lotno");
        if (ObjectHelper.isNULL(lotno)) {
            throw new EOTException("接口源批号（lotno）不能为空");
        }
        // The source dates are required here, yet insertOrUpdate never parses them; they only show
        // up as text in the memo of an updated lot.
        String proddate = getMapValueToString(dataMap, "proddate");
        if (ObjectHelper.isNULL(proddate)) {
            throw new EOTException("接口表源生产日期（proddate）不能为空");
        }
        String validdate = getMapValueToString(dataMap, "validdate");
        if (ObjectHelper.isNULL(validdate)) {
            throw new EOTException("接口表源有效期（validdate）不能为空");
        }
        String tolotno = getMapValueToString(dataMap, "tolotno");
        if (ObjectHelper.isNULL(tolotno)) {
            throw new EOTException("接口调整后批号（tolotno）不能为空");
        }
        String toproddate = getMapValueToString(dataMap, "toproddate");
        if (ObjectHelper.isNULL(toproddate)) {
            throw new EOTException("接口表调整后生产日期（toproddate）不能为空");
        }
        String tovaliddate = getMapValueToString(dataMap, "tovaliddate");
        if (ObjectHelper.isNULL(tovaliddate)) {
            throw new EOTException("接口表调整后有效期（validdate）不能为空");
        }
        return true;
    }

    /**
     * Does no range or length checks, so every row passes this step.
     */
    @Override
    public boolean dataScaleCheck(Map dataMap) throws Exception {
        return true;
    }

    @Override
    public void insertOrUpdate(Map dataMap) throws Exception {
        try {
            // goodsid is turned into a Long because it is passed as the key to the Goods lookup
            // and as the HQL parameter.
            Long goodsid = stringToLong(getMapValueToString(dataMap, "goodsid"));
            String lotno = getMapValueToString(dataMap, "lotno");
            String proddateStr = getMapValueToString(dataMap, "proddate");
            String validdateStr = getMapValueToString(dataMap, "validdate");
            String approvedocno = getMapValueToString(dataMap, "approvedocno");
            String checkcode = getMapValueToString(dataMap, "checkcode");
            String killlotno = getMapValueToString(dataMap, "killlotno");
            String registno = getMapValueToString(dataMap, "registno");
            String tolotno = getMapValueToString(dataMap, "tolotno");
            String toproddateStr = getMapValueToString(dataMap, "toproddate");
            Date toproddate = null;
            // The guard keeps DateHelper.stringToDate away from a missing value; in that case the
            // date stays null and is written to the lot as null.
            if (!ObjectHelper.isNULL(toproddateStr)) {
                toproddate = DateHelper.stringToDate(toproddateStr);
            }
            String tovaliddateStr = getMapValueToString(dataMap, "tovaliddate");
            Date tovaliddate = null;
            if (!ObjectHelper.isNULL(tovaliddateStr)) {
                tovaliddate = DateHelper.stringToDate(tovaliddateStr);
            }
            String toapprovedocno = getMapValueToString(dataMap, "toapprovedocno");
            String tocheckcode = getMapValueToString(dataMap, "tocheckcode");
            String tokilllotno = getMapValueToString(dataMap, "tokilllotno");
            String toregistno = getMapValueToString(dataMap, "toregistno");

            // An unknown goodsid aborts the row before any lot is read or written.
            Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
            if (ObjectHelper.isNULL(goods)) {
                throw new EOTException("ERP系统找不到ID为" + goodsid + "的货品主档信息！");
            }

            //根据lotno和goodsid获取对应信息（源批号）
            String hql = "from " + LotNumber.class.getName() + " as o where o.goodsid = :goodsid and o.lotno=:lotno";

            // The same HQL runs twice with fresh parameter maps: first for the source lotno, then
            // for the target tolotno.
            Map params = new HashMap();
            params.put("goodsid", goodsid);
            params.put("lotno", lotno);

            List<LotNumber> lotNumberList = getDao().executeHqlSelect(hql, params);
            LotNumber lotNumber = null;
            // If several lots share goodsid and lotno, only the first one returned is used.
            if (!ObjectHelper.isNULL(lotNumberList)) {
                lotNumber = lotNumberList.get(0);
            }
            //判断目标批号是否存在
            params = new HashMap();
            params.put("goodsid", goodsid);
            params.put("lotno", tolotno);

            List<LotNumber> toLotNumberList = getDao().executeHqlSelect(hql, params);
            LotNumber toLotNumber = null;
            if (!ObjectHelper.isNULL(toLotNumberList)) {
                toLotNumber = toLotNumberList.get(0);
            }

            // Records the source values as they arrived, e.g. "【源批号信息：lotno=A，proddate=…】". Only
            // the memo of a renamed lot gets this text, so the values before the adjustment stay
            // visible there.
            String memo = new StringBuilder().append("【源批号信息：lotno=")
                    .append(lotno).append("，proddate=").append(proddateStr).append("，")
                    .append("invaliddate=").append(validdateStr).append("，approvedocno=").append(approvedocno)
                    .append("，").append("killlotno=").append(killlotno).append("，registdocno=")
                    .append(registno).append("，checkno=").append(checkcode).append("】").toString();
            // There are three outcomes. If the source lot exists, it is renamed in place to
            // tolotno and given the target values, and toLotNumber is not checked. If neither lot
            // exists, a new lot is saved. If only the target lot exists, nothing is written.
            if (!ObjectHelper.isNULL(lotNumber)) {
                //源批号存在，直接修改对象
                lotNumber.setLotno(tolotno);
                lotNumber.setProddate(toproddate);
                lotNumber.setInvaliddate(tovaliddate);
                // factoryname stays empty unless the row's approvedocno is empty. In that case the
                // goods' factory is looked up: a blank approvedocno and goods factoryid 7 give the
                // name of factory 7, while any non-blank approvedocno leaves it empty.
                String factoryname = "";
                if (ObjectHelper.isNULL(approvedocno)) {
                    String approvedocnoOfGoods = goods.getApprovedocno();
                    if (!ObjectHelper.isNULL(approvedocnoOfGoods)) {
                        approvedocno = approvedocnoOfGoods;
                    }
                    Long factoryid = goods.getFactoryid();
                    if (!ObjectHelper.isNULL(factoryid)) {
                        Factory factory = (Factory) getDao().findByPK(Factory.class, "factoryid", factoryid);
                        factoryname = factory.getFactoryname();
                    }
                }
                // The document numbers come from the to* columns of the row.
                lotNumber.setApprovedocno(toapprovedocno);
                lotNumber.setCheckno(tocheckcode);
                lotNumber.setKilllotno(tokilllotno);
                lotNumber.setRegistdocno(toregistno);
                lotNumber.setFactoryname(factoryname);
                // The lot is stamped with operator id 0 and the server's current date, which
                // overwrites the earlier creator and date of an existing lot.
                lotNumber.setInputmanid(0L);
                lotNumber.setCredate(getServerDate());
                lotNumber.setMemo("由WMS批号信息调整修改生成" + memo);
                // The lot found by goodsid and lotno is the one updated; the row's lotid plays no
                // part in finding it.
                getDao().update(lotNumber);
            } else if (ObjectHelper.isNULL(lotNumber) && ObjectHelper.isNULL(toLotNumber)) {
                //源批号不存在，且目标批号不存在才生成新批号
                toLotNumber = new LotNumber();
                // A new lot gets the same fields as in the update branch, but its memo has no
                // source snapshot because no source lot existed.
                toLotNumber.setLotno(tolotno);
                toLotNumber.setProddate(toproddate);
                toLotNumber.setInvaliddate(tovaliddate);
                String factoryname = "";
                if (ObjectHelper.isNULL(approvedocno)) {
                    String approvedocnoOfGoods = goods.getApprovedocno();
                    if (!ObjectHelper.isNULL(approvedocnoOfGoods)) {
                        approvedocno = approvedocnoOfGoods;
                    }
                    Long factoryid = goods.getFactoryid();
                    if (!ObjectHelper.isNULL(factoryid)) {
                        Factory factory = (Factory) getDao().findByPK(Factory.class, "factoryid", factoryid);
                        factoryname = factory.getFactoryname();
                    }
                }
                toLotNumber.setApprovedocno(toapprovedocno);
                toLotNumber.setCheckno(tocheckcode);
                toLotNumber.setKilllotno(tokilllotno);
                toLotNumber.setRegistdocno(toregistno);
                toLotNumber.setFactoryname(factoryname);
                toLotNumber.setInputmanid(0L);
                toLotNumber.setCredate(getServerDate());
                toLotNumber.setMemo("由WMS批号信息调整生成");
                getDao().save(toLotNumber);
            }

        }catch (Exception e){
            // Every failure, including the missing-goods EOTException, is logged and rethrown as
            // an EOTInfException with the ERP message in front.
            logger.error(e.getMessage());
            throw new EOTInfException("生成ERP批号信息调整单失败！" + e.getMessage());
        }
    }

    @Override
    public void exceptionHandler(Map dataMap, String errorMsg) {
        //错误处理
        Long pkid = stringToLong(getMapValueToString(dataMap, "pkid"));
        try {
            Long goodsownerid = stringToLong(getMapValueToString(dataMap, "goodsownerid"));
            // dealflag 2 takes the row out of read's nvl(dealflag, 0) = 0 filter, and the message
            // column keeps errorMsg so it can be looked at later.
            String sql = "update eot_lotadj_inf t set t.dealflag=2,t.dealdate=sysdate,t.message =:message where t.pkid =:pkid";
            Map params = new HashMap();
            params.put("message", errorMsg);
            params.put("pkid", pkid);
            getDao().executeUpdate(sql, params);
            // The log entry for the goods owner and pkid is written only after the status update
            // succeeds; if the update throws, no entry is written.
            insertEOTInfLogByJDBC(goodsownerid, 0L, 80L, pkid, null, errorMsg, null, 1L, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage());
        }
    }

    @Override
    public void backup(Map dataMap) {
        //备份
        Long pkid =  Long.valueOf(getMapValueToString(dataMap, "pkid"));
        // pkid is parsed with Long.valueOf before this try, so a missing or non-numeric pkid
        // throws NumberFormatException out of backup instead of being logged.
        try {
            // Copies the whole row into the backup table, including dealflag, dealdate, message
            // and serialnumber set during processing. The copy has to come before the delete so
            // the row exists somewhere at all times. Because pkid is a Long, the joined condition
            // is plain numeric text.
            String sql = "insert into eot_lotadj_inf_backup\n" +
                    "  (pkid,\n" +
                    "   goodsownerid,\n" +
                    "   goodsid,\n" +
                    "   lotid,\n" +
                    "   lotno,\n" +
                    "   proddate,\n" +
                    "   validdate,\n" +
                    "   killlotno,\n" +
                    "   approvedocno,\n" +
                    "   checkcode,\n" +
                    "   registno,\n" +
                    "   prodlicenseno,\n" +
                    "   tolotno,\n" +
                    "   toproddate,\n" +
                    "   tovaliddate,\n" +
                    "   tokilllotno,\n" +
                    "   toapprovedocno,\n" +
                    "   tocheckcode,\n" +
                    "   toregistno,\n" +
                    "   toprodlicenseno,\n" +
                    "   usestatus,\n" +
                    "   memo,\n" +
                    "   dealflag,\n" +
                    "   dealdate,\n" +
                    "   message,\n" +
                    "   serialnumber)\n" +
                    "  select a.pkid,\n" +
                    "         a.goodsownerid,\n" +
                    "         a.goodsid,\n" +
                    "         a.lotid,\n" +
                    "         a.lotno,\n" +
                    "         a.proddate,\n" +
                    "         a.validdate,\n" +
                    "         a.killlotno,\n" +
                    "         a.approvedocno,\n" +
                    "         a.checkcode,\n" +
                    "         a.registno,\n" +
                    "         a.prodlicenseno,\n" +
                    "         a.tolotno,\n" +
                    "         a.toproddate,\n" +
                    "         a.tovaliddate,\n" +
                    "         a.tokilllotno,\n" +
                    "         a.toapprovedocno,\n" +
                    "         a.tocheckcode,\n" +
                    "         a.toregistno,\n" +
                    "         a.toprodlicenseno,\n" +
                    "         a.usestatus,\n" +
                    "         a.memo,\n" +
                    "         a.dealflag,\n" +
                    "         a.dealdate,\n" +
                    "         a.message,\n" +
                    "         a.serialnumber\n" +
                    "    from eot_lotadj_inf a\n" +
                    "   where a.pkid ="+pkid;
            getDao().executeUpdate(sql);
            // The delete takes the row out of the interface table, so read can never return it
            // again.
            sql = "delete from eot_lotadj_inf t where t.pkid =" + pkid;
            getDao().executeUpdate(sql);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage());
        }
    }

    @Override
    public void feedback(Map dataMap) throws Exception {
        //接口反馈
        Long pkid = Long.valueOf(getMapValueToString(dataMap, "pkid"));
        try {
            // dealflag 1 and a fixed success message mark the row as done, which keeps read from
            // picking it up again.
            String sql = "update eot_lotadj_inf t set t.dealflag=1,t.dealdate=sysdate,t.message ='处理成功' where t.pkid =:pkid";
            Map params = new HashMap();
            params.put("pkid", pkid);
            dao.executeUpdate(sql, params);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage());
            // As in read, an EOTException passes through and any other failure is wrapped, with
            // the pkid in the message.
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("批号信息调整单（pkid=" + pkid + "）接口反馈失败！"+e.getMessage());
        }
    }

    /**
     * Calls the inherited execute directly. Unlike the actions' doExecute, it prints and rethrows
     * any failure so the caller sees it.
     */
    public void testExecute() throws Exception {
        try {
            execute();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public Map lockData(Map dataMap) throws Exception {
        Long pkid = stringToLong(getMapValueToString(dataMap, "pkid"));
        // Oracle's FOR UPDATE SKIP LOCKED locks the row for the current transaction, or skips it
        // if another session already holds the lock. For example, if two runs both reach pkid 5,
        // the first gets the row map and the second gets null.
        String sql = "select * from eot_lotadj_inf t where t.pkid="+pkid+" for update skip locked";
        List<Map> dataList = dao.executeSelect(sql);
        if (!ObjectHelper.isNULL(dataList)) {
            return dataList.get(0);
        }
        // null is also returned when the row no longer exists, for example after backup has
        // deleted it.
        return null;
    }
}
