/*
 * Turns one loss record from the warehouse side into an ERP loss order. insertOrUpdate first
 * normalises the map and reads its fields. It then resolves the entry id from the goods owner and
 * the package and lot ids, creating package and lot rows when they are missing. It also reads the
 * base unit name and the stock row with the largest quantity. Next it inserts the order header by
 * SQL, saves one detail row and calls stLossOrderService.aotufix. It copies the batch id from the
 * temporary in/out rows, starts the approval workflow and sets the workflow status. Any failure is
 * rethrown as an EOTInfException carrying the cause's message.
 */
package com.meldavan.webservice.inf;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.inf.loss.service.LossInfService;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.st.order.stlossorder.service.StLossOrderService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("lossInfWebService")
public class LossInfWebService extends PubService {

    /**
     * The logger is keyed to LossInfService, so this class logs under that name.
     */
    Logger logger = LoggerFactory.getLogger(LossInfService.class);

    private EOTDao dao;

    @Autowired
    @Qualifier("stLossOrderService")
    private StLossOrderService stLossOrderService;

    @Override
    public EOTDao getDao() {
        return this.dao;
    }

    @Autowired
    @Qualifier("lossInfDao")
    public void setDao(EOTDao eotDao) {
        this.dao = eotDao;
    }

    /**
     * Normalisation runs outside the try block, so its exceptions propagate unwrapped. Null,
     * blank-by-isNull, "null" and "NULL" values become "". Keys ending in upper-case "DATE" must
     * hold a Long of epoch milliseconds and are replaced by a Date. Any other type there throws
     * ClassCastException.
     */
    public void insertOrUpdate(Map dataMap) throws Exception {
        // Only existing keys get new values, so the key set is never structurally changed while it
        // is iterated.
        for (Object key : dataMap.keySet()) {
            if (ObjectHelper.isNULL(dataMap.get(key)) || isNull(dataMap.get(key).toString())) {
                dataMap.put(key, "");
                continue;
            }
            if (key.toString().endsWith("DATE") && !key.toString().equals("putupdate")) {
                Long sd = (Long) dataMap.get(key);
                dataMap.put(key, new Date(sd));
            }
        }
        // Every step below is wrapped. packsize and goodsqty go through Double.valueOf, so a blank
        // value that became "" throws NumberFormatException and ends up as an EOTInfException. The
        // entry, package and lot lookups must run before the stock query because their ids are its
        // filters.
        try {
            //报损单ID
            Long lsid = stringToLong(getMapValueToString(dataMap, "lsid"));
            //包装名称
            String packname = getMapValueToString(dataMap, "packname");
            //包装大小
            BigDecimal packsize = BigDecimal.valueOf(Double.valueOf(getMapValueToString(dataMap, "packsize")));
            //报损原因ID
            Long lsreason = stringToLong(getMapValueToString(dataMap, "lsreason"));
            //不合格处理方式
            Long unqualifiedmethod = stringToLong(getMapValueToString(dataMap, "unqualifiedmethod"));
            //备注
            String memo = getMapValueToString(dataMap, "memo");
            //货品批号
            String lotno = getMapValueToString(dataMap, "lotno");
            //生产日期
            String prddate = getMapValueToString(dataMap, "prddate");
            //失效日期
            String validdate = getMapValueToString(dataMap, "validdate");
            //批准文档
            String approvedocno = getMapValueToString(dataMap, "approvedocno");
            //制单日期
            String credate = getMapValueToString(dataMap, "credate");
            //报损日期
            String lsdate = getMapValueToString(dataMap, "lsdate");
            //仓库ID
            Long warehid = stringToLong(getMapValueToString(dataMap, "warehid"));
            //保管主ID
            Long goodsownerid = stringToLong(getMapValueToString(dataMap, "goodsownerid"));
            //货品ID
            Long goodsid = stringToLong(getMapValueToString(dataMap, "goodsid"));
            //库位ID
            Long posid = stringToLong(getMapValueToString(dataMap, "posid"));
            //货品状态ID
            Long goodsstatusid = stringToLong(getMapValueToString(dataMap, "goodsstatusid"));
            //货品数量
            BigDecimal goodsqty = BigDecimal.valueOf(Double.valueOf(getMapValueToString(dataMap, "goodsqty")));
            //接口对接人员姓名
            String inputmanname = getMapValueToString(dataMap, "inputmanname");
            //获取成员id
            Long entryid = getEntryid(goodsownerid);
            //获取包装ID
            Long goodsdtlid = getGoodsdtlid(goodsid, packname, packsize);
            //获取批号ID
            Long lotid = getLotid(goodsid, lotno, prddate, validdate, approvedocno);
            //获取基本单位名称
            GoodsUnit goodsUnit = getGoodsBaseUnitByGoodsid(goodsid);
            // The base unit name becomes the detail's use unit with use pack size 1, so the loss
            // quantity is recorded in base units.
            String goodsunitstr = goodsUnit.getGoodsunit();
            //获取库存信息
            List<Map> erpStQtyList = getErpStQtyInfo(warehid, goodsownerid, goodsid, goodsdtlid, lotid, goodsstatusid);
            //取库存数量最大的一条
            Long storageid = Long.valueOf(erpStQtyList.get(0).get("storageid").toString());
            //生成报损总单
            Long lossDocid = genStLossOrderDocDatas(dataMap, entryid);
            // The detail, auto-processing, batch fill-in and workflow steps all run only when a
            // header id came back.
            if (!ObjectHelper.isNULL(lossDocid)) {
                //生成报损细单
                StLossOrderDtl stLossOrderDtl = genStLossDtlDatas(lossDocid, goodsid, goodsdtlid, lotid, posid, goodsstatusid, lsreason, goodsqty, unqualifiedmethod, goodsunitstr, storageid);
                //报损单自动处理
                stLossOrderService.aotufix(lossDocid, stLossOrderDtl);

                //补充批次ID
                String sql = "select t.batchid from bms_st_io_doc_tmp d,bms_st_io_dtl_tmp t where d.inoutid = t.inoutid and d.comefrom =:comefrom and d.sourceid =:sourceid";
                // Must run after aotufix. It looks for temporary in/out rows whose origin is LOSS
                // and whose source is this detail's id. The first row's batch id, if not blank, is
                // written onto the detail.
                Map params = new HashMap();
                params.put("comefrom", ComeFrom.LOSS);
                params.put("sourceid", stLossOrderDtl.getLsdtlid());
                List<Map> results = this.getDao().executeSelect(sql, params);
                if (results != null && results.size() > 0) {
                    Map map = results.get(0);
                    String str = getMapValueToString(map, "batchid");
                    if (!ObjectHelper.isNULL(str)) {
                        Long batchid = Long.valueOf(str);
                        stLossOrderDtl.setBatchid(batchid);
                        getDao().update(stLossOrderDtl);
                    }
                }

                //报损单发起工作流
                EntityProperty property = new EntityProperty(StLossOrder.class, "lsid", "报损单审批流");
                StLossOrder findByPK = (StLossOrder) getDao().findByPK(StLossOrder.class, "lsid", lossDocid);
                Map variables = new HashMap();
                variables.put("wf_sendappmanid", "860");
                variables.put("wf_view", "stLossOrderView");
                variables.put("subsystemid", entryid.toString());
                // The workflow starts on the freshly loaded order, and only afterwards is
                // wf_status set to 1 and saved.
                startWorkflow(property, findByPK, variables);
                findByPK.setWf_status(1L);
                //更新报损单工作流状态
                dao.update(findByPK);
            }

        } catch (Exception e) {
            // Both checked and runtime failures are replaced here. The original exception type is
            // lost and only its message is kept in the new text.
            e.printStackTrace();
            logger.error(e.getMessage());
            throw new EOTInfException("生成ERP报损单失败！" + e.getMessage());
        }


    }

