/*
 * Manages a purchase price-adjustment document, made of a header and detail lines, where each line
 * points at one stock slot defined by storage, goods, goods detail, batch, lot and goods status.
 * Saving a detail line validates it and keeps a temporary outbound record that reserves the line's
 * business stock. A modified line gets that record rebuilt, and a deleted line gets it removed.
 * Confirming turns each line into a new batch at the adjusted price, moves the stock onto it and
 * builds one generated purchase document whose line totals are quantity times price difference.
 * Voiding removes the reservations and, optionally, a workflow instance. Every header save
 * recomputes the header totals from its lines.
 */
package com.meldavan.scm.su.order.suPriceAlter.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.CheckStatus;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlter;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlterDtl;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.service.SuConfirmService;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 采购调整表 Service 实现
 */
@Service("suPriceAlterService")
@Transactional
public class SuPriceAlterService extends PubService {
    Logger                   logger = Logger.getLogger(SuPriceAlterService.class);
    /**
     * Injected through setDao with the suPriceAlterDao qualifier. Every lookup and write in this
     * class goes through it, either directly or through getDao().
     */
    private EOTDao           dao;
    @Autowired
    @Qualifier("suConfirmService")
    private SuConfirmService suConfirmService;

    public EOTDao getDao() {
        return this.dao;
    }

