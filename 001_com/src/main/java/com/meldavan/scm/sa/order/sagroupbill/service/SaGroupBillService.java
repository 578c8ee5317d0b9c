/*
 * Prices and stock-fixes the lines of a group sales bill on save, and on confirm walks the bill's
 * supply chain one level per call, turning a level into a sales shipping in the selling entry and
 * a purchase contract in the buying entry. Save hooks recompute line money, rebuild the
 * bms_groupbill_entry_record rows from the chain and fix stock for each line. confirm(SaGroupBill)
 * takes the lowest unfinished record, calls genSales and the shipping confirm overload, then
 * builds and signs the contract and sends both documents to the WMS web service. Relation tables
 * tie each level's documents back to the group bill's lines.
 */
package com.meldavan.scm.sa.order.sagroupbill.service;

import com.meldavan.platform.approve.domain.ApproveManage;
import com.meldavan.platform.approve.domain.ApproveParam;
import com.meldavan.platform.approve.domain.ApproveTerm;
import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.DtlApproveStatus;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.LicenseType_type;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.pub_interface.result.SaGoodsPriceResult;
import com.meldavan.scm.pub.service.CreditBillTmpService;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.base.newsalesrecord.domain.NewSalesRecord;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.sales.service.SalesShippingService;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBill;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBillDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sucondoc.service.SuConDocService;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;
import com.meldavan.webservice.CallWmsWebservice;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.hibernate.FlushMode;
import org.hibernate.jdbc.Work;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saGroupBillService")
@Transactional
public class SaGroupBillService extends PubService {

    Logger logger = Logger.getLogger(SaGroupBillService.class);
    /**
     * DAO injected by setDao with the saGroupBillDao qualifier. getDao returns the same object,
     * and the code below uses dao and getDao() interchangeably for entity lookups, raw SQL and
     * HQL.
     */
    private EOTDao dao;

    @Autowired
    @Qualifier("salesShippingService")
    private SalesShippingService salesShippingService;
    /**
     * The field has the same name as its type, so in calls such as
     * SuConDocService.newcheckLicense(...) Java resolves the name to this field rather than to the
     * class, and those calls go to the injected suConDocService bean.
     */
    @Autowired
    @Qualifier("suConDocService")
    private SuConDocService SuConDocService;

    /**
     * Used by confirm(SaGroupBill) alone, to post the outbound shipping data and the inbound
     * contract data of one chain level to WMS in a single saGroupBilltoWms call.
     */
    @Autowired
    @Qualifier("callWmsWebservice")
    private CallWmsWebservice callWmsWebservice;

    /**
     * Shared bean whose source table and source id are set by the shipping confirm just before
     * genCreditBillTmp runs, so those two setters and that call must stay together and in that
     * order.
     */
    @Autowired
    @Qualifier("creditBillTmpService")
    public CreditBillTmpService creditBillTmpService;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("saGroupBillDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Save hook for both header and line entities. For lines, it recomputes money, discount, batch
     * profit and exam figures before the row is written, then hands over to the inherited hook.
     */
    @Override
    public void beforeSaveEntity(EOTEntity entity) throws Exception {
        int dbStatus = entity.getDbStatus();
        if (entity instanceof SaGroupBillDtl) {
            SaGroupBillDtl saGroupBillDtl = (SaGroupBillDtl) entity;
            checkSalesdtl(saGroupBillDtl);
            // Lines that already exist, including ones being deleted, lose the temporary stock-out
            // and adjustment rows stored under GROUP_SA for their salesdtlid. For kept lines,
            // afterSaveEntity then fixes stock again through aotufix with the new quantity and
            // batch.
            if (dbStatus != EOTConstant.EOTSTATUS_NEW) {
                deleteTmpStInOut(ComeFrom.GROUP_SA, saGroupBillDtl.getSalesdtlid());
            }

        }
        super.beforeSaveEntity(entity);
    }

    /**
     * Clears both kinds of temporary stock rows for one source, stock-out first and adjustments
     * second, and reports true. A failure in either helper propagates as an exception; the method
     * does not return false.
     */
    @Override
    public boolean deleteTmpStInOut(Long comefrom, Long sourceid) throws Exception {
        delstout(comefrom, sourceid);
        delAdjustTmp(comefrom, sourceid);
        return true;
    }

    /**
     * Rewrites a line's derived amounts. countmoney must run before calcBatchprofit, because the
     * profit rate divides by the total_line that countmoney stores on the line. Deleted lines are
     * skipped entirely.
     */
    private void checkSalesdtl(SaGroupBillDtl saGroupBillDtl) throws Exception {
        int dbStatus = saGroupBillDtl.getDbStatus();
        if (dbStatus == EOTConstant.DBSTATUS_DELETE)
            return;
        BigDecimal unitprice = saGroupBillDtl.getUnitprice();
        SaGroupBill saGroupBill = saGroupBillDtl.getSaGroupBill();
        Long goodsid = saGroupBillDtl.getGoodsid();
        // The id column may be empty while the Goods association is set. In that case the
        // association supplies the id used for the exam price lookup.
        if (goodsid == null)
            goodsid = saGroupBillDtl.getGoods().getGoodsid();
        BigDecimal goodsqty = saGroupBillDtl.getGoodsqty();
        countmoney(saGroupBill, saGroupBillDtl);
        // discount is the unit price divided by the original price, at four decimals: a price of
        // 8.50 against 10.00 gives 0.8500. With no original price, the unit price stands in and
        // the discount becomes 1. A zero original price leaves the discount unchanged.
        BigDecimal oldunitprice = saGroupBillDtl.getOldunitprice();
        if (oldunitprice == null)
            oldunitprice = unitprice;
        if (DoubleArith.compareTo(oldunitprice, BigDecimal.ZERO) != 0) {
            BigDecimal discount = DoubleArith.div(unitprice, oldunitprice, 4);
            saGroupBillDtl.setDiscount(discount);
        }
        calcBatchprofit(saGroupBillDtl);

        Long entryid = saGroupBill.getEntryid();
        // Exam price and exam profit come from inherited helpers. They use the header's entry and
        // the raw unit price and quantity, not the exchange-converted total that countmoney
        // stored.
        BigDecimal examPrice = getExamprice(goodsid, 0L, entryid);

        BigDecimal examProfit = getExamprofit(examPrice, unitprice, goodsqty);

        saGroupBillDtl.setExamprice(examPrice);
        saGroupBillDtl.setExamprofit(examProfit);
    }


    /**
     * Derives the line total and the net-of-tax amount in base currency. Missing values default as
     * follows: exchange and tax rate to 1, price and quantity to 0. Example: price 10.00, exchange
     * 1, quantity 3 and tax rate 0.13 give total_line 30.00 and notaxmoney 30 / 1.13, about 26.55
     * at two decimals. With a missing tax rate, the divisor becomes 2 and notaxmoney is 15.00.
     */
    private void countmoney(SaGroupBill saGroupBill, SaGroupBillDtl saGroupBillDtl) throws Exception {
        if (saGroupBill == null)
            throw new EOTException("找不到销售总单");
        BigDecimal exchange = saGroupBill.getExchange();
        exchange = exchange == null ? BigDecimal.ONE : exchange;
        BigDecimal unitprice = saGroupBillDtl.getUnitprice();
        unitprice = unitprice == null ? BigDecimal.ZERO : unitprice;
        BigDecimal goodsqty = saGroupBillDtl.getGoodsqty();
        goodsqty = goodsqty == null ? BigDecimal.ZERO : goodsqty;
        BigDecimal taxrate = saGroupBillDtl.getTaxrate();
        taxrate = taxrate == null ? BigDecimal.ONE : taxrate;
        // A zero exchange rate is treated as no conversion. The price stays in document currency
        // instead of the total being zeroed.
        if (exchange.compareTo(BigDecimal.ZERO) != 0) {
            unitprice = DoubleArith.mul(unitprice, exchange);
        }
        //计算本位币金额
        BigDecimal total_line = DoubleArith.mul(unitprice, goodsqty);
        BigDecimal notaxmoney = DoubleArith.div(total_line, DoubleArith.add(BigDecimal.ONE, taxrate), 2);

        saGroupBillDtl.setTotal_line(total_line);
        saGroupBillDtl.setNotaxmoney(notaxmoney);
    }

    /**
     * 计算批次毛利、毛利率
     *
     * @param saGroupBillDtl 销售细单
     * @throws Exception
     */
    void calcBatchprofit(SaGroupBillDtl saGroupBillDtl) throws Exception {
        // No batch means no batch profit. lotgross and lotgrossrate keep whatever values they
        // already had.
        Long batchid = saGroupBillDtl.getBatchid();
        if (batchid == null) {
            return;
        }
        BatchNumber batchNumber = (BatchNumber) getDao().findByPK(BatchNumber.class, "batchid", batchid);

        BigDecimal unitprice = saGroupBillDtl.getUnitprice();
        BigDecimal goodsqty = saGroupBillDtl.getGoodsqty();
        BigDecimal total_line = saGroupBillDtl.getTotal_line();

        String sql = null;

        // Batch id 0 uses the selling price as cost, so lotgross comes out 0. Any other batch uses
        // its stored unit price, read as 0 when missing, and needs the BatchNumber row to exist.
        // Example: price 12, batch cost 9 and quantity 5 give lotgross 15; with total_line 60 the
        // rate is 15 / 60 = 0.250000.
        BigDecimal batchprice = BigDecimal.ZERO;
        BigDecimal batchprofit = null;
        if (batchid.equals(0l)) {
            batchprice = unitprice;
        } else {
            BigDecimal batchunitprice = batchNumber.getUnitprice();
            batchunitprice = batchunitprice == null ? BigDecimal.ZERO : batchunitprice;

            batchprice = batchunitprice;
        }
        unitprice = DoubleArith.sub(unitprice, batchprice);
        batchprofit = DoubleArith.mul(unitprice, goodsqty);
        saGroupBillDtl.setLotgross(batchprofit);
        // The rate is written only when the line total is non-zero, which avoids dividing by zero.
        // Otherwise the previous rate stays on the line.
        if (DoubleArith.compareTo(total_line, BigDecimal.ZERO) != 0) {
            //批次毛利率
            BigDecimal lotgrossrate = DoubleArith.div(batchprofit, total_line, 6);
            saGroupBillDtl.setLotgrossrate(lotgrossrate);
        }
    }

    /**
     * After a header save, a non-deleted bill gets its totals and chain records rebuilt, and a
     * header in usestatus 1 is then checked line by line. After a line save, stock is fixed for
     * that line, and any failure is turned into an EOTException so that the save fails.
     */
    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception {

        if (entity instanceof SaGroupBill) {
            SaGroupBill saGroupBill = (SaGroupBill) entity;
            if (saGroupBill.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
                updateSaMoney((SaGroupBill) entity);
                gengroupEntryRel(saGroupBill);
            }
            Long usestatus = ((SaGroupBill) entity).getUsestatus();
            // usestatus 1 is the value confirm(SaGroupBill) stores when the chain is finished. The
            // header must carry a usestatus here, because equals is called on it.
            if (usestatus.equals(1l)) {
                isLosedStIo((SaGroupBill) entity);
            }
        }
        if (entity instanceof SaGroupBillDtl) {
            try {
                if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
                    Long salesid = ((SaGroupBillDtl) entity).getSalesid();
                    // The header is reloaded by salesid, so aotufix sees the bill's stored
                    // customer rather than the copy attached to the line.
                    SaGroupBill saGroupBill = (SaGroupBill) getDao().findByPK(SaGroupBill.class, "salesid", salesid);
                    aotufix(saGroupBill, (SaGroupBillDtl) entity);
                }

            } catch (Exception fixe) {
                // An EOTException keeps its message, placed after a newline. Every other failure,
                // including database errors, is reported with the stock shortage message.
                logger.error(fixe.getMessage());
                fixe.printStackTrace();
                if (fixe instanceof EOTException) {
                    throw new EOTException("\n" + fixe.getMessage());
                }
                throw new EOTException("库存不足，请修改销售数量。");
            }

        }
        super.afterSaveEntity(entity);
    }