    /**生成报损细单
     * @param lossDocid             报损总单ID
     * @param goodsid               货品ID
     * @param goodsdtlid            包装ID
     * @param lotid                 批号ID
     * @param posid                 库位ID
     * @param goodsstatusid         货品状态ID
     * @param lsreason              报损原因ID
     * @param goodsqty              货品数量
     * @param unqualifiedmethod     不合格处理方式
     * @param goodsunitstr          基本单位
     * @param storageid             库存ID
     * @return
     */
    private StLossOrderDtl genStLossDtlDatas(Long lossDocid, Long goodsid, Long goodsdtlid, Long lotid, Long posid, Long goodsstatusid, Long lsreason, BigDecimal goodsqty, Long unqualifiedmethod, String goodsunitstr, Long storageid) {
        // Fixed flags: calcflag 1, invalidflag 0, usestatus 2. Because usepacksize is 1 and
        // goodsuseqty equals goodsqty, a loss of 5 base units is stored as 5 units of pack size 1.
        try {
            StLossOrderDtl stLossOrderDtl = new StLossOrderDtl();
            stLossOrderDtl.setCalcflag(1L);
            stLossOrderDtl.setInvalidflag(0L);
            stLossOrderDtl.setUsestatus(2L);
            stLossOrderDtl.setUsepacksize(BigDecimal.ONE);
            stLossOrderDtl.setGoodsuseqty(goodsqty);
            stLossOrderDtl.setGoodsuseunit(goodsunitstr);
            stLossOrderDtl.setLsid(lossDocid);
            stLossOrderDtl.setGoodsid(goodsid);
            stLossOrderDtl.setGoodsdtlid(goodsdtlid);
            stLossOrderDtl.setLotid(lotid);
            stLossOrderDtl.setGoodsstatusid(goodsstatusid);
            stLossOrderDtl.setLsreason(lsreason);
            stLossOrderDtl.setGoodsqty(goodsqty);
            stLossOrderDtl.setUnqualifiedmethod(unqualifiedmethod);
            stLossOrderDtl.setGoodsuseunit(goodsunitstr);
            stLossOrderDtl.setStorageid(storageid);
            // Saving is what gives the detail the lsdtlid that the batch lookup in insertOrUpdate
            // reads afterwards.
            getDao().save(stLossOrderDtl);
            return stLossOrderDtl;
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("生成ERP报损细单失败", e);
            throw new EOTException("生成ERP报损细单失败！" + e.getMessage());
        }
    }