    @Autowired
    @Qualifier("suPriceAlterDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Receives either a header or a detail line. A header must still be temporary (usestatus 0)
     * and then has its totals recomputed. For a detail line, the owning header is loaded, and a
     * delete is refused unless that header is temporary. Adjusted price and adjusted quantity must
     * be filled in and business stock must be positive. Only then does afterSave adjust the stock
     * reservation. The superclass hook runs last, after all checks have passed.
     */
    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception {
        /************************** 存总单数据校验 Begin ************************/
        if (entity instanceof SuPriceAlter) {
            SuPriceAlter suPriceAlter = (SuPriceAlter) entity;
            Long usestatus = suPriceAlter.getUsestatus();
            if (usestatus != 0) {
                throw new EOTException("非临时状态，不能删除！");
            }
            updateSaMoney(suPriceAlter);
        }
        /************************** 存明细数据校验 Begin ************************/
        if (entity instanceof SuPriceAlterDtl) {
            SuPriceAlterDtl suPriceAlterDtl = (SuPriceAlterDtl) entity;
            Long docid = suPriceAlterDtl.getDocid();
            int dbstatus = suPriceAlterDtl.getDbStatus();
            // The owning header is looked up by the line's docid. It is used only for the
            // delete-status check here, but it is also passed on to afterSave.
            SuPriceAlter suPriceAlter = (SuPriceAlter) dao.findByPK(
                    SuPriceAlter.class, "docid", docid);
            if (dbstatus == EOTConstant.DBSTATUS_DELETE.intValue()) {// --判断要删除的行的总单的正式状态
                Long usestatus = suPriceAlter.getUsestatus();
                if (usestatus != 0) {
                    throw new EOTException("非临时状态，不能删除！");
                }
            }
            BigDecimal altergoodsqty = suPriceAlterDtl.getAltergoodsqty();
            BigDecimal alterprice = suPriceAlterDtl.getAlterprice();

            if (ObjectHelper.isNULL(alterprice)) {
                throw new EOTException("请填写调整后价格");
            }
            if (ObjectHelper.isNULL(altergoodsqty)) {
                throw new EOTException("请填写调整数量");
            }
            if (0L > suPriceAlterDtl.getAlterprice().longValue()) {
                throw new EOTException("调整后价格必须大于0");
            }
            // 业务库存数量要大于零 wms:业务库存数量
            if (suPriceAlterDtl.getBusiqty().compareTo(BigDecimal.ZERO) <= 0) {
                throw new EOTException("业务库存数量<=0,不允许调整");
            }
            // The validations above also apply to rows being deleted, so a deleted row must still
            // carry a price, a quantity and positive business stock before its reservation is
            // removed.
            afterSave(suPriceAlter, suPriceAlterDtl);
        }
        super.afterSaveEntity(entity);
    }

    /**
     * Branches on the row's dbStatus. A new row reserves its business quantity (busiqty, not
     * altergoodsqty) through a temporary outbound record. A modified row drops its old record and
     * books a new one, so the reservation always reflects the current values. A deleted row only
     * drops its record. Any other status does nothing.
     */
    private void afterSave(SuPriceAlter suPriceAlter,
            SuPriceAlterDtl suPriceAlterDtl) throws Exception {
        Long docid = suPriceAlterDtl.getDocid();
        Long storageid = suPriceAlterDtl.getStorageid();
        // Storage is required for new and modified rows only; deleted rows may lack it.
        if (storageid == null
                && suPriceAlterDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE
                        .intValue()) {
            throw new EOTException("调整总单保管账不能为空！");
        }
        // 主键
        Long dtlid = suPriceAlterDtl.getDtlid();
        Long goodsid = suPriceAlterDtl.getGoodsid();
        Long goodsdtlid = suPriceAlterDtl.getGoodsdtlid();
        Long batchid = suPriceAlterDtl.getBatchid();
        Long lotid = suPriceAlterDtl.getLotid();
        Long goodsstatusid = suPriceAlterDtl.getGoodsstatusid();
        BigDecimal altergoodsqty = suPriceAlterDtl.getAltergoodsqty();// 调整数量
        BigDecimal busiqty = suPriceAlterDtl.getBusiqty();// 业务数量
        int dbStatus = suPriceAlterDtl.getDbStatus();

        // A new row must carry all five stock keys, because they select the stock rows that
        // genIORecordTmp_suPriceAlter draws from.
        if (dbStatus == EOTConstant.DBSTATUS_NEW.intValue()) {
            if (goodsid == null || goodsdtlid == null || batchid == null
                    || lotid == null || goodsstatusid == null) {
                throw new EOTException("货品原库存信息不全，请检查！");
            }
            if (!checkCanSaleQty(storageid, goodsid, goodsdtlid, batchid,
                    lotid, null, goodsstatusid, busiqty)) {
                // When checkCanSaleQty reports false, the save still succeeds but the row gets no
                // reservation record at all.
                return;
            }
            // 新减库存检查 如果没有库存则不再新增
            genIORecordTmp_suPriceAlter(dtlid, storageid, goodsid, goodsdtlid,
                    batchid, lotid, goodsstatusid, busiqty);
        } else if (dbStatus == EOTConstant.DBSTATUS_MODIFIED.intValue()) {
            // Dropping the previous record first keeps the line from holding two reservations for
            // the same dtlid.
            delstout(ComeFrom.SUPRICEALTER, dtlid);// 删除指定临时单据
            genIORecordTmp_suPriceAlter(dtlid, storageid, goodsid, goodsdtlid,
                    batchid, lotid, goodsstatusid, busiqty);
        } else if (dbStatus == EOTConstant.DBSTATUS_DELETE.intValue()) {
            delstout(ComeFrom.SUPRICEALTER, dtlid);
        }
    }

    /**
     *  
     * @param suPriceAlter
     * 更新总单数据 调整差异金额，明细行数
     */
    public void updateSaMoney(SuPriceAlter suPriceAlter) {
        // Sums total_line into total and total_line1 into totalcost, and counts the lines,
        // skipping any line whose eotstatus is negative. Example: lines with totals 10 and 20 plus
        // one line at eotstatus -1 give total 30 and dtl_lines 2. When the query result counts as
        // null to ObjectHelper.isNULL, the header is not updated and keeps its previous totals.
        List<SuPriceAlterDtl> suPriceAlterdtls = dao.findByProperty(
                SuPriceAlterDtl.class, "docid", suPriceAlter.getDocid());
        if (!ObjectHelper.isNULL(suPriceAlterdtls)) {
            BigDecimal totalcostss = BigDecimal.ZERO;
            BigDecimal totalss = BigDecimal.ZERO;
            Long dtlLines = 0L;
            for (SuPriceAlterDtl suPriceAlterDtl : suPriceAlterdtls) {
                if (suPriceAlterDtl.getEotstatus() != null
                        && suPriceAlterDtl.getEotstatus() < 0) {
                    continue;
                }
                BigDecimal total = suPriceAlterDtl.getTotal_line();
                BigDecimal totalcost = suPriceAlterDtl.getTotal_line1();
                totalcostss = totalcostss.add(totalcost);
                totalss = totalss.add(total);
                dtlLines++;
            }
            suPriceAlter.setTotal(totalss);
            suPriceAlter.setDtl_lines(dtlLines);
            suPriceAlter.setTotalcost(totalcostss);
            getDao().update(suPriceAlter);
        }
    }

    /*
     * 提交
     */
    public Map confirm(EOTEntity entity, Map params) throws Exception {
        Map resultMap = null;
        try {
            SuPriceAlter suPriceAlter = (SuPriceAlter) entity;
            if (!ObjectHelper.isNULL(suPriceAlter)) {
                resultMap = confirm(suPriceAlter);
            }
        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("审批完成自动确定失败");
            }
        }
        return resultMap;
    }