    /**
     * Rebuilds the level-by-level records of a bill from its supply chain: one row per adjacent
     * pair of chain levels, taken in chalevel order. For chain levels A, B and C it writes A→B
     * with busilevel 1 and B→C with busilevel 2, each with finishflag 0. Because this runs after
     * every non-deleted header save, a save resets all rows of the bill to unfinished.
     */
    public void gengroupEntryRel(SaGroupBill saGroupBill) throws Exception {
        try {

            Long salesid = saGroupBill.getSalesid();
            // All earlier rows of the bill are removed first, so repeated saves do not pile up
            // duplicates. Values here and below are concatenated straight into the SQL text.
            String sql = "delete bms_groupbill_entry_record t where t.salesid=" + salesid;
            dao.executeUpdate(sql);

            // The chainid stored on each row comes from the bill's chain association. The level
            // query below filters on the bill's chainid column instead.
            Long chainid = saGroupBill.getIntsupChain().getChainid();
            sql = "select * from  bms_intsup_chain_dtl t where t.chainid=" + saGroupBill.getChainid() + " order by t.chalevel asc";
            List list = dao.executeSelect(sql);
            // A chain needs at least two levels to give one seller-buyer pair. Fewer rows stop the
            // save with an EOTException.
            if (list == null || list.size() < 2)
                throw new EOTException("总单选中的供应链没有对应供应链关系,或只有一级,不能进行开票");
            for (int i = 0; i < list.size() - 1; i++) {
                EOTMap map = (EOTMap) list.get(i);
                EOTMap nextMap = (EOTMap) list.get(i + 1);
                Long fromentryid = map.getLong("entryid");
                Long fromstorageid = map.getLong("storageid");
                Long fromstorerid = map.getLong("storerid");

                Long tostorerid = nextMap.getLong("storerid");
                Long tostorageid = nextMap.getLong("storageid");
                Long toentryid = nextMap.getLong("entryid");

                // Sales staff for a row come from the selling level and purchase staff from the
                // buying level. confirm later uses them on the shipping and on the contract it
                // creates.
                Long sainputmanid = map.getLong("sainputmanid");
                Long saconfirmmanid = map.getLong("saconfirmmanid");

                Long suinputmanid = nextMap.getLong("suinputmanid");
                Long suconfirmmanid = nextMap.getLong("suconfirmmanid");


                String levels = String.valueOf(i + 1);
                Long chalevel = Long.parseLong(levels);
                Long seqid = getSeqValue("BMS_GROUPBILL_ENTRY_SEQ");
                // A null Long becomes the text null when concatenated, and the database reads that
                // as SQL NULL. Missing storages, storers or staff are therefore stored empty.
                sql = "insert into bms_groupbill_entry_record\n" +
                        "  (seqid, salesid, fromentryid, toentryid, chainid, busilevel, finishflag,fromstorageid,tostorageid,fromstorerid,tostorerid,sainputmanid,saconfirmmanid,suinputmanid,suconfirmmanid)\n" +
                        "\n" +
                        "values\n" +
                        "  (" + seqid + "," + salesid + "," + fromentryid + "," + toentryid + "," + chainid + "," + chalevel + "," + 0 + "," + fromstorageid + "," + tostorageid + "," + fromstorerid + ","
                        + tostorerid + "," + sainputmanid + "," + saconfirmmanid + "," + suinputmanid + "," + suconfirmmanid + ")";
                dao.executeUpdate(sql);


            }
            // 看最后一级单位是否为订单单位,不是则生成一级记录,busilevel+1
            Long customid = saGroupBill.getCustomid();
            // When the bill has a customer, the entry at the end of the chain may belong to
            // another company. In that case one more row is added from that entry to the customer,
            // with busilevel one higher and null target columns. In the A, B, C example, if C's
            // company is not the customer, a row C→null with busilevel 3 follows.
            if (customid != null) {
                sql = "select *\n" +
                        "  from bms_groupbill_entry_record t\n" +
                        " where t.salesid = " + salesid + "\n";

                sql += " order by t.busilevel desc";
                List cuslist = dao.executeSelect(sql);
                if (cuslist != null && cuslist.size() > 0) {
                    EOTMap cusMap = (EOTMap) cuslist.get(0);
                    Long busilevel = cusMap.getLong("busilevel");
                    Long toentryid = cusMap.getLong("toentryid");
                    Long tostorageid = cusMap.getLong("tostorageid");
                    Long tostorerid = cusMap.getLong("tostorerid");
                    // The target entry of the highest-level row is looked up so its company can be
                    // compared with the customer. The extra row's sales staff come from the last
                    // chain level.
                    Entry entry = (Entry) dao.findByPK(Entry.class, "entryid", toentryid);
                    EOTMap lastMap = (EOTMap) list.get(list.size() - 1);
                    Long sainputmanid = lastMap.getLong("sainputmanid");
                    Long saconfirmmanid = lastMap.getLong("saconfirmmanid");

                    Long entrycompanyid = entry.getEntrycompanyid();
                    // A null toentryid marks the final sale to the customer. confirm(SaGroupBill)
                    // recognises it and closes the bill after that shipping, without creating a
                    // purchase contract.
                    if (!entrycompanyid.equals(customid)) {
                        //订单商对应购销关系不存在,需要生成关系
                        Long nowlevel = busilevel + 1;
                        Long seqid = getSeqValue("BMS_GROUPBILL_ENTRY_SEQ");
                        sql = "insert into bms_groupbill_entry_record\n" +
                                "  (seqid, salesid, fromentryid, toentryid, chainid, busilevel, finishflag,fromstorageid,tostorageid,fromstorerid,tostorerid,sainputmanid,saconfirmmanid,suinputmanid,suconfirmmanid)\n" +
                                "\n" +
                                "values\n" +
                                "  (" + seqid + "," + salesid + "," + toentryid + "," + null + "," + chainid + "," + nowlevel + "," + 0 + "," + tostorageid + "," + null + "," + tostorerid + ","
                                + null + "," + sainputmanid + "," + saconfirmmanid + "," + null + "," + null + ")";
                        dao.executeUpdate(sql);
                    }
                }
            }

        } catch (Exception e) {
            // EOTExceptions, such as the chain-length error, pass through unchanged. Any other
            // failure is printed and replaced by a generic EOTException.
            if (e instanceof EOTException) {
                throw e;
            }
            e.printStackTrace();
            throw new EOTException("生成供应链关系表失败");
        }
    }

    /**
     * Recomputes the header total and line count from the stored lines, then writes the header.
     * Lines with eotstatus null or non-negative are counted; negative ones are left out. Example:
     * totals 30 and 20 plus a line with eotstatus -1 give total 50 and dtl_lines 2. When the
     * lookup finds no lines, both become 0.
     */
    public void updateSaMoney(SaGroupBill saGroupBill) {

        List<SaGroupBillDtl> saGroupBillDtls = dao.findByProperty(SaGroupBillDtl.class, "salesid", saGroupBill.getSalesid());

        if (!ObjectHelper.isNULL(saGroupBillDtls)) {
            BigDecimal totalOfDoc = BigDecimal.ZERO;
            Long dtlLines = 0l;
            for (SaGroupBillDtl saGroupBillDtl : saGroupBillDtls) {
                if ((saGroupBillDtl.getEotstatus() == null) || (saGroupBillDtl.getEotstatus() >= 0)) {
                    BigDecimal totalOfDtl = saGroupBillDtl.getTotal_line();
                    totalOfDoc = totalOfDoc.add(totalOfDtl);

                    dtlLines++;
                }
            }
            saGroupBill.setTotal(totalOfDoc);
            saGroupBill.setDtl_lines(dtlLines);
        } else {
            saGroupBill.setTotal(BigDecimal.ZERO);
            saGroupBill.setDtl_lines(0l);
        }
        dao.update(saGroupBill);


    }

    /**
     * Checks every stored line of the bill with the ComeFrom.SA overload and throws for the first
     * line it reports true for; otherwise returns false. A null bill returns false without any
     * lookup.
     */
    private boolean isLosedStIo(SaGroupBill saGroupBill) throws Exception {
        if (saGroupBill == null) {
            return false;
        }
        List<SaGroupBillDtl> saGroupBillDtls = getDao().findByProperty(SaGroupBillDtl.class, "salesid", saGroupBill.getSalesid());
        for (int i = 0; i < saGroupBillDtls.size(); i++) {
            SaGroupBillDtl saGroupBillDtl = saGroupBillDtls.get(i);
            Long salesdtlid = saGroupBillDtl.getSalesdtlid();
            boolean isLosed = isLosedStIo(ComeFrom.SA, salesdtlid);
            if (isLosed) {
                throw new EOTException("销售细单ID" + salesdtlid + ",没有找到对应的临时出入库单");
            }
        }
        return false;
    }

    /**
     * 检查某来源单据在临时出入库流水和库存明细中的记录
     *
     * @param comefrom 单据类型
     * @param sourceid 来源ID
     * @return true 临时出入库流水和库存明细中都有记录 false 其他情况
     * @throws Exception e
     */
    public boolean isLosedStIo(Long comefrom, Long sourceid) throws Exception {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("comefrom", comefrom);
        params.put("sourceid", sourceid);
        //查找临时出入库表是否有数据
        List ioRecordTmps = getDao().findByParamMaps(IORecordTmp.class, params);
        // With no temporary rows for the source, the result is false at once. The posted-record
        // lookup runs only when temporary rows exist, using the same comefrom and sourceid map.
        if (ioRecordTmps == null || ioRecordTmps.size() == 0) {
            return false;
        }
        List ioRecords = getDao().findByParamMaps(IORecord.class, params);
        if (ioRecords != null && ioRecords.size() != 0) {
            return true;
        }
        return false;
    }

    /**
     * Fixes stock for one group bill line. genstout gives the temporary stock-out record for the
     * line under GROUP_SA, and fix assigns stock to it using the extra condition held in wheres. A
     * false result from fix becomes an EOTException mentioning stock shortage, batch sales limits
     * or missing default locations.
     */
    public void aotufix(SaGroupBill sadoc, SaGroupBillDtl sadtl) throws Exception {
        Long customid = sadoc.getCustomid();
        // norigidcontrol is set to 1, so the customer and banned-customer filter below is never
        // built and wheres keeps its initial value.
        Long norigidcontrol = 1l;
        String wheres = "";
        if (customid != null) {
            if (!norigidcontrol.equals(1l)) {
                wheres = "((nvl(limitid,0) = 0 and nvl(limitcustomsetid,0) = 0 ) or" +
                        "   limitid = " + customid +
                        "  or  " +
                        "  limitcustomsetid in (select setid from pub_custom_set_dtl where customid = " + customid + "))" +
                        "and (" + " bannedCustomerID is null or bannedCustomerID <> " + customid + " and " +
                        "bannedCustomerID not in (" +
                        "select setid from pub_custom_set_dtl where customid = " + customid + "))";
            }
        }
        //按条件自动修补
        IORecordTmp iodcotmp = genstout(ComeFrom.GROUP_SA, sadtl.getSalesdtlid());
        // Stock is fixed as the user returned by getErpServerUser, not as the person saving the
        // bill.
        Employee employee = getErpServerUser();
        boolean fix = fix(iodcotmp, employee, wheres);
        if (!fix) {
            throw new EOTException("库存不足，请修改销售数量！可能因为有批次限销控制或者没有定义缺省散件移位货位！");
        }
    }