    /**
     * 生成报损总单
     * @param dataMap   报损单参数map
     * @param entryid   成员ID
     * @return 报损总单ID
     * @throws Exception
     */
    private Long genStLossOrderDocDatas(Map dataMap, Long entryid) throws Exception {
        // The id is drawn from the sequence before the insert so it can be both written into LSID
        // and returned to the caller.
        Long stLossOrderid = getSeqValue("bms_ls_doc_seq");
        try {
            // Only the new id and entryid are concatenated into the statement. credate is bound
            // from LSDATE, and the sender's LSID goes into wmslossid. approvestatus 4, usestatus 2
            // and comefrom 2 are fixed literals.
            String sql = new StringBuilder().append(
                            "insert into bms_ls_doc\n" +
                            "  (LSID,\n" +
                            "   credate,\n" +
                            "   entryid,\n" +
                            "   memo,\n" +
                            "   inputmanname,\n" +
                            "   approvestatus,\n" +
                            "   usestatus,\n" +
                            "   comefrom,\n" +
                            "   wmslossid)\n" +
                            "  values( ").append(stLossOrderid)
                    .append(",\n" +
                            "         :LSDATE,\n" +
                            "         ").append(entryid).append(",\n" +
                            "         :MEMO,\n" +
                            "         :INPUTMANNAME,\n" +
                            "         4,\n" +
                            "         2,\n" +
                            "         2,\n" +
                            "         :LSID)").toString();

            // dataMap must hold the upper-case keys LSDATE, MEMO, INPUTMANNAME and LSID. Earlier
            // normalisation has already turned LSDATE into a Date and blanks into "".
            getDao().excuteUpdate(sql, dataMap);
            return stLossOrderid;
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("生成ERP报损总单失败", e);
            throw new EOTException("生成ERP报损总单失败！" + e.getMessage());
        }
    }