    /**
     * Reloads the header by docid, so only the stored state matters, not unsaved changes on the
     * passed object. It then saves one purchase document (SuDoc) before touching any line, because
     * every generated purchase line and the running totals need its sudocid. For each adjustment
     * line, it creates a new batch, moves stock to it, writes a purchase line and registers it.
     * Finally it marks the adjustment header as confirmed. The returned map is always empty.
     */
    public Map confirm(SuPriceAlter suPriceAlter) throws Exception {
        Map resultMap = new HashMap();
        // 状态判断
        Long status = suPriceAlter.getUsestatus();
        // Only status 1 is refused here. A null status fails on the equals call.
        if (status.equals(1L)) {
            throw new EOTException("调整总单正式状态不允许点击确定");
        }
        Long docid = suPriceAlter.getDocid();

        suPriceAlter = (SuPriceAlter) getDao().findByPK(SuPriceAlter.class,
                "docid", docid);

        Long supplyid = suPriceAlter.getSupplyid();
        String supplyname = suPriceAlter.getSupplyname();
        SuDoc newSuDoc = new SuDoc();
        newSuDoc.setCredate(getServerDate());
        newSuDoc.setConfirmdate(getServerDate());
        newSuDoc.setSupplyid(suPriceAlter.getSupplyid());
        newSuDoc.setSupplyname(suPriceAlter.getSupplyname());
        newSuDoc.setMemo("由采购价格调整总单" + docid + "生成");
        newSuDoc.setSutypeid(5L);// 采购类型 冲价
        newSuDoc.setEntryid(suPriceAlter.getEntryid());
        newSuDoc.setUsestatus(1L);

        newSuDoc.setInputmanid(getServerUserid());
        newSuDoc.setComefrom(1L);
        newSuDoc.setFmid(0L);
        // 默认汇率是49
        BigDecimal cxchange = new BigDecimal(49);
        newSuDoc.setExchange(cxchange);
        newSuDoc.setConfirmmanid(getServerUserid());
        newSuDoc.setAgentid(suPriceAlter.getAgentid());
        getDao().save(newSuDoc);
        Long newsudocid = newSuDoc.getSudocid();
        List<SuPriceAlterDtl> suPriceAlterDtlList = getDao().findByProperty(
                SuPriceAlterDtl.class, "docid", docid);
        // At least one detail line is required to confirm.
        if (suPriceAlterDtlList == null || suPriceAlterDtlList.size() == 0) {
            throw new EOTException("没有细单不允许确定");
        } else {
            // 对没一条明细进行操作
            for (int i = 0; i < suPriceAlterDtlList.size(); i++) {
                SuPriceAlterDtl iSuPriceAlterDtl = suPriceAlterDtlList.get(i);
                Long goodsid = iSuPriceAlterDtl.getGoodsid();
                Long batchid = iSuPriceAlterDtl.getBatchid();// 批号ID
                // The stock row is found by batchid alone. Its storage, lot, goods status,
                // position and quantities drive the stock movement below.
                StQtyLst stQtyLst = (StQtyLst) getDao().findByPK(
                        StQtyLst.class, "batchid", batchid);
                if (stQtyLst == null) {
                    throw new EOTException("当前货品没有库存" + goodsid);
                }
                // 获取基本单位和基本单位数量
                String hql = "From GoodsUnit as gu where nvl(gu.baseflag,0) =1 and gu.goodsid=:goodsid";
                Map unitmap = new HashMap();
                unitmap.put("goodsid", goodsid);
                List lists = getDao().executeHqlSelect(hql, unitmap);

                if (lists != null && lists.size() > 0 && lists.get(0) != null) {
                    GoodsUnit goodsUnit = (GoodsUnit) lists.get(0);
                    goodsUnit.getGoodsunit();
                    BigDecimal decimal = goodsUnit.getBaseunitqty() == null ? BigDecimal.ONE
                            : goodsUnit.getBaseunitqty();// 基本单位数量
                }
                // 单价获取0
                BigDecimal unitprice = iSuPriceAlterDtl.getUnitprice();
                if (unitprice == null) {
                    unitprice = BigDecimal.ZERO;
                }
                // 税率获取0
                BigDecimal taxrate = iSuPriceAlterDtl.getTaxrate();
                if (taxrate == null) {
                    taxrate = BigDecimal.ZERO;
                }
                // 每条明细生成一条新的采购细单，总额=调整数量*差价
                BigDecimal altergoodsqty = iSuPriceAlterDtl.getAltergoodsqty();
                // Line total is adjusted quantity times the price difference. Example: 100 × 0.50
                // = 50. With a tax rate of 0.13, costingmoney is 50 / 1.13, computed with scale
                // argument 2 and mode argument 4, which gives about 44.25.
                BigDecimal Total_line = altergoodsqty.multiply(iSuPriceAlterDtl
                        .getModifyprice());
                BigDecimal costingmoney = BigDecimalUtil.divide(Total_line,
                        BigDecimalUtil.add(BigDecimal.ONE, taxrate), 2, 4);
                if (costingmoney == null) {
                    costingmoney = BigDecimal.ZERO;
                }

                // 开始存入批号表
                Long batchid1 = iSuPriceAlterDtl.getBatchid();
                Long dtlid = iSuPriceAlterDtl.getDtlid();
                // 具体价格
                BigDecimal unitprice1 = iSuPriceAlterDtl.getAlterprice();
                // 税率
                BigDecimal taxeunit = iSuPriceAlterDtl.getTaxrate();
                // 不含税价格 = 调整后价格 / (1 + 税率)
                BigDecimal temp = BigDecimal.ONE.add(taxeunit);
                // Six significant digits, rounding half down. Example: 10 / 1.13 = 8.849557…,
                // which becomes 8.84956.
                MathContext mc = new MathContext(6, RoundingMode.HALF_DOWN);
                BigDecimal notaxsuprice = unitprice1.divide(temp, mc);
                // 找到最原始的批号id
                BatchNumber batchNumer = (BatchNumber) dao.findByPK(
                        BatchNumber.class, "batchid", batchid1);
                Long oldbatchid;
                BatchNumber newBatchNumber = new BatchNumber();
                // oldbatchid always names the first batch in a chain, so repeated adjustments do
                // not nest. Example: original batch 7 produces a new batch with oldbatchid 7, and
                // adjusting that new batch again still produces oldbatchid 7.
                if (batchNumer.getOldbatchid() == null) {
                    // 说明是新数据,就把本身的id当做老id
                    oldbatchid = batchNumer.getBatchid();
                } else {// 老数据直接复制老id
                    oldbatchid = batchNumer.getOldbatchid();
                }
                // All bean properties of the source batch are copied, then the price fields,
                // lineage and source are overridden.
                BeanUtils.copyProperties(batchNumer, newBatchNumber);
                newBatchNumber.setUnitprice(iSuPriceAlterDtl.getAlterprice());
                newBatchNumber.setGuideprice1(iSuPriceAlterDtl.getAlterprice());
                newBatchNumber.setCreatefrom(9L); // 新批号的产生来源=9
                newBatchNumber.setSourceid(iSuPriceAlterDtl.getDtlid());// 来源ID为调整细单ID
                // The later call at the next setCredate wins, so the new batch keeps the source
                // batch's creation date, not the server date.
                newBatchNumber.setCredate(getServerDate());
                newBatchNumber.setOldbatchid(oldbatchid);// 指向老批号
                newBatchNumber.setNotaxsuprice(notaxsuprice);
                // 原创建日期
                newBatchNumber.setCredate(batchNumer.getCredate());
                dao.save(newBatchNumber);
                Long newbatchid = newBatchNumber.getBatchid();
                Long storageid = stQtyLst.getStorageid();
                Long lotid = stQtyLst.getLotid();
                Long goodsdtlid = newBatchNumber.getGoodsdtlid();
                Long goodsstatusid = stQtyLst.getGoodsstatusid();
                Long posid = stQtyLst.getPosid();
                BigDecimal busiqty = iSuPriceAlterDtl.getBusiqty();
                BigDecimal goodsqty = stQtyLst.getGoodsqty();
                // Stock moved is the smaller of the adjusted quantity and business stock. Example:
                // adjusted 120 with busiqty 100 moves 100.
                BigDecimal stqty = altergoodsqty;

                // 调整数量不超过业务库存数量
                if (altergoodsqty.compareTo(busiqty) > 0) {
                    stqty = busiqty;
                }

                Employee employee = getErpServerUser();
                // Books the movement of stqty onto the new batch, using this line's dtlid as the
                // source.
                insertMvalterzfh(storageid, goodsid, newbatchid, lotid,
                        goodsdtlid, posid, goodsstatusid, stqty, stqty, 5L,
                        dtlid, 1L, employee);
                // The stock row is copied into a fresh object before the update. goodsqty and
                // posqty drop by stqty while busiqty is kept. Example: goodsqty 100 less stqty 100
                // leaves 0, and the row is then deleted below.
                StQtyLst newStQtyLst = new StQtyLst();
                BeanUtils.copyProperties(stQtyLst, newStQtyLst);
                newStQtyLst.setGoodsqty(stQtyLst.getGoodsqty().subtract(stqty));
                newStQtyLst.setBusiqty(stQtyLst.getBusiqty());
                newStQtyLst.setPosqty(stQtyLst.getPosqty().subtract(stqty));
                getDao().update(newStQtyLst);
                // 库存为零时删除库存项
                BigDecimal newgoodqty = BigDecimal.ZERO;
                // compareTo treats 0 and 0.00 alike. A remainder below zero is not deleted.
                if (newStQtyLst.getGoodsqty().compareTo(newgoodqty) == 0) {
                    getDao().delete(newStQtyLst);
                }
                // 采购细单开始
                // 备注写入实际库存，冲价库存和差价
                SuDtl newsuDtl = new SuDtl();
                // The purchase line takes its tax rate from the source batch. Its total uses the
                // full adjusted quantity, not the capped stqty.
                newsuDtl.setSudocid(newsudocid);
                newsuDtl.setSupplyerid(employee.getEmployeeid());
                newsuDtl.setGoodsid(goodsid);
                newsuDtl.setGoodsdtlid(goodsdtlid);
                newsuDtl.setStorageid(iSuPriceAlterDtl.getStorageid());
                newsuDtl.setTotal_line(Total_line);
                newsuDtl.setGoodsuseunit(iSuPriceAlterDtl.getGoodsuseunit());
                newsuDtl.setBatchid(batchid);
                newsuDtl.setLotid(lotid);
                newsuDtl.setGoodsstatusid(goodsstatusid);
                newsuDtl.setUsestatus(1L);
                newsuDtl.setTaxrate(batchNumer.getTaxrate());
                newsuDtl.setMemo("实际库存:"
                        + iSuPriceAlterDtl.getBusiqty()
                        + "冲价库存:"
                        + altergoodsqty
                        + "差价:"
                        + iSuPriceAlterDtl.getModifyprice());
                // 旧数量
                newsuDtl.setOldgoodsqty(iSuPriceAlterDtl.getBusiqty());
                // 旧单价
                newsuDtl.setOldunitprice(iSuPriceAlterDtl.getUnitprice());
                newsuDtl.setNewgoodsqty(iSuPriceAlterDtl.getAltergoodsqty());
                newsuDtl.setNewunitprice(iSuPriceAlterDtl.getAlterprice());

                newsuDtl.setCostingmoney(costingmoney);
                getDao().save(newsuDtl);
                // The purchase header is reloaded on every pass and its totals accumulate line by
                // line. The first pass starts from zero. Example: lines worth 50 and 30 leave
                // total 80.
                SuDoc oldDocs = (SuDoc) dao.findByPK(SuDoc.class, "sudocid",
                        newsudocid);
                BigDecimal oldtatol = oldDocs.getTotal();
                BigDecimal oldtatolcost = oldDocs.getTotalcost();
                // Only a null total triggers the reset, and that reset also zeroes totalcost.
                if (oldtatol == null) {
                    oldtatol = BigDecimal.ZERO;
                    oldtatolcost = BigDecimal.ZERO;
                }
                oldtatol = oldtatol.add(altergoodsqty.multiply(iSuPriceAlterDtl
                        .getModifyprice()));
                oldtatolcost = oldtatolcost.add(costingmoney);
                oldDocs.setTotal(oldtatol);
                oldDocs.setTotalcost(oldtatolcost);
                getDao().update(oldDocs);
                // 细单仍然用原来的批号，而不是新生成的批号
                String settleSql = "insert into bms_su_dtl_tmp\n"
                        + "        (sudocdtlid,seqid)\n"
                        + "         VALUES(" + newsuDtl.getSudocdtlid()
                        + ",bms_su_dtl_tmp_seq.nextval)";
                getDao().executeUpdate(settleSql);

            }

            // Setting status 1 after all lines are processed makes any later confirm of this
            // header fail at the status check.
            suPriceAlter.setUsestatus(1L);
            suPriceAlter.setConfirmdate(getServerDate());
            suPriceAlter.setConfirmmanid(getErpServerUser().getEmployeeId());
            dao.update(suPriceAlter);
        }
        return resultMap;
    }