    /**
     * Advances a bill by one chain level per call. It locks the bill, rejects calls after the
     * month-end cutoff or for a bill without lines, and takes the lowest unfinished record. With
     * no unfinished record, it only marks the bill confirmed with usestatus 1. Otherwise it
     * creates and confirms a shipping at the selling entry. For the final customer level it then
     * closes the record and the bill. For other levels it builds a purchase contract at the buying
     * entry, signs it, sends both documents to WMS and sets usestatus 3.
     */
    public SaGroupBill confirm(SaGroupBill oldsaGroupBill) throws Exception {

        SaGroupBill saGroupBill = oldsaGroupBill;
        try {
            Long salesid = oldsaGroupBill.getSalesid();
            // The bill is re-read with a row lock by salesid. The passed object only supplies the
            // id, and concurrent confirms of the same bill wait for each other.
            saGroupBill = (SaGroupBill) dao.findByPKWithLock(SaGroupBill.class, "salesid", salesid);
            Long usestatus = saGroupBill.getUsestatus();

            if (usestatus == null) {
                usestatus = 2l;
            }
            if (usestatus.equals(1l)) {
            }
            // Month-end cutoff check. The query returns a row when the database time is past 17:00
            // on the last day of the month. At 17:30 that day the difference is positive and
            // confirmation is blocked; at 16:59, or on any earlier day, no row comes back.
            String sql1 = "select 1 from dual where sysdate-to_date(to_char(last_day(sysdate), 'yyyy-mm-dd')||' 17:00:00','yyyy-mm-dd hh24:mi:ss') >0";
            List list1 = dao.executeSelect(sql1);
            if (list1 != null && list1.size() > 0)
                throw new EOTException("每月最后一天17点后禁止使用此功能！");
            List<SaGroupBillDtl> saGroupBillDtls = getDao().findByProperty(SaGroupBillDtl.class, "salesid", saGroupBill.getSalesid());
            if (saGroupBillDtls == null || saGroupBillDtls.size() < 1) {
                throw new EOTException("该开票单没有细单不能确定！！！");
            }

            // Only unfinished rows count, with a null finishflag read as 0. Ascending busilevel
            // puts the next level to process first.
            String sql = "select *\n" +
                    "  from bms_groupbill_entry_record t\n" +
                    " where t.salesid =" + salesid + "\n" +
                    "   and nvl(t.finishflag, 0) = 0\n";

            sql += " order by t.busilevel asc";
            List list = dao.executeSelect(sql);


            // With no unfinished level left, the bill is confirmed directly, and the bill's input
            // person is recorded as the confirming person.
            if (list == null || list.size() < 1) {
                saGroupBill.setConfirmdate(getServerDate());
                saGroupBill.setUsestatus(1l);
                saGroupBill.setConfirmanid(saGroupBill.getInputmanid());
                dao.update(saGroupBill);
                return saGroupBill;
            }
            EOTMap reMap = (EOTMap) list.get(0);
            Long busilevel = reMap.getLong("busilevel");
            Long charecordid = reMap.getLong("seqid");
            Long chainid = reMap.getLong("chainid");
            Long fromentryid = reMap.getLong("fromentryid");
            Long toentryid = reMap.getLong("toentryid");
            Long fromstorageid = reMap.getLong("fromstorageid");
            Long tostorageid = reMap.getLong("tostorageid");
            Long tostorerid = reMap.getLong("tostorerid");
            Long sainputmanid = reMap.getLong("sainputmanid");
            Long saconfirmmanid = reMap.getLong("saconfirmmanid");
            Long suinputmanid = reMap.getLong("suinputmanid");
            // genSales builds the shipping from the selling level to the buying level's company.
            // The confirm overload then runs as the selling level's confirm person, with autokeep
            // 1, checkPrice 1, autoSaProSet 0 and the WMS push enabled.
            SalesShipping salesShipping = genSales(saGroupBill, saGroupBillDtls, fromentryid, toentryid, fromstorageid, busilevel, sainputmanid);
            Employee employee = (Employee) dao.findByPK(Employee.class, "employeeid", saconfirmmanid);
            Map saMap = confirm(employee, salesShipping, 1l, 1l, 0l, true);
            // A null toentryid is the extra customer row written by gengroupEntryRel. Once its
            // shipping is confirmed, the row is marked finished and the bill is closed, with no
            // purchase contract.
            if (toentryid == null) {
                sql = "update bms_groupbill_entry_record t set t.finishflag=1 where seqid=" + charecordid + "";
                dao.executeUpdate(sql);
                saGroupBill.setChainid(chainid);
                saGroupBill.setConfirmdate(getServerDate());
                saGroupBill.setUsestatus(1l);
                saGroupBill.setConfirmanid(saGroupBill.getInputmanid());
                dao.update(saGroupBill);
                return saGroupBill;
            }

            // The purchase contract is raised in the buying entry, with the selling entry's
            // company as supplier. It starts in INITIAL status, is valid from the server date to
            // one month later, and is signed later through signCon.
            SuConDoc suConDoc = new SuConDoc();


            suConDoc.setStorerid(tostorerid);
            suConDoc.setEntryid(toentryid);
            Entry fromentry = (Entry) dao.findByPK(Entry.class, "entryid", fromentryid);
            Long supplyid = fromentry.getEntrycompanyid();
            // The supplier company row is read with a lock only so its name can be copied onto the
            // contract.
            Company company = (Company) getDao().findByPKWithLock(Company.class, "companyid", supplyid);
            suConDoc.setSupplyname(company.getCompanyname());

            suConDoc.setUsestatus(SuConUsestatus.INITIAL);
            suConDoc.setInputmanid(suinputmanid);
            suConDoc.setCredate(dao.getServerSysDate());
            suConDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
            suConDoc.setUsestatus(SuConUsestatus.INITIAL);
            suConDoc.setSourcetype(0l);
            suConDoc.setAgentflag(0l);
            suConDoc.setAgentid(saGroupBill.getAgentid());
            suConDoc.setSupplyid(supplyid);
            suConDoc.setContracttype(1L);
            suConDoc.setValidbegdate(dao.getServerSysDate());
            suConDoc.setMemo("货权转移");

            // Calendar.add with MONTH clamps to the last valid day. A start on the 31st before a
            // 30-day month therefore ends on the 30th.
            Date sysdate = dao.getServerSysDate();
            Calendar calender = Calendar.getInstance();
            calender.setTime(sysdate);
            calender.add(Calendar.MONTH, 1);
            Date enddate = calender.getTime();

            suConDoc.setValidenddate(enddate);

            suConDoc.setFmid(saGroupBill.getFmid());
            suConDoc.setExchange(saGroupBill.getExchange());
            suConDoc.setImportflag(1l);
            suConDoc.setArrivedate(dao.getServerSysDate());

            // The entrusted person is the first employee returned who holds a license of type
            // SAENTRUST issued in the buying entry for the supplier company, read from the
            // EMPLOYEEID key. When none is found, the field stays empty.
            String outEmployeeWhere = "exists(select e.employeeid\n" +
                    "  from GSP_COMPANY_EMPLOYEE e\n" +
                    " where e.employeeid=model.employeeid " +
                    " and e.licenseid in (select a.licenseid\n" +
                    "                         from gsp_company_license a, gsp_license_type b\n" +
                    "                        where a.licensetypeid = b.licensetypeid\n" +
                    "                          and a.entryid =" + toentryid +
                    "                          and b.type =" + LicenseType_type.SAENTRUST + "\n" +
                    "                          and a.companyid =" + supplyid + "))";
            sql = "select model.employeeid from pub_employee model ,pub_company dept, gpcs_placepoint retailStore where model.deptid=dept.companyid and model.placepointid=retailStore.Placepointid(+) and (nvl(model.selfflag,0)!=1) and " + outEmployeeWhere;
            List<Map> employeeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
            if (!ObjectHelper.isNULL(employeeList)) {
                Map map = employeeList.get(0);
                if (!ObjectHelper.isNULL(map.get("EMPLOYEEID"))) {
                    Long employeeid = Long.valueOf(map.get("EMPLOYEEID").toString());
                    suConDoc.setEntrustmanid(employeeid);
                }
            }
            dao.save(suConDoc);


            // BMS_GROUP_CON_REL ties this level's shipping, the chain record and the new contract
            // to the group bill, which is stored as SABILLID.
            Long seqid = getSeqValue("BMS_GROUP_CON_REL_SEQ");
            sql = "insert into BMS_GROUP_CON_REL (seqid,SALESID,CHAINID,CHALEVEL,CHARECORDID,SUCONID,SABILLID) values(" + seqid + "," + salesShipping.getSalesid() + "," + chainid + "," + busilevel + "," + charecordid + "," + suConDoc.getSuconid() + "," + salesid + ")";
            dao.executeUpdate(sql);
            List suCondtls = new ArrayList();
            // The limit customer for the contract lines is the buyer one level further down. If
            // that next row has no target entry, it is the bill's customer; otherwise it is the
            // next row's target entry company. If no next row exists, it stays null.
            Long limitcustomid = null;
            Long level = busilevel + 1;

            sql = "select t.toentryid\n" +
                    "  from bms_groupbill_entry_record t\n" +
                    " where t.salesid =" + salesid + "\n" +
                    "   and  t.busilevel = " + level + "\n";

            List toentrylist = dao.executeSelect(sql);
            if (toentrylist != null && toentrylist.size() > 0) {
                EOTMap toentryMap = (EOTMap) toentrylist.get(0);
                Long cusentryid = toentryMap.getLong("toentryid");
                if (cusentryid == null) {
                    limitcustomid = saGroupBill.getCustomid();
                } else {
                    Entry cusEntry = (Entry) dao.findByPK(Entry.class, "entryid", cusentryid);
                    limitcustomid = cusEntry.getEntrycompanyid();
                }
            }

            BigDecimal suDocTotal = BigDecimal.ZERO;
            // One contract line is made per group bill line. Each is priced from the shipping line
            // made for it, then linked back to the group line through genReldtl.
            for (int i = 0; i < saGroupBillDtls.size(); i++) {
                SaGroupBillDtl saGroupBillDtl = saGroupBillDtls.get(i);
                Long goodsid = saGroupBillDtl.getGoodsid();


                SuConDtl suConDtl = new SuConDtl();
                suConDtl.setLimitid(limitcustomid);
                suConDtl.setStorageid(tostorageid);
                suConDtl.setUsestatus(SuConUsestatus.INITIAL);
                suConDtl.setSuconid(suConDoc.getSuconid());
                suConDtl.setGoodsid(saGroupBillDtl.getGoodsid());
                Long batchid = saGroupBillDtl.getBatchid();
                // The line's batch must exist. Its memo is copied, and its oldbatchid, when set,
                // is carried as sagroup_batchid in place of the line's own batch.
                BatchNumber batchNumber = (BatchNumber) dao.findByPK(BatchNumber.class, "batchid", batchid);
                String batchmemo = batchNumber.getBatchmemo();
                Long sagroup_batchid = batchNumber.getOldbatchid() == null ? saGroupBillDtl.getBatchid() : batchNumber.getOldbatchid();
                if (batchmemo != null) {
                    suConDtl.setBatchmemo(batchmemo);
                }
                suConDtl.setSagroup_batchid(sagroup_batchid);
                // The purchase person defaults to the buying level's purchase input person. Only
                // when that id matches no Employee does getSupplyerMan supply both a person and a
                // department, for the bill's entry and the goods.
                suConDtl.setSupplyerid(suinputmanid);
                Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", saGroupBillDtl.getGoodsid());
                suConDtl.setTaxrate(goods.getSupplytaxrate());

                Employee supplyer = (Employee) dao.findByPK(Employee.class, "employeeId", suinputmanid);
                if (supplyer != null) {
                    suConDtl.setDeptid(supplyer.getDeptid());
                } else {
                    Map supplyerManMap = getSupplyerMan(saGroupBill.getEntryid(), saGroupBillDtl.getGoodsid());
                    if (supplyerManMap != null) {
                        Employee supplyerMan = (Employee) supplyerManMap.get("supplyerMan");
                        Dept dept = (Dept) supplyerManMap.get("dept");
                        suConDtl.setSupplyerid(supplyerMan.getEmployeeId());
                        suConDtl.setDeptid(dept.getDeptId());
                    }
                }

                BigDecimal goodsqty = saGroupBillDtl.getGoodsqty();
                BigDecimal unitprice = saGroupBillDtl.getUnitprice();
                Long groupdtlid = saGroupBillDtl.getSalesdtlid();
                // The purchase price is taken from the first bms_sa_dtl row whose grouporderdtlid
                // is this group line; genSales sets that link. If no row is found, the group
                // line's own price is used. total_line = quantity × that price, e.g. 4 × 10.00 =
                // 40.00, and it is added to the contract total.
                String sqldtl = "select unitprice from bms_sa_dtl dtl where dtl.grouporderdtlid=" + groupdtlid;
                EOTMap map = new EOTMap();
                List dtllist = dao.executeSelect(sqldtl, map);
                if (dtllist != null && dtllist.size() != 0) {
                    EOTMap samap = (EOTMap) dtllist.get(0);
                    unitprice = samap.getBigDecimal("unitprice");
                }
                BigDecimal total_line = DoubleArith.mul(goodsqty, unitprice);
                suDocTotal = suDocTotal.add(total_line);
                // getRefSuPrice returns six reference prices, copied in order to the lowest, last,
                // supplier last, wholesale, retail and cretail prices.
                BigDecimal refprice[] = new BigDecimal[6];
                refprice = getRefSuPrice(toentryid, goodsid, supplyid);
                suConDtl.setLowestprice(refprice[0]);
                suConDtl.setLastprice(refprice[1]);
                suConDtl.setSupplylastprice(refprice[2]);
                suConDtl.setWholesaleprice(refprice[3]);
                suConDtl.setRetailprice(refprice[4]);
                suConDtl.setCretailprice(refprice[5]);
                Long gyl = saGroupBill.getChainid() == null ? 0L : saGroupBill.getChainid();
                // Chains 1, 21 and 141 take their price from exactly one active SuHighSet row for
                // this goods, supplier and agent with entryid 181; no row or several rows stop
                // confirmation. The refund is what remains of total_line after the base and tax
                // parts. Example: quantity 10, total_line 100.00, base price 6 and tax unit 1 give
                // 60.00 and 10.00, so refundmoney is 30.00. A missing base price sets refundmoney
                // to 0.
                if (gyl.equals(1L) || gyl.equals(21L) || gyl.equals(141l)) {
                    String hql = "From SuHighSet  as  s  where s.goodsid=" + goods.getGoodsid() +
                            " and  s.usestatus=1 and entryid=181 and  s.supplyid=" + supplyid + " and s.agentid=" + saGroupBill.getAgentid() + "";
                    List suHighList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SuHighSet.class);
                    if (suHighList == null || suHighList.size() != 1) {
                        throw new EOTException("没有找到供应商ID【" + supplyid + "】货品ID【" + goods.getGoodsid() + "】对应的采购政策，不允许采购");
                    }
                    SuHighSet suHighSet = (SuHighSet) suHighList.get(0);
                    BigDecimal baseprice = suHighSet.getBaseprice();
                    // The contract unit price becomes the policy's highmoney, while total_line and
                    // the contract total keep the amount computed from the shipping price.
                    suConDtl.setUnitprice(suHighSet.getHighmoney());
                    suConDtl.setBaseprice(baseprice);
                    suConDtl.setTaxesunitprice(suHighSet.getTaxesunit());
                    suConDtl.setHighpriceflag(1L);
                    suConDtl.setSu_highid(suHighSet.getSuhighpriceid());
                    suConDtl.setRefundprice(suHighSet.getBackprice());
                    BigDecimal base_total_line = DecimalHelper.multi(goodsqty, baseprice, 2);
                    suConDtl.setBase_total_line(base_total_line);
                    BigDecimal taxes_total_line = DecimalHelper.multi(goodsqty, suHighSet.getTaxesunit(), 2);
                    suConDtl.setTaxes_total_line(taxes_total_line);
                    BigDecimal refundmoney = DecimalHelper.sub(DecimalHelper.sub(total_line, base_total_line, 2), taxes_total_line, 2);
                    if (ObjectHelper.isNULL(baseprice)) refundmoney = BigDecimal.ZERO;
                    suConDtl.setRefundmoney(refundmoney);

                } else if (gyl.equals(81L) || gyl.equals(101L) || gyl.equals(121l)) {
                    // Chains 81, 101 and 121 split the price using sub-system parameters hkh_zc1
                    // and hkh_zc2, which must parse as numbers; the batch unit price must be set.
                    // Example: unit price 10, zc1 1, batch cost 7, zc2 0.5 and quantity 4 give a1
                    // = 10 × 1 − 7 = 3, refundprice a2 = 1.500000, refundmoney a3 = 6.00, and
                    // taxesunitprice = 10 − 7 − 1.5 = 1.5.
                    String hkh_zc1 = getSubSysParam(saGroupBill.getEntryid(), "hkh_zc1");
                    String hkh_zc2 = getSubSysParam(saGroupBill.getEntryid(), "hkh_zc2");
                    BigDecimal zc1 = new BigDecimal(hkh_zc1) == null ? BigDecimal.ZERO : new BigDecimal(hkh_zc1);
                    BigDecimal zc2 = new BigDecimal(hkh_zc2) == null ? BigDecimal.ZERO : new BigDecimal(hkh_zc2);
                    BigDecimal a1 =
                            unitprice
                                    .multiply(zc1)
                                    .subtract(batchNumber.getUnitprice());

                    BigDecimal a2 = a1.multiply(zc2).setScale(
                            6,
                            BigDecimal.ROUND_HALF_UP);

                    BigDecimal a3 = a2.multiply(goodsqty).setScale(
                            2,
                            BigDecimal.ROUND_HALF_UP);


                    suConDtl.setRefundmoney(a3);
                    suConDtl.setRefundprice(a2);
                    suConDtl.setBaseprice(batchNumber.getUnitprice());
                    BigDecimal sj = unitprice.subtract(batchNumber.getUnitprice()).subtract(a2);
                    suConDtl.setHighpriceflag(1l);
                    suConDtl.setTaxesunitprice(sj);
                    suConDtl.setUnitprice(unitprice);

                } else
                    suConDtl.setUnitprice(unitprice);

                String hql = "";
                suConDtl.setSuconid(suConDoc.getSuconid());
                // Quantity, unit, pack size, use quantity and total_line are filled only when the
                // goods has a base unit with baseflag 1; the first such row is used. goodsuseqty
                // is goodsqty divided by baseunitqty at six decimals, e.g. 24 / 12 = 2.000000.
                hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =" + goods.getGoodsid() + "";
                List goodsunitlist = dao.executeHqlSelect(hql);
                if (goodsunitlist.size() > 0) {
                    GoodsUnit goodsUnit = (GoodsUnit) goodsunitlist.get(0);
                    BigDecimal goodsuseqty = DoubleArith.div(goodsqty, goodsUnit.getBaseunitqty(), 6);
                    suConDtl.setGoodsqty(goodsqty);
                    suConDtl.setGoodsuseunit(goodsUnit.getGoodsunit());
                    suConDtl.setUsepacksize(goodsUnit.getBaseunitqty());
                    suConDtl.setGoodsuseqty(goodsuseqty);
                    suConDtl.setTotal_line(total_line);
                }

                // grouporderdtlid points the contract line at its group line. genReldtl records
                // the same pair with this busilevel, and genSales reads it back at the next level
                // to find the received batch.
                suConDtl.setGrouporderdtlid(saGroupBillDtl.getSalesdtlid());
                suConDtl.setGoodsdtlid(saGroupBillDtl.getGoodsdtlid());
                dao.save(suConDtl);
                Long redtlid = getSeqValue("BMS_GROUP_CON_DTL_REL_SEQ");
                genReldtl(redtlid, suConDtl.getSucondtlid(), busilevel, saGroupBillDtl.getSalesdtlid());
                suCondtls.add(suConDtl);
            }
            // The header total is the sum of the shipping-based line totals computed in the loop,
            // whichever branch priced each line.
            suConDoc.setTotal(suDocTotal);
            dao.update(suConDoc);


            // signCon gets an empty map. prepay is therefore stored as null and sendToApp finds no
            // wf_name, so the contract is signed through dosignCon even when some lines are marked
            // IN_APPROVE.
            Map params = new HashMap();
            signCon(suConDoc, params);
            Long agentid = saGroupBill.getAgentid();
            Long gyl = saGroupBill.getChainid();
            if (agentid != null && gyl != null) {
                if (gyl == 1L) {

                }
            }
            sql = "select * from  bms_st_io_doc_tmp c where c.sourcetable = 2 and c.credate>sysdate-1";
            List stiolist = dao.executeSelect(sql);
            // trid is the dispatch order created by the shipping confirm. Its details give the
            // outbound data and the signed contract gives the inbound data; both go in one request
            // with autofinishflag 1.
            Long trid = (Long) saMap.get("trid");
            List<List> saList = getsaList(trid, salesShipping.getEntryid());
            Map sendwmsMap = new HashMap();
            sendwmsMap.put("sa", saList);
            List<Map> suList = getsuList(suConDoc, suCondtls);
            sendwmsMap.put("su", suList);
            sendwmsMap.put("autofinishflag", "1");
            Map<String, Object> map1 = callWmsWebservice.saGroupBilltoWms(sendwmsMap, getDefaultWmsPath());
            // The reply carries CANCANCE and RESULT. A false CANCANCE aborts with RESULT as the
            // message, before the bill status changes.
            boolean canCance = (Boolean) map1.get("CANCANCE");
            String result = (String) map1.get("RESULT");
            if (!canCance) {
                throw new EOTException(result);
            }

            // usestatus 3 marks a bill whose current level has been sent onward. On this path the
            // method leaves the record's finishflag unchanged.
            saGroupBill.setChainid(chainid);
            saGroupBill.setUsestatus(3l);
            dao.update(saGroupBill);

            return saGroupBill;
        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            }
            e.printStackTrace();
            throw new EOTException("确定失败");
        }


    }


    private BatchNumber findByPK(Class<BatchNumber> entityClass, String propertyName, Long batchid) {
        return null;
    }

    /**
     * Creates and saves the shipping for one level. The seller is the from entry, and the customer
     * is the entry-customer row there for the to entry's company. Every line uses the from
     * storage, and each line has its stock fixed right after it is saved. The customer row and
     * every goods row must have gspusestatus 1; otherwise an EOTException stops the build.
     */
    private SalesShipping genSales(SaGroupBill saGroupBill, List<SaGroupBillDtl> saGroupBillDtls, Long fromentryid, Long toentryid, Long fromstorageid, Long busilevel, Long sainputmanid) throws Exception {
        Entry toentry = (Entry) dao.findByPK(Entry.class, "entryid", toentryid);
        Long companyid = toentry.getEntrycompanyid();
        SalesShipping salesShipping = new SalesShipping();
        try {
            String sql = "select entrycustomerid from pub_entry_customer where entryid=" + fromentryid + " and nvl(gspusestatus,0)=1 and customid=" + companyid + "";
            List cuslist = dao.executeSelect(sql);
            if (cuslist == null || cuslist.size() < 1)
                throw new EOTException("供应链对应的核算账套ID(" + toentryid + ")没有首营！！！");
            EOTMap cusMap = (EOTMap) cuslist.get(0);
            Long entrycustomerid = cusMap.getLong("entrycustomerid");
            EntryCustomer entryCustomer = (EntryCustomer) dao.findByPK(EntryCustomer.class, "entrycustomerid", entrycustomerid);


            salesShipping.setUsestatus(2l);
            Customer customer = (Customer) dao.findByPK(Customer.class, "customid", companyid);
            // The department comes from sub-system parameter SaGroupBillToDeptid. A missing or
            // non-numeric value is only printed, and deptid is left unset.
            try {

                // 集团订单业务类型配置的部门
                String deptidStr = getSubSysParam(getSubsystemid(), "SaGroupBillToDeptid");
                salesShipping.setDeptid(Long.valueOf(deptidStr));

            } catch (Exception e) {
                e.printStackTrace();
            }
            salesShipping.setCustomname(customer.getCustomname());
            salesShipping.setExchange(saGroupBill.getExchange());
            salesShipping.setAgentid(saGroupBill.getAgentid());
            // The customer id comes from the entry-customer row, while the name comes from the
            // Customer row of the to entry's company.
            salesShipping.setCustomid(entryCustomer.getCustomid());
            salesShipping.setCredate(getServerDate());
            salesShipping.setSa_mode(saGroupBill.getSa_mode());
            salesShipping.setSalerid(saGroupBill.getSalerid());

            salesShipping.setSalesdeptid(saGroupBill.getSalesdeptid());
            salesShipping.setSatypeid(saGroupBill.getSatypeid());
            salesShipping.setEntrustmanid(saGroupBill.getEntrustmanid());
            salesShipping.setEntryid(fromentryid);
            salesShipping.setInvtype(saGroupBill.getInvtype());
            salesShipping.setSuentrustmanid(saGroupBill.getSuentrustmanid());
            salesShipping.setTargetposid(saGroupBill.getTargetposid());
            // Header total and line count are copied from the group bill, not recomputed from the
            // prices set on the new lines below.
            salesShipping.setDtl_lines(saGroupBill.getDtl_lines());
            salesShipping.setTotal(saGroupBill.getTotal());
            salesShipping.setDelivermethod(saGroupBill.getDelivermethod());
            salesShipping.setInputmanid(sainputmanid);
            salesShipping.setSettletypeid(saGroupBill.getSettletypeid());
            salesShipping.setStsetid(saGroupBill.getStsetid());
            salesShipping.setFmid(saGroupBill.getFmid());

            dao.save(salesShipping);
            for (int i = 0; i < saGroupBillDtls.size(); i++) {
                SaGroupBillDtl saGroupBillDtl = saGroupBillDtls.get(i);
                SalesShippingDtl salesdtl = new SalesShippingDtl();
                Long goodsid = saGroupBillDtl.getGoodsid();
                String goodssql = "select entrygoodsid from pub_entry_goods where entryid =" + toentryid + " and nvl(gspusestatus,0)=1 and goodsid=" + goodsid + "";
                List goodslist = dao.executeSelect(goodssql);
                if (goodslist == null || goodslist.size() < 1)
                    throw new EOTException("供应链对应的核算账套ID(" + toentryid + ")产品ID(" + goodsid + ")没有首营！！！");
                // At level 1, the line takes the group line's batch, after the temporary stock-out
                // rows with source type 99 for the group line are cleared. Higher levels take the
                // batch received at the level before. That batch comes from the rgtype 1 receipt
                // line for the contract line that genReldtl linked to this group line at busilevel
                // − 1. If none is found, batchid stays null.
                if (busilevel.equals(1l)) {
                    delstout(99L, saGroupBillDtl.getSalesdtlid());
                    salesdtl.setBatchid(saGroupBillDtl.getBatchid());
                } else {
                    Long chalevel = busilevel - 1;
                    sql = "select c.batchid\n" +
                            "  from bms_st_rg_doc a, bms_st_rg_dtl b, bms_su_dtl c, bms_su_con_dtl d,BMS_GROUP_CON_DTL_REL e\n" +
                            " where a.rgtype = 1\n" +
                            "   and a.rgid = b.rgid\n" +
                            "   and b.targetsourceid = c.sudocdtlid\n" +
                            "   and b.sucondtlid = d.sucondtlid\n" +
                            "   and d.sucondtlid=e.sucondtlid\n" +
                            "   and e.salesdtlid=:salesdtlid\n" +
                            "   and e.chalevel=:chalevel";
                    Map params = new HashMap();
                    params.put("chalevel", chalevel);
                    params.put("salesdtlid", saGroupBillDtl.getSalesdtlid());
                    List qtylst = dao.executeSelect(sql, params);
                    if (qtylst != null && qtylst.size() > 0) {
                        EOTMap map = (EOTMap) qtylst.get(0);
                        Long batchid = map.getLong("batchid");
                        salesdtl.setBatchid(batchid);
                    }
                }
                salesdtl.setGoodsid(saGroupBillDtl.getGoodsid());
                salesdtl.setGoodsdtlid(saGroupBillDtl.getGoodsdtlid());
                salesdtl.setLotid(saGroupBillDtl.getLotid());
                salesdtl.setStorageid(fromstorageid);
                // The selling price comes from getSaGoodsPrice for the entry customer, falling
                // back to the group line's price when that returns none. total_line = price ×
                // quantity and notaxmoney = total_line / (1 + tax rate) at two decimals. Example:
                // 10 × 3 = 30, and 30 / 1.13 ≈ 26.55.
                SaGoodsPriceResult saGoodsPriceResult = salesShippingService.getSaGoodsPrice(entryCustomer.getCustomid(), saGroupBillDtl.getGoodsid(), entryCustomer.getEntryid(), null);
                salesdtl.setPriceid(saGoodsPriceResult.getPriceid());
                BigDecimal unitprice = saGoodsPriceResult.getPrice();
                if (unitprice == null)
                    unitprice = saGroupBillDtl.getUnitprice();
                salesdtl.setUnitprice(unitprice);
                salesdtl.setTotal_line(unitprice.multiply(saGroupBillDtl.getGoodsqty()));
                salesdtl.setGoodsstatusid(saGroupBillDtl.getGoodsstatusid());
                salesdtl.setGoodsqty(saGroupBillDtl.getGoodsqty());
                salesdtl.setGoodsuseunit(saGroupBillDtl.getGoodsuseunit());
                salesdtl.setGoodsuseqty(saGroupBillDtl.getGoodsuseqty());
                salesdtl.setSalesid(salesShipping.getSalesid());
                salesdtl.setGrouporderdtlid(saGroupBillDtl.getSalesdtlid());
                salesdtl.setReqprintquflag(entryCustomer.getReqprintquflag());
                salesdtl.setTaxrate(saGroupBillDtl.getTaxrate());
                salesdtl.setAgentid(saGroupBillDtl.getAgentid());
                salesdtl.setProject(saGroupBillDtl.getProject());
                BigDecimal notaxmoney = DoubleArith.div(unitprice.multiply(saGroupBillDtl.getGoodsqty()), DoubleArith.add(BigDecimal.ONE, saGroupBillDtl.getTaxrate()), 2);
                salesdtl.setNotaxmoney(notaxmoney);
                // Each line is saved before its stock is fixed, so aotufix works with a stored
                // salesdtlid. A fix failure aborts the whole shipping.
                dao.save(salesdtl);
                aotufix(salesShipping, salesdtl);
            }
            return salesShipping;
        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("生成销售发货单失败");
        }
    }

    /**
     * Builds the inbound contract data through sendSuConToWms. Failures other than EOTException
     * become a generic EOTException.
     */
    private List<Map> getsuList(SuConDoc suConDoc, List<SuConDtl> suCondtls) throws Exception {
        List<Map> resultList = new ArrayList<Map>();
        try {
            resultList = sendSuConToWms(suConDoc, suCondtls, true);
            return resultList;
        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("获取采购订单下发数据失败");
        }
    }

    /**
     * Returns one list of outbound rows per dispatch detail of trid, skipping details whose
     * storage checkCanSend rejects for the entry. Each remaining detail is checked with
     * checkOutToWmsInfo before sendSaOutToWms writes its backup rows and marks it sent. A detail
     * with no outbound rows adds a null entry.
     */
    private List getsaList(Long trid, Long entryid) throws Exception {
        List resultList = new ArrayList();
        try {
            List<TrOrderDetail> trdtlList = getDao().findByProperty(TrOrderDetail.class, "trid", trid);
            for (TrOrderDetail trdtl : trdtlList) {

                if (!checkCanSend(trdtl.getStorageid(), entryid)) {
                    continue;
                }
                checkOutToWmsInfo(ComeFrom.SA, trdtl.getTrdtlid());
                List<Map> list = sendSaOutToWms(trdtl.getTrdtlid(), entryid, true);
                resultList.add(list);
            }
            return resultList;
        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("获取销售发货单下发数据失败");
        }
    }

    /**
     * Confirms a temporary shipping. It locks the shipping and checks status, special-control
     * receipts, prices and temporary stock-out rows, then pushes missing master data to WMS, books
     * credit and creates the dispatch order. For fix_mode 1 it also fixes and posts the stock-out.
     * It then marks the shipping confirmed, creates settlement, voucher, plan and price records,
     * and returns a map holding the dispatch order id under trid.
     */
    public Map confirm(Employee employee, SalesShipping sadoc, Long autokeep, Long checkPrice, Long autoSaProSet, boolean wmsflag) throws Exception {
        try {
            // FlushMode.ALWAYS makes Hibernate flush pending changes before every query. The HQL
            // updates and lookups below therefore see the saves made earlier in this call.
            FlushMode oldflushmode = getDao().getSessionFactory().getCurrentSession().getFlushMode();
            getDao().getSessionFactory().getCurrentSession().setFlushMode(FlushMode.ALWAYS);
            Map resultMap = new HashMap();

            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——锁定总单数据！");
            // The shipping is locked, evicted and read again with a lock. The values below come
            // from the database row, not from a session copy the caller may have changed.
            sadoc = (SalesShipping) getDao().findByPKWithLock(SalesShipping.class, "salesid", sadoc.getSalesid());
            getDao().getSessionFactory().getCurrentSession().evict(sadoc);
            sadoc = (SalesShipping) getDao().findByPKWithLock(SalesShipping.class, "salesid", sadoc.getSalesid());
            Long customid = sadoc.getCustomid();
            Long agentid = sadoc.getAgentid();
            Long entryid = sadoc.getEntryid();
            Long salesid = sadoc.getSalesid();
            Long usestatus = sadoc.getUsestatus();
            Long approveflag = sadoc.getApproveflag();
            //检查单据状态
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——检查单据状态！");
            // Only shippings with no status or with status TMPED can be confirmed.
            if (usestatus != null && !usestatus.equals(PubConstant.sashippingConstant.TMPED))
                throw new EOTException("总单ID为" + salesid + "的销售发货单不是临时状态！");
            approveflag = approveflag == null ? 0l : approveflag;
            Long sa_mode = sadoc.getSa_mode();
            Long fix_mode = sadoc.getFix_mode();
            BigDecimal total = sadoc.getTotal();
            Long delivermethodid = sadoc.getDelivermethod();
            // If any line's goods carries the ephedrine special-control flag,
            // salesShippingService.checkReceived must pass for the entry before the confirm goes
            // on.
            String hql = "select dtl from SalesShippingDtl as dtl,Goods as goods where dtl.salesid =:salesid  and dtl.goodsid =goods.goodsid and goods.specialcontrol =:specialcontrol";
            Map params = new HashMap();
            params.put("salesid", salesid);
            GoodsConstant goodsConstant = PubConstant.goodsConstant;
            params.put("specialcontrol", GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE);
            List list = getDao().executeHqlSelect(hql, params);
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——检查单据销售回执！");
            if (list != null && list.size() > 0) {
                salesShippingService.checkReceived(entryid, sadoc);
            }

            //销售明细
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——锁定细单数据！");
            // The lines are locked as well, and at least one must exist.
            List dtllist = getDao().findByPropertyWithLock(SalesShippingDtl.class, "salesid", salesid);
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——检查细单条数！");
            if (dtllist == null || dtllist.size() <= 0)
                throw new EOTException("总单ID为" + salesid + "的销售发货细单没有找到！");

            //检查销售单价是否高于批发最低限价且低于国家零售价
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——价格检查！");
            // With checkPrice 1, every line's unit price must pass checkSA for the entry. The
            // first failing line stops confirmation, and its line id, goods id and price are
            // reported.
            if (checkPrice.equals(1l)) {
                for (int i = 0; i < dtllist.size(); i++) {
                    SalesShippingDtl sadtl = (SalesShippingDtl) dtllist.get(i);
                    Long goodsid = sadtl.getGoodsid();
                    BigDecimal price = sadtl.getUnitprice();
                    //价格校验
                    if (!checkSA(goodsid, price, entryid)) {
                        throw new EOTException("销售细单为:" + sadtl.getSalesdtlid() + "货品ID为:" + goodsid.toString() + ",价格为:" + price + "的销售单价应高于批发最低限价，低于国家零售价");
                    }
                }
            }
            //客户是否下传物流
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——检查客户是否下传物流！");
            // With wmsflag set, the customer and the delivery address are sent to WMS only when
            // their sent flags show they are missing. An empty targetposid skips the address.
            if (!getCompanySendFlag(customid)&&wmsflag) {
                sendCompanyToWms(customid, 1l);
            }
            //收货点是否下传物流
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——检查运输地址是否下传物流！");
            Long targetposid = sadoc.getTargetposid();
            if (!ObjectHelper.isNULL(targetposid) && !getTranposSendFlag(targetposid)&&wmsflag) {
                sendAddressToWms(targetposid, customid, 1l);
            }
            //临时出入库是否存在
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——检查临时出入库是否存在！");
            // Every line must already have a temporary stock-out row with comefrom SA and its
            // salesdtlid as source. With wmsflag set, goods not yet sent to WMS are pushed.
            for (int k = 0; k < dtllist.size(); k++) {
                SalesShippingDtl sadtl = (SalesShippingDtl) dtllist.get(k);
                Long salesdtlid = sadtl.getSalesdtlid();
                hql = "from IORecordTmp as iodoctmp where iodoctmp.comefrom =:comefrom and iodoctmp.sourceid=:sourceid";
                params = new HashMap();
                ComeFrom comefrom = PubConstant.comefrom;
                params.put("comefrom", ComeFrom.SA);
                params.put("sourceid", salesdtlid);
                List iodoctmplist = getDao().executeHqlSelect(hql, params);
                if (iodoctmplist == null || iodoctmplist.size() <= 0)
                    throw new EOTException("数据异常：销售细单ID为" + salesdtlid + "的记录，没有临时出库细单，不能确定。请检查！");
                Long goodsid = sadtl.getGoodsid();
                loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——检查货品是否下发物流！");
                if (!getGoodsSendFlag(goodsid)&&wmsflag) {
                    sendGoodsToWms(goodsid);
                }
            }

            //信誉额度处理
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——更新信誉额度，信誉天数");
            // Credit handling runs on the session's JDBC connection through doWork. The source
            // table and id are set on the shared service first. A failure inside is rethrown as
            // SQLException with the original message, and a missing total counts as 0.
            creditBillTmpService.setSourcetable("BMS_SA_DOC");
            creditBillTmpService.setSourceid(sadoc.getSalesid());
            total = total == null ? BigDecimal.ZERO : total;
            final String totalStr = total.toPlainString();
            getDao().getSessionFactory().getCurrentSession().doWork(new Work() {
                @Override
                public void execute(Connection conn) throws SQLException {
                    try {
                        creditBillTmpService.genCreditBillTmp(conn, totalStr, DateHelper.dateToString(dao.getServerSysDate()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new SQLException(e.getMessage());
                    }
                }
            });
            //调度单生成
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——生成调度单！");
            // gentr creates the dispatch order for the shipping with type 3. The session is then
            // flushed, so the dispatch details can be read by trid.
            TrOrder trorder = gentr(3L, salesid, employee);
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——生成调度单:"+trorder.getTrid());
            getDao().flush();
            if (trorder == null)
                throw new EOTException("生成调度单失败！");
            Long trid = trorder.getTrid();
            resultMap.put("trid", trid);
            List<TrOrderDetail> trdtlList = getDao().findByProperty(TrOrderDetail.class, "trid", trid);
            boolean signflag = false;
            boolean fixflag = false;
            boolean keepflag = false;
            // fix_mode 1 turns on signing, fixing and posting together. Any other value, or none,
            // leaves the dispatch order waiting.
            if (fix_mode != null && fix_mode.equals(1l)) {//立即出库
                signflag = true;
                fixflag = true;
                keepflag = true;
            }
            else {
                signflag = false;
                fixflag = false;
                keepflag = false;
            }
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——更新调度细单状态");
            //修补允许签单
            if (signflag) {
                // Signing marks every dispatch detail of trid as signed by this employee, at the
                // database time.
                hql = "update TrOrderDetail as trdtl set trdtl.signflowflag = 1,trdtl.signformman=:signformman,trdtl.signflowtime=sysdate where trdtl.trid = :trid";
                params = new HashMap();
                params.put("signformman", employee.getEmployeeId());
                params.put("trid", trid);
                getDao().executeHqlUpdate(hql, params);
            }
            //修补
            if (fixflag) {
                // Fixing moves the details through ALLOWFIX to FIXED, sets the related temporary
                // stock-out rows to FIXED, then runs genAfterFixOut for each detail. A dispatch
                // order without details stops confirmation at this point.
                hql = "update TrOrderDetail as trdtl set trdtl.preparestatus =:preparestatus,trdtl.allowmanid =:allowmanid,trdtl.allowtime=sysdate where trdtl.trid = :trid";
                params = new HashMap();
                Preparestatus preparestatus = PubConstant.preparestatus;
                params.put("preparestatus", Preparestatus.ALLOWFIX);
                params.put("allowmanid", employee.getEmployeeId());
                params.put("trid", trid);
                getDao().executeHqlUpdate(hql, params);
                hql = "update TrOrderDetail as trdtl set trdtl.preparestatus =:preparestatus,trdtl.consignmentmanid =:consignmentmanid,trdtl.configtime = sysdate where trdtl.trid =:trid";
                params = new HashMap();
                Preparestatus preparestatus1 = PubConstant.preparestatus;
                params.put("preparestatus", Preparestatus.FIXED);
                params.put("consignmentmanid", employee.getEmployeeId());
                params.put("trid", trid);
                getDao().executeHqlUpdate(hql, params);
                hql = "update IORecordTmp as iodoctmp set iodoctmp.preparestatus=:preparestatus where iodoctmp.trdtlid in(select trdtl.trdtlid from TrOrderDetail as trdtl where trdtl.trid=:trid) ";
                params = new HashMap();
                Preparestatus preparestatus2 = PubConstant.preparestatus;
                params.put("preparestatus", Preparestatus.FIXED);
                params.put("trid", trid);
                getDao().executeHqlUpdate(hql, params);
                if (trdtlList == null || trdtlList.size() <= 0)
                    throw new EOTException("总单ID为" + salesid + "的销售发货单没有生成调度细单！");
                for (int i = 0; i < trdtlList.size(); i++) {
                    TrOrderDetail trdtl = (TrOrderDetail) trdtlList.get(i);
                    genAfterFixOut(employee, trdtl, null);//出库移仓记账单生成
                }
            }

            //修补后出库记账
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——出库记账");
            // Posting needs both fix_mode 1 and autokeep 1, and calls keepOutTr for each dispatch
            // detail.
            if (keepflag && autokeep.equals(1l)) {
                if (trdtlList == null || trdtlList.size() <= 0)
                    throw new EOTException("总单ID为" + salesid + "的销售发货单没有生成调度细单！");
                for (int i = 0; i < trdtlList.size(); i++) {
                    TrOrderDetail trdtl = (TrOrderDetail) trdtlList.get(i);
                    if (trdtl == null)
                        throw new EOTException("总单ID为" + salesid + "的销售发货单没有生成调度细单！");
                    keepOutTr(trdtl, employee);
                }
            }

            //更新单据状态
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——更新状态");
            // The confirmer is recorded only when an employee is given. The confirm date is the
            // database time.
            sadoc.setUsestatus(PubConstant.sashippingConstant.CONFIRMED);
            if (employee != null)
                sadoc.setConfirmanid(employee.getEmployeeId());
            sadoc.setConfirmdate(getDao().getServerSysDate());

            getDao().update(sadoc);

            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——生成结算数据");
            // sa_mode 1 with autoSaProSet 1 settles at once through pf_sasettle. Otherwise each
            // line gets a SaDtlTmp row: with EOTSTATUS_SAVED under sa_mode 1, and without a status
            // otherwise.
            if (sa_mode != null && sa_mode.equals(1l)) {
                if (autoSaProSet.equals(1l))
                    pf_sasettle(sadoc, employee);
                else {
                    List<SalesShippingDtl> sadtls = dao.findByProperty(SalesShippingDtl.class, "salesid", sadoc.getSalesid());
                    for (int i = 0; i < sadtls.size(); i++) {
                        SalesShippingDtl sadtl = sadtls.get(i);
                        SaDtlTmp sadtltmp = new SaDtlTmp();
                        sadtltmp.setSalesdtlid(sadtl.getSalesdtlid());
                        sadtltmp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
                        getDao().save(sadtltmp);
                    }
                }
            } else {
                List<SalesShippingDtl> sadtls = dao.findByProperty(SalesShippingDtl.class, "salesid", sadoc.getSalesid());
                for (int i = 0; i < sadtls.size(); i++) {
                    SalesShippingDtl sadtl = sadtls.get(i);
                    SaDtlTmp sadtltmp = new SaDtlTmp();
                    sadtltmp.setSalesdtlid(sadtl.getSalesdtlid());
                    getDao().save(sadtltmp);
                }
            }

            //生成财务接口数据
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——生成财务接口数据");
            //单据级
            if (sa_mode != null && sa_mode.equals(1l)) {
                // Both branches create the document-level voucher rows the same way, each with a
                // fresh transaction id from bms_cert_dtl_tmp_trans_seq.
                Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
                gencerttmp(salesid, "BMS_SA_DOC", 0l, 2l, transactionid);
            }
            else {
                Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
                gencerttmp(salesid, "BMS_SA_DOC", 0l, 2l, transactionid);
            }
            //细单级
            Long companyid = customid;
            for (int k = 0; k < dtllist.size(); k++) {
                SalesShippingDtl sadtl = (SalesShippingDtl) dtllist.get(k);
                Long goodsid = sadtl.getGoodsid();
                Calendar calendar = Calendar.getInstance();
                //计算当前年，月
                Long nowyear = Long.parseLong(String.valueOf(calendar.get(Calendar.YEAR)));
                Long nowMonth = Long.parseLong(String.valueOf(calendar.get(Calendar.MONTH) + 1));
                // logicmm = year × 12 + month, so consecutive months differ by 1, including the
                // step from December to January.
                Long Logicmm = nowyear * 12 + nowMonth;

                //更新业务计划表 bms_sa_business_plan_dtl 的完成度与已销售数量字段
                //计算完成度=已销售数量 / 计划商品数量
                String sql = "select s.busplandtlid  planid,s.salesqty qty, s.palngoodsqty planqty from bms_sa_business_plan_dtl s where s.goodsid=:goodsid and s.companyid=:companyid and s.logicmm=:logicmm";
                // Only the first plan row for this goods, customer and month is used. The line
                // quantity is added to its salesqty, and completionrate = salesqty / plan quantity
                // at scale 2 with rounding mode 6 (ROUND_HALF_EVEN), times 100. Example: 30 sold
                // of a plan of 40 gives 0.75 × 100 = 75.00; 1 of 3 gives 0.33 × 100 = 33.00.
                Map sabusiMap = new HashMap();
                sabusiMap.put("goodsid", goodsid);
                sabusiMap.put("companyid", companyid);
                sabusiMap.put("logicmm", Logicmm);
                List sabusiList = dao.executeSelect(sql, sabusiMap);
                if (sabusiList.size() > 0) {
                    EOTMap map = (EOTMap) sabusiList.get(0);
                    BigDecimal planid = (BigDecimal) map.getBigDecimal("PLANID");
                    BigDecimal qty = (BigDecimal) map.getBigDecimal("QTY");
                    BigDecimal planqty = (BigDecimal) map.getBigDecimal("PLANQTY");

                    qty = qty == null ? BigDecimal.ONE : qty;
                    qty = qty == null ? BigDecimal.ZERO : qty;
                    Long plandtlid = planid.longValue();

                    //累加销售数量
                    BigDecimal goodsqty = sadtl.getGoodsqty();
                    qty = qty.add(goodsqty);

                    BigDecimal completionrate = qty.divide(planqty, 2, 6).multiply(BigDecimal.valueOf(100));
                    sql = "update bms_sa_business_plan_dtl t set t.completionrate=:completionrate , t.salesqty=:qty where t.busplandtlid=:plandtlid";
                    params = new HashMap();
                    params.put("completionrate", completionrate);
                    params.put("qty", qty);
                    params.put("plandtlid", plandtlid);
                    getDao().executeUpdate(sql, params);
                }
                //单价与原价、上次销价都不同时记录新销价
                BigDecimal unitprice = sadtl.getUnitprice();
                // A NewSalesRecord is written only when the unit price differs from both the
                // original price and the last price, with missing ones read as 0. Example: price 9
                // against original 10 and last 9 writes nothing.
                BigDecimal oldunitprice = sadtl.getOldunitprice();
                BigDecimal lastunitprice = sadtl.getLastunitprice();
                if (oldunitprice == null)
                    oldunitprice = BigDecimal.ZERO;
                if (lastunitprice == null)
                    lastunitprice = BigDecimal.ZERO;
                if (unitprice.compareTo(oldunitprice) != 0 && unitprice.compareTo(lastunitprice) != 0) {
                    NewSalesRecord record = new NewSalesRecord();
                    record.setSalesdtlid(sadtl.getSalesdtlid());
                    record.setCustomid(customid);
                    record.setAgentid(agentid);
                    record.setGoodsid(goodsid);
                    record.setOldunitprice(oldunitprice);
                    record.setNewunitprice(unitprice);
                    record.setCredate(getServerDate());
                    getDao().save(record);
                }
                // updateModifyPrice runs when there is no last price or when it differs from the
                // unit price. Lines pending approval are set to passed as the shipping is
                // confirmed.
                if (ObjectHelper.isNULL(sadtl.getLastunitprice()) || sadtl.getLastunitprice().compareTo(sadtl.getUnitprice()) != 0)
                    salesShippingService.updateModifyPrice(sadtl, sadoc);
                if (sadtl.getUsestatus() != null && sadtl.getUsestatus().equals(PubConstant.sashippingConstant.DTL_APP_PENDING)) {
                    sadtl.setUsestatus(PubConstant.sashippingConstant.DTL_APP_PASS);
                    getDao().update(sadtl);
                }

                // Five line-level fee voucher rows are created for each line, one per type code
                // given.
                gencertFinFeetmp(sadtl.getSalesdtlid(), "BMS_SA_DTL", 1l);
                gencertFinFeetmp(sadtl.getSalesdtlid(), "BMS_SA_DTL", 2l);
                gencertFinFeetmp(sadtl.getSalesdtlid(), "BMS_SA_DTL", 208l);
                gencertFinFeetmp(sadtl.getSalesdtlid(), "BMS_SA_DTL", 201l);
                gencertFinFeetmp(sadtl.getSalesdtlid(), "BMS_SA_DTL", 213l);
            }
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定——更新最后一次销价");
            salesShippingService.updateLastPriceBySa(sadoc);
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定结束");
            //最终flush
            getDao().getSessionFactory().getCurrentSession().flush();
            // After the final flush, the session is cleared. Every entity loaded earlier in this
            // transaction, including those held by callers, is detached, and the cost and item
            // data below are generated after that.
            getDao().getSessionFactory().getCurrentSession().evict(sadoc);
            getDao().getSessionFactory().getCurrentSession().setFlushMode(FlushMode.ALWAYS);
            getDao().getSessionFactory().getCurrentSession().clear();

            //生成成本管理数据
            gencostmanage(sadoc.getSalesid());
            if (!ObjectHelper.isNULL(sadoc.getItemid())) {
                genItemDtlInfo(sadoc.getSalesid());
            }
            return resultMap;
        } catch (Exception e) {
            loggerToFile("销售发货单", sadoc.getSalesid().toString(), "确定失败" + e.getMessage());
            e.printStackTrace();
            logger.error("error", e);
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("确定失败");
        }
    }

    /**
     * Signs a purchase contract after these checks: the contract is INITIAL, has a storer, is not
     * in workflow, and passes supplier license and per-line checks. Each line is then marked as
     * needing approval or not, missing goods are pushed to WMS, and sendToApp either signs the
     * contract or starts the workflow. The result map gathers license messages, the outcome, and
     * the lines keyed by sucondtlid.
     */
    public Map signCon(SuConDoc suConDoc, Map paramsMap) throws Exception {
        Map resultMap = new HashMap();
        try {
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "进入签订方法");
            Long suconid = suConDoc.getSuconid();
            // The contract row is locked with SELECT ... FOR UPDATE before the entity is read, so
            // two signings of the same contract run one after the other.
            String sql = "select * from bms_su_con_doc t where t.suconid=:suconid for update";
            Map params = new HashMap();
            params.put("suconid", suconid);
            getDao().executeSelect(sql, params);
            suConDoc = (SuConDoc) dao.findByPK(SuConDoc.class, "suconid", suconid);
            if (suConDoc.getUsestatus() != null) {
                Long usestatus = suConDoc.getUsestatus();
                SuConUsestatus suConUsestatus = PubConstant.suConUsestatus;
                if (!usestatus.equals(SuConUsestatus.INITIAL)) {
                    throw new EOTException("ID为" + suconid + "的采购订单不是未签状态！");
                }
            }
            Long storerid = suConDoc.getStorerid();
            if (storerid == null) {
                throw new EOTException("ID为" + suconid + "的采购订单没有选择仓库无法签订！");
            }

            Long wf_status = suConDoc.getWf_status();
            if (!ObjectHelper.isNULL(wf_status)) {
                throw new EOTException("已经送审，需审批后完成签订");
            }
            Long supplyid = suConDoc.getSupplyid();
            Long entryid = suConDoc.getEntryid();
            Long settletypeid = suConDoc.getSettletypeid();
            //证照是否有有效的
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "开始总单证照检查");
            LicenseCheckResult checkResult = SuConDocService.newcheckLicense(supplyid, entryid);
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "结束证照检查");
            if (!checkResult.isPassflag()) {
                throw new EOTException(checkResult.getMessage());
            } else {
                if (checkResult.getMessage() != null) {
                    resultMap.put("message", checkResult.getMessage());
                }
            }
            List<SuConDtl> suConDtls = dao.findByProperty(SuConDtl.class, "suconid", suconid);
            if (suConDtls == null || suConDtls.size() < 1) {
                throw new EOTException("没有找到ID为" + suconid + "的采购订单对应的细单！");
            }
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "开始检查细单能否签订");
            SettleType settleType = null;
            //检查细单能否签订所有条件满足
            if (settletypeid != null) {
                settleType = (SettleType) getDao().findByPK(SettleType.class, "settletypeid", settletypeid);
            }
            for (int i = 0; i < suConDtls.size(); i++) {
                checkResult = SuConDocService.newcheckDtlCanSign(resultMap, supplyid, entryid, settleType, suConDtls, i);
            }
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "检查细单能否签订完成");
            if (!checkResult.isPassflag()) {
                throw new EOTException(checkResult.getMessage());
            }
            //检查单位是否下发物流
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "检查单位是否下发物流");
            if (!getCompanySendFlag(supplyid)) {
                sendCompanyToWms(supplyid, 2l);
            }
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "检查单位是否下发物流完成");
            StringBuffer sb2 = new StringBuffer();
            int count = 1;
            Map newsucondtlMap = new HashMap();
            List dtllist = new ArrayList();
            // Exactly one approval setup keyed by ComeFrom.SU must exist. When it is active, every
            // active term of this entry is run against each line.
            List<ApproveManage> suApproveList = dao.findByProperty(ApproveManage.class, "key", ComeFrom.SU);
            if (suApproveList.size() != 1) {
                throw new EOTException("审批流程总单设置有问题，请检查！");
            }
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "检查是否需要审批结束");
            if (suApproveList.get(0).getUsestatus() == 1) {
                List<ApproveTerm> suTermList = dao.findByProperty(ApproveTerm.class, "approveid", suApproveList.get(0).getApproveid());
                for (int i = 0; i < suConDtls.size(); i++) {
                    StringBuffer sb = new StringBuffer();
                    SuConDtl suConDtl = suConDtls.get(i);
                    Long sucondtlid = suConDtl.getSucondtlid();
                    Long goodsid = suConDtl.getGoodsid();
                    Boolean needApprove = false;
                    for (ApproveTerm approveTerm : suTermList) {
                        // Each term's impname names a class that is loaded and instantiated
                        // reflectively. It receives the term's parameters plus DOC and DTL and
                        // decides through judgeNeedApprove. One positive term is enough to mark
                        // the line IN_APPROVE, and the messages of all positive terms are joined.
                        if (approveTerm.getUsestatus() == 1 && approveTerm.getSubsystemid().equals(entryid)) {
                            String impname = approveTerm.getImpname();
                            Class imp = Class.forName(impname);
                            List<ApproveParam> suParamList = dao.findByProperty(ApproveParam.class, "termid", approveTerm.getTermid());
                            EOTMap eotmap = new EOTMap();
                            for (ApproveParam approveParam : suParamList) {
                                eotmap.put(approveParam.getKey(), approveParam.getValue());
                            }
                            eotmap.put("DOC", suConDoc);
                            eotmap.put("DTL", suConDtl);
                            EotApproveInterface approveInterface = (EotApproveInterface) imp.newInstance();
                            ApproveResult approveResult = approveInterface.judgeNeedApprove(eotmap, dao, this);
                            if (approveResult.getNeedApprove()) {
                                needApprove = approveResult.getNeedApprove();
                                sb.append(approveResult.getMsg());
                            }
                        }
                    }
                    if (needApprove) {
                        suConDtl.setApprovememo(sb.toString());
                        DtlApproveStatus dtlApproveStatus = PubConstant.dtlApproveStatus;
                        suConDtl.setDtlapprovestatus(DtlApproveStatus.IN_APPROVE);
                        dao.update(suConDtl);
                        dtllist.add(suConDtl);

                        // sb2 keeps the message buffer of the first line that needs approval, and
                        // that buffer is passed to sendToApp.
                        if (count == 1) {
                            sb2 = sb;
                            count++;
                        }
                        newsucondtlMap.put(sucondtlid, suConDtl);

                    } else {
                        suConDtl.setApprovememo("不需审批");
                        DtlApproveStatus dtlApproveStatus = PubConstant.dtlApproveStatus;
                        suConDtl.setDtlapprovestatus(DtlApproveStatus.NOT_NEEDWF);
                        dao.update(suConDtl);
                        dtllist.add(suConDtl);
                        newsucondtlMap.put(sucondtlid, suConDtl);
                    }
                    if (!getGoodsSendFlag(goodsid)) {
                        sendGoodsToWms(goodsid);
                    }
                }
            } else {
                for (int i = 0; i < suConDtls.size(); i++) {
                    StringBuffer sb = new StringBuffer();
                    SuConDtl suConDtl = suConDtls.get(i);
                    Long sucondtlid = suConDtl.getSucondtlid();
                    Long goodsid = suConDtl.getGoodsid();
                    Boolean needApprove = false;
                    suConDtl.setApprovememo("不需审批");
                    DtlApproveStatus dtlApproveStatus = PubConstant.dtlApproveStatus;
                    suConDtl.setDtlapprovestatus(DtlApproveStatus.NOT_NEEDWF);
                    dao.update(suConDtl);
                    dtllist.add(suConDtl);
                    newsucondtlMap.put(sucondtlid, suConDtl);
                    if (!getGoodsSendFlag(goodsid)) {
                        sendGoodsToWms(goodsid);
                    }

                }
            }


            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "检查是否需要审批结束");
            // prepay is read from the caller's map under thisprepay. A missing key stores null on
            // the contract.
            BigDecimal prepay = (BigDecimal) paramsMap.get("thisprepay");
            suConDoc.setPrepay(prepay);
            dao.update(suConDoc);
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "进行签订并下发物流");
            resultMap = sendToApp(suConDoc, resultMap, dtllist, sb2, paramsMap);//送审或签订

            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "进行签订并下发结束");
            resultMap.put("newsucondtlMaps", newsucondtlMap);
            return resultMap;

        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            }
            e.printStackTrace();
            throw new EOTException("签订失败");
        }
    }

    /**
     * Signs directly through dosignCon when no line is IN_APPROVE or no wf_name is given.
     * Otherwise it starts a workflow, refusing when the contract already has a process instance
     * id. A null line approval status counts as NOT_NEEDWF.
     */
    private Map sendToApp(SuConDoc suConDoc, Map resultMap, List dtllist, StringBuffer sb, Map paramsMap) throws Exception {//需要审批就送审，否则直接签订
        int cnt = 0;
        String wf_name = (String) paramsMap.get("wf_name");
        String wf_params = (String) paramsMap.get("wf_params");
        for (int i = 0; i < dtllist.size(); i++) {
            SuConDtl suCondtl = (SuConDtl) dtllist.get(i);
            Long dtlapprovestatus = suCondtl.getDtlapprovestatus();
            if (dtlapprovestatus == null) {
                dtlapprovestatus = DtlApproveStatus.NOT_NEEDWF;
            }
            if (dtlapprovestatus.equals(DtlApproveStatus.IN_APPROVE)) {
                cnt++;
            }
        }
        if (cnt <= 0 || wf_name == null || wf_name.length() <= 0) {
            resultMap = dosignCon(suConDoc);
        } else {
            String processInstanceId = suConDoc.getProcessInstanceId();
            if (!ObjectHelper.isNULL(processInstanceId) && !processInstanceId.equals("null")) {
                throw new EOTException("已经送审，需审批后完成签订");
            } else {
                Map propertyMap = new HashMap();
                propertyMap.put("wf_view", "suConDocView");
                propertyMap.put("wf_endevent", "leaderApprove");
                Map mapapp = new HashMap();
                mapapp.put("wf_name", "wf_sucon");
                mapapp.put("wf_startevent", "new");
                mapapp.put("entitys", suConDoc);
                mapapp.put("wf_params", wf_params);
                propertyMap.put("合计金额", suConDoc.getTotal());
                propertyMap.put("订单总单ID", suConDoc.getSuconid());
                EntityProperty property = new EntityProperty(SuConDoc.class, "suconid", wf_name);
                // A true result from startWorkflow is reported as signed. A false result sets the
                // contract's wf_status to executing and reports the contract as sent for approval.
                boolean startWorkflow = startWorkflow(suConDoc, property, propertyMap);
                if (startWorkflow) {
                    resultMap.put("suConDoc", suConDoc);
                    resultMap.put("domessage", "签订成功");
                } else {
                    suConDoc.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
                    suConDoc.setProcessInstanceId(suConDoc.getProcessInstanceId());
                    dao.update(suConDoc);
                    String domessage = "自动送审成功!";
                    resultMap.put("suConDoc", suConDoc);
                    resultMap.put("domessage", domessage);
                }
            }
        }
        return resultMap;
    }

    /**
     * Performs the signing. It re-locks and reloads the contract and its lines, refreshes goods
     * sources, and sets the contract and its INITIAL lines to SIGN. It also settles each line's
     * approval status, updates agreement completion and prices, and creates a prepayment when
     * prepay is above zero.
     */
    public Map dosignCon(SuConDoc suConDoc) throws Exception {
        String domessage = "";
        Map resultMap = new HashMap();
        try {
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "执行签订方法");
            Long suconid = suConDoc.getSuconid();
            String sql = "select * from bms_su_con_doc t where t.suconid=:suconid for update";
            Map params = new HashMap();
            params.put("suconid", suconid);
            getDao().executeSelect(sql, params);
            suConDoc = (SuConDoc) dao.findByPK(SuConDoc.class, "suconid", suconid);

            if (suConDoc == null)
                throw new EOTException("没有找到ID为" + suconid + "的采购订单！");
            if (suConDoc.getUsestatus() != null) {
                Long usestatus = suConDoc.getUsestatus();
                SuConUsestatus suConUsestatus = PubConstant.suConUsestatus;
                if (!usestatus.equals(SuConUsestatus.INITIAL)) {
                    throw new EOTException("ID为" + suconid + "的采购订单不是未签状态！");
                }
            }
            Long supplyid = suConDoc.getSupplyid();
            Long entryid = suConDoc.getEntryid();
            Long settletypeid = suConDoc.getSettletypeid();
            // The line rows are locked with the same suconid parameter before they are read.
            sql = "select * from bms_su_con_dtl t where t.suconid=:suconid for update";
            getDao().executeSelect(sql, params);
            List<SuConDtl> suConDtls = dao.findByProperty(SuConDtl.class, "suconid", suconid);

            if (suConDtls == null || suConDtls.size() < 1) {
                throw new EOTException("没有找到ID为" + suconid + "的采购订单对应的细单！");
            }
            Date credate = suConDoc.getCredate();


            if (gspStarted()) {
            }
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "维护货源信息");
            autoGenSuconGdsres(suconid, suConDtls);
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "维护货源结束");
            //更新单据状态
            SuConUsestatus suConUsestatus = PubConstant.suConUsestatus;
            suConDoc.setUsestatus(SuConUsestatus.SIGN);
            getDao().update(suConDoc);
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "更新采购协议");
            //更新采购协议
            Date nowdate = getDao().getServerSysDate();

            for (int k = 0; k < suConDtls.size(); k++) {
                SuConDtl suConDtl = suConDtls.get(k);
                //更新该明细所关联的合同的完成率
                Long agreementid = suConDtl.getAgreementid();
                // Only lines tied to an agreement whose plan covers the current database time
                // update completion. The sum covers lines with usestatus 2 of that agreement
                // signed within the plan period, plus this line. Example: 50 already signed plus
                // 30 now, against a plan of 200, gives 80 / 200 = 0.40 × 100 = 40.00. The
                // agreement rate divides the same 80 by the agreement quantity.
                if (agreementid != null) {
                    //判断当前采购合同是否在计划中
                    String hql = "from SuAgreementToplan as plan,SuAgreement as suagree where plan.agreementid = suagree.agreementid" +
                            "  and suagree.agreementid=:agreementid and plan.planstartdate<=sysdate and plan.planenddate>=sysdate";
                    params = new HashMap();
                    params.put("agreementid", agreementid);
                    List splanlist = dao.executeHqlSelect(hql, params);
                    if (splanlist != null && splanlist.size() > 0) {
                        Object[] object = (Object[]) splanlist.get(0);
                        int objectLength = object.length;
                        SuAgreementToplan suPlan = (SuAgreementToplan) object[0];
                        SuAgreement suAgreement = (SuAgreement) object[1];
                        //协议数量
                        BigDecimal agreementqty = suAgreement.getAgreementqty();
                        //开始时间
                        Date planstartdate = suPlan.getPlanstartdate();
                        //结束时间
                        Date planenddate = suPlan.getPlanenddate();
                        //合同采购数量
                        BigDecimal goodsqty = suConDtl.getGoodsqty();
                        //计划采购总数量
                        BigDecimal plangoodsqty = suPlan.getGoodsqty();

                        //查出该合同在计划期内已签订的订单明细数量之和+当前采购数量
                        sql = "select sum(d.goodsqty) sumqty from bms_su_con_doc b,bms_su_con_dtl d where b.suconid=d.suconid  and d.agreementid=:agreementid  and b.usestatus=2 and  b.signdate between :planstartdate and :planenddate ";
                        Map qtyMap = new HashMap();
                        qtyMap.put("agreementid", agreementid);
                        qtyMap.put("planstartdate", planstartdate);
                        qtyMap.put("planenddate", planenddate);
                        List sumlist = dao.executeSelect(sql, qtyMap);
                        if (sumlist != null && sumlist.size() > 0) {
                            Map map = (Map) sumlist.get(0);
                            BigDecimal sumgoodsqty = (BigDecimal) map.get("SUMQTY");
                            if (sumgoodsqty == null)
                                sumgoodsqty = BigDecimal.ZERO;
                            BigDecimal sumqty = DoubleArith.add(sumgoodsqty, goodsqty);
                            //计算计划完成率
                            BigDecimal completionrate = sumqty.divide(plangoodsqty, 2, 6).multiply(BigDecimal.valueOf(100));

                            suPlan.setCompletionrate(completionrate);
                            dao.update(suPlan);
                            //计算合同完成率
                            BigDecimal doccompletionrate = sumqty.divide(agreementqty, 2, 6).multiply(BigDecimal.valueOf(100));
                            suAgreement.setCompletionrate(doccompletionrate);
                            dao.update(suAgreement);
                        }

                    }
                }
                //未签状态的明细改为签订
                Long usestatus = suConDtl.getUsestatus() == null ? 0l : suConDtl.getUsestatus();
                // INITIAL lines become SIGN. IN_APPROVE lines become FINISH_APPROVE, and every
                // other approval status, including null, becomes NOT_NEEDWF; the cancel status is
                // cleared.
                if (usestatus.equals(SuConUsestatus.INITIAL)) {
                    suConDtl.setUsestatus(SuConUsestatus.SIGN);
                }
                Long dtlapprovestatus = suConDtl.getDtlapprovestatus() == null ? 3l : suConDtl.getDtlapprovestatus();
                if (dtlapprovestatus.equals(DtlApproveStatus.IN_APPROVE)) {
                    suConDtl.setDtlapprovestatus(DtlApproveStatus.FINISH_APPROVE);
                } else if (dtlapprovestatus.equals(DtlApproveStatus.INIT)) {
                    suConDtl.setDtlapprovestatus(DtlApproveStatus.NOT_NEEDWF);

                } else {
                    suConDtl.setDtlapprovestatus(DtlApproveStatus.NOT_NEEDWF);
                }
                suConDtl.setCancelstatus(null);//重签后取消状态都要改为null.
                update(suConDtl);


                // Prices are updated for every line. Modified-price amounts are updated only when
                // the supplier last price is missing or differs from the unit price.
                SuConDocService.updatePrice(suConDtl, suConDoc);//采购方更新采购的相关价格
                if (ObjectHelper.isNULL(suConDtl.getSupplylastprice()) || suConDtl.getSupplylastprice().compareTo(suConDtl.getUnitprice()) != 0)
                    SuConDocService.updateModifyPrice(suConDtl, suConDoc);//更新采购订单相关调整金额

            }
            loggerToFile("采购订单签订效率跟踪", suConDoc.getSuconid() + "", "更新采购协议结束");
            BigDecimal prepay = suConDoc.getPrepay();
            if (prepay == null) {
                prepay = BigDecimal.ZERO;
            }
            // A prepayment record is generated only for a positive prepay; zero, negative or
            // missing values skip it.
            if (prepay.compareTo(BigDecimal.ZERO) == 1) {//等于0不用写
                SuConDocService.genSuProPay(suConDoc, 0l);
            }
            domessage = "签订成功";
            suConDoc.setSigndate(getServerDate());

            resultMap.put("suConDoc", suConDoc);
            resultMap.put("domessage", domessage);
            resultMap.put("suConDtls", suConDtls);
        } catch (Exception ee) {
            logger.error("error", ee);
            ee.printStackTrace();
            throw ee;
        }
        return resultMap;
    }

    /**
     * Writes the outbound backup rows for one dispatch detail from view eot_outorder_inf_v. It
     * returns that view's rows tagged with goods owner, detail id, docPkid and line count. It
     * returns null when an argument is null or the view has no rows, and requires the entry to
     * have a WMS goods owner id.
     */
    public List sendSaOutToWms(Long trdtlid, Long entryid, boolean flag) throws Exception {
        Long docPkid = null;
        List<Map> wmsDataList = new ArrayList<Map>();
        try {
            if (trdtlid == null || entryid == null) {
                return null;
            }
            Entry entry = (Entry) getDao().findByPK(Entry.class, "entryid", entryid);
            Long goodsownerid = entry.getGoodsownerid();
            if (goodsownerid == null) {
                throw new EOTException("请设置独立单元" + entryid + "对应WMS货主ID");
            }

            String sql = "select * from eot_outorder_inf_v t where t.exporderid=" + trdtlid;
            List<Map> outorderList = getDao().executeSelect(sql);
            int dtllines = 0;
            // dtllines is the number of view rows for the detail. It is stored on the header
            // backup row and on every returned map.
            if (outorderList == null || outorderList.size() == 0) {
                return null;
            } else {
                Map datamap = outorderList.get(0);
                dtllines = outorderList.size();
                if (datamap != null) {

                    String addressid = getMapValueToString(datamap, "addressid");

                    String companytype = getMapValueToString(datamap, "companytype");

                    String exporderid = getMapValueToString(datamap, "exporderid");

                    getMapValue(datamap, "memo");

                    String gstorageid = getMapValueToString(datamap, "gstorageid");

                    getMapValue(datamap, "nowlflag");

                    String salerid = getMapValueToString(datamap, "salerid");

                    String fixflag = getMapValueToString(datamap, "fixflag");

                    getMapValue(datamap, "transclass");

                    String barcode = getMapValueToString(datamap, "barcode");

                    String invoicetype = getMapValueToString(datamap, "invoicetype");

                    String outmode = getMapValueToString(datamap, "outmode");

                    String addinvoiceflag = getMapValueToString(datamap, "addinvoiceflag");

                    String urgenflag = getMapValueToString(datamap, "urgenflag");

                    String samelotflag = getMapValueToString(datamap, "samelotflag");

                    String partexpflag = getMapValueToString(datamap, "partexpflag");

                    getMapValue(datamap, "receiveman");

                    String receivehead = getMapValueToString(datamap, "receivehead");

                    String receiveaddr = getMapValueToString(datamap, "receiveaddr");

                    String medicineclass = getMapValueToString(datamap, "medicineclass");

                    String operationtype = getMapValueToString(datamap, "operationtype");

                    String jobtype = getMapValueToString(datamap, "jobtype");

                    String taxflag = getMapValueToString(datamap, "taxflag");

                    String expcompanyid = getMapValueToString(datamap, "expcompanyid");

                    String transmodeid = getMapValueToString(datamap, "transmodeid");

                    String preexpdate = getMapValueToString(datamap, "preexpdate");

                    String credate = getMapValueToString(datamap, "credate");

                    if (ObjectHelper.isNULL(dtllines)) {
                        return null;
                    }

                    // Header fields are read from the first row, and the customer id is required.
                    // The loop then requires a detail id, goods, lot, status, pack and quantity
                    // values. Valid and production dates are required only for goods whose
                    // validflag is 1 or missing.
                    if (ObjectHelper.isNULL(expcompanyid)) {
                        throw new EOTException("客户IDexpcompanyid不能为空");
                    }


                    for (int i = 0; i < outorderList.size(); i++) {
                        Map map = outorderList.get(i);
                        String exporderdtlid = getMapValueToString(map, "exporderdtlid");

                        String goodsid = getMapValueToString(datamap, "goodsid");

                        String lotno = getMapValueToString(datamap, "lotno");

                        String validdate = getMapValueToString(datamap, "validdate");

                        String proddate = getMapValueToString(datamap, "proddate");

                        String goodstatus = getMapValueToString(datamap, "goodstatus");

                        String packname = getMapValueToString(datamap, "packname");

                        String packsize = getMapValueToString(datamap, "packsize");

                        String qty = getMapValueToString(datamap, "qty");

                        if (ObjectHelper.isNULL(exporderdtlid)) {
                            throw new EOTException("出库细单iodtlid不能为空");
                        }

                        if (ObjectHelper.isNULL(goodsid)) {
                            throw new EOTException("货品IDgoodsid不能为空");
                        }

                        if (ObjectHelper.isNULL(lotno)) {
                            throw new EOTException("批号lotno不能为空");
                        }
                        Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", Long.parseLong(goodsid));
                        Long validflag = goods.getValidflag();
                        if (validflag == null) {
                            validflag = 1l;
                        }
                        if (validflag.equals(1l)) {
                            if (ObjectHelper.isNULL(validdate)) {
                                throw new EOTException("有效期validdate不能为空");
                            }

                            if (ObjectHelper.isNULL(proddate)) {
                                throw new EOTException("生产日期proddate不能为空");
                            }
                        }

                        if (ObjectHelper.isNULL(goodstatus)) {
                            throw new EOTException("货品状态goodstatus不能为空");
                        }

                        if (ObjectHelper.isNULL(packname)) {
                            throw new EOTException("包装名称packname不能为空");
                        }

                        if (ObjectHelper.isNULL(packsize)) {
                            throw new EOTException("包装大小packsize不能为空");
                        }

                        if (ObjectHelper.isNULL(qty)) {
                            throw new EOTException("数量qty不能为空");
                        }

                    }

                    outorderList.size();


                    // One header backup row gets a new docPkid from eot_outorder_doc_inf_seq.
                    // GROUP BY over the header columns collapses the view's detail rows into that
                    // single row.
                    docPkid = getSeqValue("eot_outorder_doc_inf_seq");

                    //生成出库单单据表信息
                    sql = "insert into eot_outorder_doc_inf_backup\n" +
                            "  (docpkid,\n" +
                            "   warehid,\n" +
                            "   goodsownerid,\n" +
                            "   credate,\n" +
                            "   preexpdate,\n" +
                            "   transmodeid,\n" +
                            "   reccompanyid,\n" +
                            "   taxflag,\n" +
                            "   jobtype,\n" +
                            "   operationtype,\n" +
                            "   medicineclass,\n" +
                            "   receiveaddr,\n" +
                            "   receivehead,\n" +
                            "   receiveman,\n" +
                            "   partexpflag,\n" +
                            "   samelotflag,\n" +
                            "   urgenflag,\n" +
                            "   addinvoiceflag,\n" +
                            "   outmode,\n" +
                            "   invoicetype,\n" +
                            "   transclass,\n" +
                            "   deptno,\n" +
                            "   deptname,\n" +
                            "   orderflag,\n" +
                            "   fixflag,\n" +
                            "   salerid,\n" +
                            "   salername,\n" +
                            "   trdtlid,\n" +
                            "   sasettledtlid,\n" +
                            "   nowlflag,\n" +
                            "   dtllines,\n" +
                            "   storageid,\n" +
                            "   memo,\n" +
                            "   dealflag,\n" +
                            "   dealdate,\n" +
                            "   message,\n" +
                            "   srcexpno,\n" +
                            "   erporderdocid,\n" +
                            "   companytype,\n" +
                            "   transid)\n" +
                            "  select " + docPkid + ",\n" +
                            "        t.warehid,\n" +
                            "" + goodsownerid + ",\n" +
                            "         t.credate,\n" +
                            "         t.preexpdate,\n" +
                            "         t.transmodeid,\n" +
                            "         t.expcompanyid,\n" +
                            "         t.taxflag,\n" +
                            "         t.jobtype,\n" +
                            "         t.operationtype,\n" +
                            "         t.medicineclass,\n" +
                            "         t.receiveaddr,\n" +
                            "         t.receivehead,\n" +
                            "         t.receiveman,\n" +
                            "         t.partexpflag,\n" +
                            "         t.samelotflag,\n" +
                            "         t.urgenflag,\n" +
                            "         t.addinvoiceflag,\n" +
                            "         t.outmode,\n" +
                            "         t.invoicetype,\n" +
                            "         null,\n" +
                            "         null,\n" +
                            "         null,\n" +
                            "         null,\n" +
                            "         t.fixflag,\n" +
                            "         t.salerid,\n" +
                            "         t.salername,\n" +
                            "         t.trdtlid,\n" +
                            "         null,\n" +
                            "         t.nowlflag,\n" +
                            "         " + dtllines + " ,\n" +
                            "         t.gstorageid,\n" +
                            "         t.memo,\n" +
                            "         null,\n" +
                            "         null,\n" +
                            "         '',\n" +
                            "         t.exporderid,\n" +
                            "         t.erporderdocid,\n" +
                            "         t.companytype,\n" +
                            "         t.addressid\n" +
                            "    from eot_outorder_inf_v t where t.exporderid=" + trdtlid + "\n" +
                            "    group by  " + docPkid + ",\n" +
                            "           t.warehid,\n" +
                            goodsownerid + ",\n" +
                            "            t.credate,\n" +
                            "            t.preexpdate,\n" +
                            "            t.transmodeid,\n" +
                            "            t.expcompanyid,\n" +
                            "            t.taxflag,\n" +
                            "            t.jobtype,\n" +
                            "            t.operationtype,\n" +
                            "            t.medicineclass,\n" +
                            "            t.receiveaddr,\n" +
                            "            t.receivehead,\n" +
                            "            t.receiveman,\n" +
                            "            t.partexpflag,\n" +
                            "            t.samelotflag,\n" +
                            "            t.urgenflag,\n" +
                            "            t.addinvoiceflag,\n" +
                            "            t.outmode,\n" +
                            "            t.invoicetype,\n" +
                            "            null,\n" +
                            "            null,\n" +
                            "            null,\n" +
                            "            null,\n" +
                            "            t.fixflag,\n" +
                            "            t.salerid,\n" +
                            "   \t\t   t.salername,\n" +
                            "            t.salername,\n" +
                            "            t.trdtlid,\n" +
                            "            null,\n" +
                            "            t.nowlflag,\n" +
                            "            " + dtllines + ",\n" +
                            "            t.gstorageid,\n" +
                            "            t.memo,\n" +
                            "            null,\n" +
                            "            null,\n" +
                            "            '',\n" +
                            "            t.exporderid,\n" +
                            "            t.erporderdocid,\n" +
                            "            t.companytype,\n" +
                            "            t.addressid";
                    getDao().executeUpdate(sql);

                    //生成出库单明细信息表
                    sql = "insert into eot_outorder_dtl_inf_backup\n" +
                            "  (dtlpkid,\n" +
                            "   docpkid,\n" +
                            "   goodsid,\n" +
                            "   lotno,\n" +
                            "   validdate,\n" +
                            "   proddate,\n" +
                            "   goodsstatusid,\n" +
                            "   qty,\n" +
                            "   packname,\n" +
                            "   packsize,\n" +
                            "   batchno,\n" +
                            "   approvedocno,\n" +
                            "   addmedcheckflag,\n" +
                            "   dtlmemo,\n" +
                            "   placesupplyid,\n" +
                            "   placesupplydtlid,\n" +
                            "   placeprice,\n" +
                            "   resaleprice,\n" +
                            "   placemoney,\n" +
                            "   otcflag,\n" +
                            "   trademark,\n" +
                            "   gtradepack,\n" +
                            "   goodsclassname,\n" +
                            "   amt,\n" +
                            "   erporderdtlid,\n" +
                            "   srcexpdtlno)\n" +
                            "  select eot_outorder_dtl_inf_seq.nextval,\n" +
                            docPkid + ",\n" +
                            "         a.goodsid,\n" +
                            "         a.lotno,\n" +
                            "         a.validdate,\n" +
                            "         a.proddate,\n" +
                            "         a.goodstatus,\n" +
                            "         a.qty,\n" +
                            "         a.packname,\n" +
                            "         a.packsize,\n" +
                            "         a.batchno,\n" +
                            "         a.approvedocno,\n" +
                            "         a.addmedcheckflag,\n" +
                            "         a.dtlmemo,\n" +
                            "         null,\n" +
                            "         null,\n" +
                            "         a.placeprice,\n" +
                            "         a.resaleprice,\n" +
                            "         a.placemoney,\n" +
                            "         a.otcflag,\n" +
                            "         a.trademark,\n" +
                            "         a.tradepack,\n" +
                            "         a.goodsclassname,\n" +
                            "         a.amt,\n" +
                            "         a.erporderdtlid,\n" +
                            "         a.exporderdtlid\n" +
                            "    from eot_outorder_inf_v a where a.exporderid=" + trdtlid;
                    // Detail backup rows copy every view row under the same docPkid, each with its
                    // own id from eot_outorder_dtl_inf_seq.
                    getDao().executeUpdate(sql);
                }
            }
            sql = " select * from eot_outorder_inf_v a where a.exporderid=" + trdtlid;
            wmsDataList = getDao().executeSelect(sql);


            // The shipping lines behind this dispatch detail are found through the sourceid of its
            // temporary stock rows. They are flagged as sent with wmsstatus 1 and recorded by
            // insertToWmsInfo.
            sql = "" +
                    "select a.sourceid as sourceid \n" +
                    "  from IORecordTmp as a  where a.trdtlid = " + trdtlid;
            List<Long> sourceidList = getDao().executeHqlSelect(sql);
            Map params = new HashMap();
            params.put("sourceidList", sourceidList);
            if (!ObjectHelper.isNULL(sourceidList)) {

                sql = "from SalesShippingDtl as a where a.salesdtlid in :sourceidList";
                List<SalesShippingDtl> salesShippingDtlList = getDao().executeHqlSelect(sql, params);
                for (SalesShippingDtl salesShippingDtl : salesShippingDtlList) {
                    salesShippingDtl.setSendflag(1l);
                    salesShippingDtl.setWmsstatus(1L);
                    getDao().update(salesShippingDtl);
                    insertToWmsInfo(ComeFrom.SA, salesShippingDtl.getSalesdtlid());
                }
            }
            // The dispatch detail is locked and marked with sendwmsflag 1.
            TrOrderDetail trorderDtl = (TrOrderDetail) findByPKWithLock(TrOrderDetail.class, "trdtlid", trdtlid);
            trorderDtl.setSendwmsflag(1l);
            update(trorderDtl);
            for (Map map : wmsDataList) {
                map.put("GOODSOWNERID", goodsownerid);//货主ID

                map.put("TRDTLID", trdtlid);//单据ID
                map.put("DOCPKID", docPkid);
                map.put("DTLLINES", dtllines);
            }
            return wmsDataList;
        } catch (Exception e) {
            // Every failure, whether an EOTException or not, is rethrown as a new EOTException
            // carrying the original message.
            e.printStackTrace();
            logger.error(e.getMessage());
            throw new EOTException(e.getMessage());
        }

    }


    /**
     * Prepares inbound data for a purchase contract by first running checkToWmsInfo once for every
     * line. When contract data exists and every distinct entry:storage pair passes checkCanSend,
     * it writes the inbound doc and detail rows under one new docpkid. It returns the view rows
     * with srcno = suconid and operationtype 1. One rejected storage makes it return null with
     * nothing written; no contract data gives an empty list.
     */
    public List<Map> sendSuConToWms(SuConDoc suConDoc, List<SuConDtl> suconDtlList, boolean flag) throws Exception {
        Long suconid = suConDoc.getSuconid();
        Long entryid = suConDoc.getEntryid();
        Long docpkid = null;
        List<Map> wmsDataList = new ArrayList<Map>();
        try {
            if (suconDtlList != null && suconDtlList.size() > 0) {
                for (int i = 0; i < suconDtlList.size(); i++) {
                    SuConDtl suConDtl = (SuConDtl) suconDtlList.get(i);
                    Long sucondtlid = suConDtl.getSucondtlid();
                    Long storageid = suConDtl.getStorageid();
                    Vector<String> v = new Vector<String>();
                    if (!v.contains(entryid + ":" + storageid) || checkCanSend(storageid, entryid)) {
                        v.add(entryid + ":" + storageid);
                        checkToWmsInfo(ComeFrom.SU, sucondtlid);
                    }
                }

            }
        } catch (Exception e) {
            logger.error("检查是否下发物流错误", e);
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("检查单据是否下发物流失败");
        }

        try {
            List<Map> dataList = getSuConDatas(suconid);
            if (!ObjectHelper.isNULL(dataList)) {
                Vector<String> v = new Vector<String>();
                for (int i = 0; i < dataList.size(); i++) {
                    Long storageid = stringToLong(getMapValueToString(dataList.get(i), "storageid"));
                    if (!v.contains(entryid + ":" + storageid)) {
                        if (!checkCanSend(storageid, entryid)) {
                            return null;
                        } else v.add(entryid + ":" + storageid);
                    }
                }
                docpkid = getSeqValue("eot_inorder_doc_inf_seq");
                genInOrderDocInf(suconid, docpkid);
                genInOrderDtlInf(suconid, docpkid);

                String sql = "  select * from eot_inorder_inf_v a\n" +
                        "   where a.srcno = :srcno\n" +
                        "     and a.operationtype = 1";
                Map params = new HashMap();
                params.put("srcno", suconid);
                wmsDataList = getDao().executeSelect(sql, params);
                // Lines whose storage passes checkCanSend are marked sent with sendqty = goodsqty.
                // The header's towmsflag becomes 1 only when no line is left with sendflag 0 or
                // null.
                List<SuConDtl> suConDtlList = getDao().findByProperty(SuConDtl.class, "suconid", suconid);
                if (!ObjectHelper.isNULL(suConDtlList)) {
                    for (SuConDtl suConDtl : suConDtlList) {
                        Long storageid = suConDtl.getStorageid();
                        if (checkCanSend(storageid, entryid)) {
                            suConDtl.setSendflag(1l);
                            suConDtl.setSendqty(suConDtl.getGoodsqty());
                            getDao().update(suConDtl);
                            insertToWmsInfo(ComeFrom.SU, suConDtl.getSucondtlid());
                        }

                    }
                    sql =
                            "update bms_su_con_doc a\n" +
                            "   set a.towmsflag = 1\n" +
                            " where a.suconid = "+suConDoc.getSuconid()+"\n" +
                            "   and not exists (select t.sucondtlid\n" +
                            "          from bms_su_con_dtl t\n" +
                            "         where nvl(t.sendflag, 0) = 0\n" +
                                    "           and t.suconid = a.suconid)";
                    getDao().executeUpdate(sql);

                }
                return wmsDataList;
            } else {
                return wmsDataList;
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage());
            throw new EOTException(e.getMessage());
        }
    }

    /**
     * Records the link between a contract line, its chain level and the group bill line. When the
     * next level's shipping is built, genSales finds the batch received at this level through this
     * row.
     */
    private void genReldtl(Long redtlid, Long sucondtlid, Long busilevel, Long salesdtlid) throws Exception {
        try {
            String sql = "insert into BMS_GROUP_CON_DTL_REL(redtlid,SUCONDTLID,Chalevel,SALESDTLID) values(" + redtlid + "," + sucondtlid + "," + busilevel + "," + salesdtlid + ")";
            dao.executeUpdate(sql);
        } catch (Exception e) {
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("生成采购订单明细关系表失败");
        }

    }


}