    /**
     * 查询ERP包装ID，没有则新增
     *
     * @param goodsid
     * @param packname
     * @param packsize
     * @return
     */
    private Long getGoodsdtlid(Long goodsid, String packname, BigDecimal packsize) throws Exception {
        // Package names are compared after trimming on both sides, and the first matching row's id
        // is used.
        Long goodsdtlid = null;
        try {
            String sql = "select goodsdtlid\n" +
                    "  from pub_goods_detail\n" +
                    " where goodsid = :goodsid\n" +
                    "   and trim(packname) = trim(:packname)\n" +
                    "   and packsize = :packsize";
            Map params = new HashMap();
            params.put("goodsid", goodsid);
            params.put("packname", packname);
            params.put("packsize", packsize);
            List<Map> dataList = getDao().excuteSelect(sql, params);
            if (!ObjectHelper.isNULL(dataList)) {
                Map dataMap = dataList.get(0);
                goodsdtlid = stringToLong(getMapValueToString(dataMap, "goodsdtlid"));
            }
            // When no package matches, a new detail with status 1 is saved. A goods unit with the
            // same trimmed name and base quantity is created and linked to it only if none exists.
            // An existing unit is left unlinked and unchanged.
            if (ObjectHelper.isNULL(goodsdtlid)) {
                //新增货包
                GoodsDetail goodsDetail = new GoodsDetail();
                goodsDetail.setGoodsid(goodsid);
                goodsDetail.setPackname(packname);
                goodsDetail.setPacksize(packsize);
                goodsDetail.setUsestatus(1L);
                getDao().save(goodsDetail);

                //insert into 货品包装信息
                sql = "select seqid\n" +
                        "  from pub_goods_unit\n" +
                        " where goodsid = :goodsid\n" +
                        "   and trim(goodsunit) = trim(:packname)\n" +
                        "   and baseunitqty = :packsize";
                params = new HashMap();
                params.put("goodsid", goodsid);
                params.put("packname", packname);
                params.put("packsize", packsize);
                dataList = getDao().excuteSelect(sql, params);
                if (ObjectHelper.isNULL(dataList)) {
                    GoodsUnit goodsUnit = new GoodsUnit();
                    goodsUnit.setGoodsid(goodsid);
                    goodsUnit.setGoodsdtlid(goodsDetail.getGoodsdtlid());
                    goodsUnit.setGoodsunit(packname);
                    goodsUnit.setBaseunitqty(packsize);
                    goodsUnit.setGoodsdtlflag(1L);
                    goodsUnit.setUsestatus(1L);
                    getDao().save(goodsUnit);
                }
                goodsdtlid = goodsDetail.getGoodsdtlid();
            }
            return goodsdtlid;
        } catch (Exception e) {
            e.printStackTrace();
            // Errors this class raised keep their own message. Any other error is replaced by one
            // naming goodsid and packsize.
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("货品包装对码失败（goodsid=" + goodsid + ",packsize=" + packsize + "）");
        }
    }

    /**
     * 获取ERP货品批号id，没有则新增
     * @param goodsid           货品Id
     * @param lotno             货品批号
     * @param prddate           生产日期
     * @param validdate         失效日期
     * @param approvedocno      批准文档
     * @return 货品批号Id
     * @throws Exception
     */
    private Long getLotid(Long goodsid, String lotno, String prddate, String validdate, String approvedocno) throws Exception {
        try {
            // Lots are matched by goods and lot number only. A new lot takes its production and
            // expiry dates from the string fields, parsed by DateHelper.stringToDate.
            Long lotid = 0L;
            String sql = "select t.lotid from bms_lot_def t where t.goodsid=:goodsid and t.lotno=:lotno";
            Map params = new HashMap();
            params.put("goodsid", goodsid);
            params.put("lotno", lotno);
            List<Map> dataList = getDao().excuteSelect(sql, params);
            if (!ObjectHelper.isNULL(dataList)) {
                lotid = stringToLong(getMapValueToString(dataList.get(0), "lotid"));
            } else {
                //新增货品批次
                LotNumber lotNumber = new LotNumber();
                lotNumber.setGoodsid(goodsid);
                lotNumber.setLotno(lotno);
                lotNumber.setProddate(DateHelper.stringToDate(prddate));
                lotNumber.setInvaliddate(DateHelper.stringToDate(validdate));
                lotNumber.setApprovedocno(approvedocno);
                getDao().save(lotNumber);
                lotid = lotNumber.getLotid();
            }
            return lotid;
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("货品批号对码失败（goodsid=" + goodsid + ",lotno=" + lotno + "）");
        }
    }