    // -------------------------------------------------
    // 平台------------------------------------------------
    public void aotufix(SuBackDoc sadoc, SuBackDtl sadtl) throws Exception {
        // iodoc
        IORecord iodoc = new IORecord();
        iodoc.setCredate(getServerDate());
        iodoc.setComefrom(ComeFrom.SU_BACK);
        Long sourcetable = getsourcetable(ComeFrom.SU_BACK);
        iodoc.setSourcetable(sourcetable);
        iodoc.setSourceid(sadtl.getSudocdtlid());
        iodoc.setInoutflag(InoutFlag.OUT);
        iodoc.setCompanyid(sadoc.getSupplyid());
        iodoc.setGoodsid(sadtl.getGoodsid());
        iodoc.setStorageid(sadtl.getStorageid());
        iodoc.setOldqty(sadtl.getGoodsqty());
        iodoc.setOutqty(sadtl.getGoodsqty());
        iodoc.setEntryid(sadoc.getEntryid());

        iodoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);

        getDao().save(iodoc);
        // iodtl
        IORecordDetail iodtl = new IORecordDetail();
        iodtl.setInoutid(iodoc.getInoutid());
        iodtl.setBatchid(sadtl.getBatchid());
        iodtl.setLotid(sadtl.getLotid());
        iodtl.setPosid(sadtl.getPosid());
        iodtl.setGoodsdtlid(sadtl.getGoodsdtlid());
        iodtl.setGoodsstatusid(sadtl.getGoodsstatusid());
        iodtl.setDtlgoodsqty(sadtl.getGoodsqty());

        iodtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        iodtl.setCheckstatus(CheckStatus.UNCHECKED);

        getDao().save(iodtl);
    }

    // 成本金额 = 总额 / (1 + 税率)
    public BigDecimal Costmoney(BigDecimal total_line, BigDecimal rate) {
        BigDecimal costmoney = DecimalHelper.divide(total_line,
                DecimalHelper.add(BigDecimal.ONE, rate, 10), 2);
        return costmoney;
    }

    // 成本单价 = 成本金额 / 数量
    public BigDecimal Costprice(BigDecimal costmoney, BigDecimal goodsqty) {
        BigDecimal costprice = BigDecimal.ZERO;
        if (costmoney != null && goodsqty != null
                && goodsqty.compareTo(BigDecimal.ZERO) != 0) {
            costprice = DecimalHelper.divide(costmoney, goodsqty, 10);
        }
        return costprice;
    }

    // 生成采购GSP记录
    public void genGSPSuRecord(SuBackDoc suBackDoc, List suBackDtls,
            Employee userInfo, Long comefrom) throws Exception {
        Long entryid = suBackDoc.getEntryid();
        Long supplyid = suBackDoc.getSupplyid();
        Company company = (Company) dao.findByPK(Company.class, "companyid",
                supplyid);
        String supplyname = company.getCompanyname();
        Date suDate = suBackDoc.getCredate();
        List<SuGoodsRecord> suRecords = new ArrayList<SuGoodsRecord>();
        for (int i = 0; i < suBackDtls.size(); i++) {
            SuBackDtl suBackDtl = (SuBackDtl) suBackDtls.get(i);
            Long suDtlID = suBackDtl.getSudocdtlid();
            Long goodsid = suBackDtl.getGoodsid();
            Long lotid = suBackDtl.getLotid();
            BigDecimal goodsQty = suBackDtl.getGoodsqty();
            BigDecimal unitPrice = suBackDtl.getUnitprice();
            BigDecimal tatolAmout = suBackDtl.getTotal_line();
            Long supplyerid = suBackDtl.getSupplyerid();
            Long goodsstatusid = suBackDtl.getGoodsstatusid();
            if (ObjectHelper.isNULL(goodsid)) {
                throw new EOTException("查询货品" + goodsid + "信息失败");
            }
            Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid",
                    goodsid);
            String prodArea = goods.getProdarea();
            GoodsStatus goodsstatus = (GoodsStatus) dao.findByPK(
                    GoodsStatus.class, "goodsstatusid", goodsstatusid);
            if (ObjectHelper.isNULL(goodsstatus)) {
                throw new EOTException("查询货品质量状态" + goodsstatusid
                        + "信息失败");
            }
            Long qualityStatus = goodsstatus.getQualitystatus();
            SuGoodsRecord suRecord = new SuGoodsRecord();
            suRecord.setComefrom(comefrom);
            suRecord.setSourceid(suDtlID);
            suRecord.setGoodsid(goodsid);
            suRecord.setGoodsqty(goodsQty);
            suRecord.setEntryid(entryid);
            suRecord.setTotalamount(tatolAmout);
            suRecord.setProdarea(prodArea);
            suRecord.setLotid(lotid);
            suRecord.setUnitprice(unitPrice);
            suRecord.setSupplyerid(supplyerid);
            suRecord.setCompanyid(supplyid);
            suRecord.setCompanyname(supplyname);
            suRecord.setSudate(suDate);
            suRecord.setQualitystatus(qualityStatus);
            suRecord.setUsestatus(IGspConsts.GSP_RECORD_USESTATUS_NORMAL);
            suRecord.setCredate(dao.getServerSysDate());
            suRecord.setInputmanid(getErpServerUser().getEmployeeId());
            dao.save(suRecord);
            suRecords.add(suRecord);
        }
    }

    /**
     * Passing null params means the workflow instance lookup and deletion in the main overload
     * will run.
     */
    public SuPriceAlter invalid(SuPriceAlter suPriceAlter) throws Exception {
        return invalid(suPriceAlter, null);
    }

    /**
     * Reloads the header, and a missing header is an error. A null usestatus counts as temporary,
     * and only temporary documents can be voided. Detail lines are read with a lock. When params
     * is null, a workflow name is looked up for the current role and the header's entryid, and a
     * matching instance is deleted. Each line's temporary reservation is then dropped, and finally
     * the header is set to -1 with its workflow status cleared.
     */
    public SuPriceAlter invalid(EOTEntity entity, Map params) throws Exception {
        SuPriceAlter suPriceAlter = (SuPriceAlter) entity;
        Long docid = suPriceAlter.getDocid();
        suPriceAlter = (SuPriceAlter) getDao().findByPK(SuPriceAlter.class,
                "docid", docid);
        Employee employee = getErpServerUser();
        if (suPriceAlter == null) {
            throw new EOTException("ID为" + docid + "的调整总单没有找到！");
        } else {
            Long usestatus = suPriceAlter.getUsestatus();
            usestatus = usestatus == null ? 0L : usestatus;
            Date crtDate = suPriceAlter.getCredate();
            Long supplyid = suPriceAlter.getSupplyid();
            Long entryid = suPriceAlter.getEntryid();
            if (!usestatus.equals(0L)) {// 非临时状态不允许作废
                throw new EOTException("总单ID为" + docid
                        + "的调整单不是临时状态，不能作废！");
            } else {
                List<SuPriceAlterDtl> suPriceAlterDtls = dao
                        .findByPropertyWithLock(SuPriceAlterDtl.class, "docid",
                                docid);
                if (suPriceAlterDtls == null || suPriceAlterDtls.size() < 0) {
                    throw new EOTException("ID为" + docid + "的调整单细单没有找到！");
                } else {

                    // 标记为无效时删除流程实例
                    if (params == null) {
                        String wf_name = null;
                        Long roleid = getServerUserinfo().getRole().getRoleid();
                        // Matches the current role and subsystem (the header's entryid) for
                        // operation suPriceAlterView and parameter wf_name. Only the first row's
                        // value column is used.
                        String sql = "SELECT a.* FROM  eot_subsystem_role_op_params a,eot_op b WHERE a.opid=b.opid AND b.openname='suPriceAlterView' AND a.roleid="
                                + roleid
                                + " AND a.paramname='wf_name' AND a.tableformid='suPriceAlter' and a.subsystemid="
                                + entryid;
                        List<Map> dbList = dao.excuteSelect(sql);
                        if (!ObjectHelper.isNULL(dbList)) {
                            Object mapObj = super.getMapValue(dbList.get(0),
                                    "value");
                            if (!ObjectHelper.isNULL(mapObj)) {
                                wf_name = new String(mapObj.toString());
                            }
                            if (!ObjectHelper.isNULL(wf_name)) {
                                CallableStatement call = null;
                                Connection conn = null;
                                // Gets a JDBC connection from the session factory's data source.
                                // The stored procedure is then called with the document id and the
                                // workflow name.
                                conn = SessionFactoryUtils.getDataSource(
                                        dao.getSessionFactory()).getConnection();
                                String sqlStr1 = "{call deleteWfInstanceByBusKey_pro(?,?)}";
                                call = conn.prepareCall(sqlStr1);

                                call.setLong(1, docid);
                                call.setString(2, wf_name);
                                call.execute();
                            }
                        }
                    }
                    // 作废总单Begin，对没一个调整单进行操作
                    for (int i = 0; i < suPriceAlterDtls.size(); i++) {
                        SuPriceAlterDtl iSuPriceAlterDtl = suPriceAlterDtls
                                .get(i);

                        // Drops each line's reservation, keyed the same way afterSave creates it
                        // (ComeFrom.SUPRICEALTER plus dtlid).
                        delstout(ComeFrom.SUPRICEALTER,
                                iSuPriceAlterDtl.getDtlid());
                    }
                }
                // 作废之后 更新有效状态
                suPriceAlter.setUsestatus(-1L);
                suPriceAlter.setWf_status(null);
                dao.update(suPriceAlter);
                return suPriceAlter;
            }
        }
    }

    /**
     * Saves a copy of the line's batch carrying the adjusted price. It then finds the line's
     * temporary outbound record with a lock and uses the first match. For every detail of that
     * record, it writes a pair of movements: plus altergoodsqty on the new batch and minus
     * altergoodsqty on the old batch, both tied to that record's inoutid. When no temporary record
     * exists, only the new batch is saved.
     */
    private void fix(SuPriceAlter suPriceAlter,
            SuPriceAlterDtl iSuPriceAlterDtl) throws Exception {
        Long batchid = iSuPriceAlterDtl.getBatchid();
        Long dtlid = iSuPriceAlterDtl.getDtlid();
        BatchNumber batchNumer = (BatchNumber) dao.findByPK(BatchNumber.class,
                "batchid", batchid);
        BatchNumber newBatchNumber = new BatchNumber();
        BeanUtils.copyProperties(batchNumer, newBatchNumber);
        newBatchNumber.setUnitprice(iSuPriceAlterDtl.getAlterprice());

        dao.save(newBatchNumber);// 按调整后价格生成新批号
        Long newbatchid = newBatchNumber.getBatchid();
        String hql = "from IORecordTmp as iotmp where iotmp.sourcetable =:sourcetable and iotmp.sourceid =:sourceid ";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sourcetable", SourceTable.SUPRICEALTER);
        params.put("sourceid", dtlid);
        List<IORecordTmp> iotmps = getDao().findByParamMapWithLock(
                IORecordTmp.class, params);
        if (iotmps != null && iotmps.size() >= 1) {
            /**
             * 加一条新的，减一条旧的，新增一个mv
             */
            IORecordTmp iotmp = iotmps.get(0);
            Long inoutid = iotmp.getInoutid();
            hql = "from IORecordDetailTmp as iotmp where iotmp.inoutid =:inoutid  ";
            params.put("inoutid", inoutid);

            List<IORecordDetailTmp> iodtltmps = getDao().executeHqlSelect(hql,
                    params);
            // 对每一条细单进行操作
            for (int i = 0; i < iodtltmps.size(); i++) {
                IORecordDetailTmp iIORecordDetailTmp = iodtltmps.get(i);
                // Storage and goods come from the temporary header. Lot, goods detail, status and
                // position come from each temporary detail row.
                Long storageid = iotmp.getStorageid();
                Long goodsid = iotmp.getGoodsid();

                Long lotid = iIORecordDetailTmp.getLotid();
                Long goodsdtlid = iIORecordDetailTmp.getGoodsdtlid();
                Long goodsstatusid = iIORecordDetailTmp.getGoodsstatusid();
                Long posid = iIORecordDetailTmp.getPosid();
                BigDecimal altergoodsqty = iSuPriceAlterDtl.getAltergoodsqty();
                Employee employee = getErpServerUser();
                insertMvalter(storageid, goodsid, newbatchid, lotid,
                        goodsdtlid, posid, goodsstatusid, altergoodsqty,
                        altergoodsqty, 51L, dtlid,
                        1L, employee, true, inoutid);
                insertMvalter(storageid, goodsid, batchid, lotid, goodsdtlid,
                        posid, goodsstatusid,
                        DoubleArith.sub(BigDecimal.ZERO, altergoodsqty),
                        altergoodsqty, 51L, dtlid,
                        1L, employee, false, inoutid);
            }
        }
    }

    /**
     * Saves a temporary outbound header for the whole goodsqty, taking entryid from the storage,
     * so its inoutid is available to the detail rows. It then allocates greedily across matching
     * stock rows: each row gives the smaller of its busiqty and the remaining quantity, gets a
     * detail row, and has its busiqty reduced. Example: 30 needed over rows with busiqty 20 and 15
     * books 20 and then 10, leaving the second row at 5.
     */
    public void genIORecordTmp_suPriceAlter(Long dtlid, Long storageid,
            Long goodsid, Long goodsdtlid, Long batchid, Long lotid,
            Long goodsstatusid, BigDecimal goodsqty) throws Exception {
        IORecordTmp iodoctmp = new IORecordTmp();
        iodoctmp.setCredate(getDao().getServerSysDate());
        iodoctmp.setComefrom(ComeFrom.SUPRICEALTER);
        iodoctmp.setSourcetable(SourceTable.SUPRICEALTER);
        iodoctmp.setSourceid(dtlid);
        iodoctmp.setGoodsid(goodsid);
        iodoctmp.setStorageid(storageid);
        iodoctmp.setOldqty(goodsqty);
        iodoctmp.setOutqty(goodsqty);
        Storage storage = (Storage) getDao().findByPK(Storage.class,
                "storageid", storageid);
        iodoctmp.setEntryid(storage.getEntryid());
        iodoctmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        getDao().save(iodoctmp);

        List<StQtyLst> stQtyLst = this.findWmsStLstById(storageid, goodsid,
                goodsdtlid, batchid, goodsstatusid, lotid);

        BigDecimal usegoodsqty = goodsqty;
        for (int i = 0; i < stQtyLst.size(); i++) {
            StQtyLst iStQtyLst = stQtyLst.get(i);
            BigDecimal ibusiqty = iStQtyLst.getBusiqty();

            BigDecimal dtlgoodsqty = BigDecimal.ZERO;
            // A row holding exactly the remaining quantity takes the else branch; either way the
            // row gives min(busiqty, remaining).
            if (ibusiqty.compareTo(usegoodsqty) > 0) {
                dtlgoodsqty = usegoodsqty;
            } else {
                dtlgoodsqty = ibusiqty;
            }
            usegoodsqty = usegoodsqty.subtract(dtlgoodsqty);

            IORecordDetailTmp iodtltmp = new IORecordDetailTmp();
            iodtltmp.setInoutid(iodoctmp.getInoutid());
            iodtltmp.setBatchid(batchid);
            iodtltmp.setLotid(lotid);
            iodtltmp.setPosid(iStQtyLst.getPosid());
            iodtltmp.setGoodsdtlid(goodsdtlid);
            iodtltmp.setGoodsstatusid(goodsstatusid);
            iodtltmp.setDtlgoodsqty(dtlgoodsqty);
            iodtltmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
            iodtltmp.setCheckstatus(CheckStatus.UNCHECKED);

            getDao().save(iodtltmp);

            // -- 更新库存数量
            iStQtyLst.setBusiqty(iStQtyLst.getBusiqty().add(
                    DoubleArith.sub(BigDecimal.ZERO, iodtltmp.getDtlgoodsqty())));
            this.update(iStQtyLst);

            // -- 检测库存项是否有效
            checkStQtyLst(iStQtyLst);

            // The loop stops as soon as the remaining quantity is covered, so releaseEmptyPos runs
            // only between rows while more remains. If the rows run out first, the header still
            // shows the full goodsqty.
            if (usegoodsqty.compareTo(BigDecimal.ZERO) <= 0) {
                break;
            }
            // -- 释放空货位
            releaseEmptyPos();
        }
    }

    // 查询可用库存
    public List<StQtyLst> findWmsStLstById(Long storageid, Long goodsid,
            Long goodsdetailid, Long batchid, Long goodsstatusid, Long lotid)
            throws Exception {
        try {

            String hql = "from StQtyLst as stQtylst  where stQtylst.storageid=:storageid  and stQtylst.goodsid=:goodsid   and stQtylst.goodsdetailid=:goodsdetailid   and stQtylst.batchid=:batchid   and stQtylst.goodsstatusid=:goodsstatusid   and stQtylst.lotid=:lotid ";
            Map params = new HashMap();
            params.put("storageid", storageid);
            params.put("goodsid", goodsid);
            params.put("goodsdetailid", goodsdetailid);
            params.put("batchid", batchid);
            params.put("goodsstatusid", goodsstatusid);
            params.put("lotid", lotid);
            logger.error("hql=" + hql);
            logger.error("params=" + params);
            System.out.println("hql=" + hql);
            System.out.println("params=" + params);
            List uniqueResult = getDao().executeHqlSelect(hql, params);
            if (uniqueResult != null && uniqueResult.size() > 0) {
                return uniqueResult;
            } else {
                logger.error("hql=" + hql);
                logger.error("params=" + params);
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