    /**
     * 根据保管主id获取ERP成员ID，没有则抛出异常
     */
    private Long getEntryid(Long goodsownerid) throws Exception {
        // The goods owner id is concatenated into the SQL, and the first matching entry is used.
        // No match throws, and that message is kept by the catch below.
        try {
            Long entryid = 0L;
            String sql = "select t.entryid from pub_entry t where t.goodsownerid=" + goodsownerid;
            List<Map> dataList = getDao().excuteSelect(sql);
            if (ObjectHelper.isNULL(dataList)) {
                throw new EOTException("保管账获取失败（goodsownerid=" + goodsownerid + "）");
            }
            entryid = stringToLong(getMapValueToString(dataList.get(0), "entryid"));
            return entryid;
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof EOTException) {
                throw e;
            }
            throw new EOTException("保管账获取失败（goodsownerid=" + goodsownerid + "）");
        }
    }

    /**
     * 获取报损单中 ERP库存信息
     */
    public List<Map> getErpStQtyInfo(Long warehid, Long goodsownerid, Long goodsid, Long goodsdtlid, Long lotid, Long goodsstatusid) throws Exception {
        // Joins the stock list to storage, entry, goods, package, status, lot, batch and position,
        // with an Oracle outer join to factory. It filters on the six ids passed in. Sorting by
        // goodsqty descending lets insertOrUpdate take row 0 as the largest stock row.
        try {
            String sql = new StringBuilder()
                    .append("select lst.storageid, lst.goodsqty, lst.batchid, lst.posid\n" +
                            "  from bms_st_qty_lst   lst,\n" +
                            "       bms_st_def       storage,\n" +
                            "       pub_entry        entry,\n" +
                            "       pub_goods        goods,\n" +
                            "       pub_goods_detail goodsDetail,\n" +
                            "       bms_goods_status goodsStatus,\n" +
                            "       bms_lot_def      lotNumber,\n" +
                            "       bms_batch_def    batchNumber,\n" +
                            "       bms_storer_pos   stPos,\n" +
                            "       pub_factory      factory\n" +
                            " where lst.storageid = storage.storageid\n" +
                            "   and storage.entryid = entry.entryid\n" +
                            "   and lst.goodsid = goods.goodsid\n" +
                            "   and lst.goodsdetailid = goodsDetail.Goodsdtlid\n" +
                            "   and lst.lotid = lotNumber.Lotid\n" +
                            "   and lst.goodsstatusid = goodsStatus.Goodsstatusid\n" +
                            "   and lst.batchid = batchNumber.Batchid\n" +
                            "   and lst.posid = stPos.Posid\n" +
                            "   and goods.factoryid = factory.factoryid(+)\n" +
                            "   and lst.goodsid = ").append(goodsid).append("\n")
                    .append("   and lst.goodsdetailid = ").append(goodsdtlid).append("\n")
                    .append("   and lst.lotid = ").append(lotid).append("\n")
                    .append("   and lst.goodsstatusid = ").append(goodsstatusid).append("\n")
                    .append("   and storage.warehid = ").append(warehid).append("\n")
                    .append("   and entry.goodsownerid = ").append(goodsownerid).append("\n")
                    .append(" order by lst.goodsqty desc").toString();

            List<Map> dataList = getDao().executeSelect(sql);
            logger.error(sql);
            // The catch below takes every exception, including this one, so callers always see the
            // general "获取ERP库存失败" message.
            if (ObjectHelper.isNULL(dataList)) {
                throw new EOTException("没有获取到ERP库存");
            }
            return dataList;
        } catch (Exception e) {
            e.printStackTrace();
            throw new EOTException("获取ERP库存失败");
        }
    }

    /**
     * 根据传入参数判断传入字符是否是空
     *
     * @param str
     * @return
     */
    private boolean isNull(String str) {

        // Besides what ObjectHelper.isNULL reports, only the exact texts "null" and "NULL" count
        // as empty. A stringified null from the sender therefore becomes "" in insertOrUpdate,
        // while "Null" does not.
        if (ObjectHelper.isNULL(str) || "null".equals(str) || "NULL".equals(str)) {
            return true;
        }
        return false;
    }

}
