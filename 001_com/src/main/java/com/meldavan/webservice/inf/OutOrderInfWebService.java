/*
 * Processes a warehouse outbound feedback batch. Rows whose BACKUSESTATUS is absent or 1 are kept
 * and their values normalized. Each kept row is matched by srcexpno/srcexpdtlno to a
 * bms_st_io_dtl_tmp line. When that line has an IORecordTmp header, the outbound review record is
 * generated, keepout runs, and a completed business status is recorded for the source document.
 * Lines whose warehouse quantity is below the ERP quantity are collected and passed together to
 * genSaFetch after the loop. All of this runs as the employee with id 0.
 */
package com.meldavan.webservice.inf;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.inf.order.out.service.OutOrderInfService;
import com.meldavan.scm.pub.inf.order.out.service.WmsShortInfo;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Title: OutOrderInfWebService Description: 出库反馈
 *
 */
@Service("outOrderInfWebService")
public class OutOrderInfWebService extends PubService {
    Logger logger = LoggerFactory.getLogger(OutOrderInfService.class);

    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("outOrderInfDao")
    public void setDao(EOTDao dao){
        this.dao = dao;
    }

    public void insertOrUpdate(List<Map> olddataList) throws Exception {

        // Only the size is checked, so the list itself must not be null; an empty list is rejected
        // with EOTException.
        if (olddataList.size() < 1) {
            throw new EOTException("出库反馈失败！没有传入相关数据！");
        }
        List<Map> dataList = new ArrayList<>();
        for (Map map : olddataList) {
            // The value is parsed through toString, so 1, 1L and "1" all keep the row; a
            // non-numeric value throws NumberFormatException before the try block.
            Long backusestatus = map.get("BACKUSESTATUS") == null ? 1L : Long.valueOf(map.get("BACKUSESTATUS").toString());
            if (backusestatus.equals(1L)) {
                dataList.add(map);
            }
        }

        // When every row is filtered out the call returns quietly, unlike the empty-input case,
        // which throws.
        if (dataList.size() < 1) {
            return;
        }

        // 处理空字符串
        for (Map map : dataList) {
            for (Object key : map.keySet()) {
                if (ObjectHelper.isNULL(map.get(key)) || isNull(map.get(key).toString())) {
                    map.put(key, "");
                } else {
                    // Unlike the lot adjustment service, every key ending in DATE is converted
                    // here, so each such non-empty value must be a Long holding epoch
                    // milliseconds.
                    if (key.toString().endsWith("DATE")) {
                        // 日期格式转换
                        Long sd = (Long) map.get(key);
                        map.put(key, new Date(sd.longValue()));
                    }
                }
            }

        }

        // Batch-level values, srcexpno and operationtype, are read only from the first kept row
        // and applied to every line.
        Map dataMap = dataList.get(0);

        try {
            String trdtlid = getMapValueToString(dataMap, "srcexpno");
            List<Map> dtlMapList =dataList;
            String sql;

            if (dtlMapList != null && dtlMapList.size() > 0) {
                List<WmsShortInfo> wmsShortInfoList = new ArrayList<>();
                // Looked up once and reused as the operator for every line in the batch.
                Employee employee = (Employee) getDao().findByPK(Employee.class,"employeeId",0L);
                for (Map dtlmap : dtlMapList) {

                    String iodtlid = getMapValueToString(dtlmap, "srcexpdtlno");
                    Map<String,Object> dtlParams = new HashMap<>();
                    dtlParams.put("iodtlid", iodtlid);

                    String goodsqty = getMapValueToString(dtlmap, "goodsqty");
                    // goodsqty defaults to 0 only when it is null, while shortpickqty also
                    // defaults when ObjectHelper.isNULL treats it as empty.
                    if(goodsqty==null)
                        goodsqty="0";
                    String shortpickqty = getMapValueToString(dtlmap, "shortpickqty");//短拣数量
                    if(ObjectHelper.isNULL(shortpickqty))
                        shortpickqty="0";
                    String checkmanname = getMapValueToString(dtlmap, "name1");
                    String checkman2name = getMapValueToString(dtlmap, "name2");
                    // Checker names are written only when at least one is present, and this runs
                    // before the select below.
                    if(!ObjectHelper.isNULL(checkmanname)||!ObjectHelper.isNULL(checkman2name)){
                        Map<String,Object> updateParams = new HashMap<>(dtlParams);
                        updateParams.put("checkmanname", checkmanname);
                        updateParams.put("checkman2name", checkman2name);
                        String updatesql = " update bms_st_io_dtl_tmp set checkmanname = :checkmanname,checkman2name=:checkman2name where iodtlid=:iodtlid";
                        getDao().executeUpdate(updatesql, updateParams);
                    }

                    sql = "select b.inoutid,b.dtlgoodsqty,b.checkmanname  from bms_st_io_dtl_tmp b where b.iodtlid =:iodtlid";
                    List<Map> inoutidMapList = getDao().executeSelect(sql, dtlParams);
                    if(inoutidMapList!=null&&inoutidMapList.size()>0){
                        Map inoutidmap = inoutidMapList.get(0);
                        String inoutid = getMapValueToString(inoutidmap, "inoutid");
                        String dtlgoodsqty = getMapValueToString(inoutidmap, "dtlgoodsqty");

                        // The review record, keepout and business status run only when the temp
                        // line has an inoutid and its header exists; the short-pick check below
                        // runs either way.
                        if (inoutid != null && !"".equals(inoutid)) {
                            IORecordTmp iodoctmp = (IORecordTmp) getDao().findByPK(IORecordTmp.class, "inoutid", Long.parseLong(inoutid));
                            if (iodoctmp != null) {
                                // 生成出库复核单
                                this.genGspSaRecordByIoDtlId(employee.getEmployeeId(),Long.valueOf(iodtlid));
                                this.keepout(iodoctmp,employee);
                                // 生成单据业务状态记录
                                Long sourceid = iodoctmp.getSourceid();
                                Long operationtype = this.stringToLong(getMapValueToString(dataMap, "operationtype"));
                                this.genBusiStatusQuery(operationtype,sourceid);
                            }
                        }
                        //   是否有短拣
                        BigDecimal wmsGoodsQty = new BigDecimal(goodsqty);
                        BigDecimal erpGoodsQty = new BigDecimal(dtlgoodsqty);
                        BigDecimal b_shortpackqty = BigDecimal.ZERO;
                        // An unparsable shortpickqty is only printed, and the short quantity stays
                        // at zero instead of failing the batch.
                        try{
                            b_shortpackqty = new BigDecimal(shortpickqty);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if(wmsGoodsQty.compareTo(erpGoodsQty)<0){
                            WmsShortInfo wmsShortInfo = new WmsShortInfo();
                            wmsShortInfo.setIodtlid(this.stringToLong(iodtlid));
                            wmsShortInfo.setGoodsqty(b_shortpackqty);
                            wmsShortInfoList.add(wmsShortInfo);
                        }
                    }else{
                        sql = " update bms_st_io_dtl_tmp set wmsproflag = 1 where iodtlid=:iodtlid";
                        getDao().executeUpdate(sql, dtlParams);
                    }
                }
                // Short lines from the whole batch go to a single genSaFetch call, together with
                // the first row's srcexpno converted to Long.
                if(wmsShortInfoList.size()>0){
                    // 生成销售提货单
                    this.genSaFetch(wmsShortInfoList,this.stringToLong(trdtlid),employee);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage());
            // Any failure in the per-line work is printed, logged and rethrown as EOTInfException
            // carrying the original message.
            throw new EOTInfException("处理出库反馈信息失败:" + e.getMessage());
        }

    }



    /**
     * True for whatever ObjectHelper.isNULL accepts and for the exact strings null and NULL; other
     * casings are kept as real values.
     */
    private boolean isNull(String str) {
        if (ObjectHelper.isNULL(str) || "null".equals(str) || "NULL".equals(str)) {
            return true;
        }
        return false;
    }

    /**
     * Maps the operation type to the document that owns sourceid. Type 11 reads SalesShippingDtl
     * and gives salesid, and 12 reads SuBackDtl and gives sudocid. Type 18 reads StMoveItem, gives
     * its movedtlid and also sets its stoflag to 1. Any other type, or a missing detail row,
     * writes nothing.
     */
    private void genBusiStatusQuery(Long operationtype,Long sourceid) throws Exception{
        //如果是销售，采购退货，库间移动  生成业务及状态查询
        try {
            Long docid = null;
            // A null operationtype throws NullPointerException here, which the catch turns into
            // the generic EOTException.
            if(operationtype.equals(11L)){
                SalesShippingDtl dtl = (SalesShippingDtl)dao.findByPK(SalesShippingDtl.class,"salesdtlid",sourceid);
                if(dtl!=null){
                    docid = dtl.getSalesid();
                }
            }else if(operationtype.equals(12L)){
                SuBackDtl sudtl =(SuBackDtl) dao.findByPK(SuBackDtl.class,"sudocdtlid",sourceid);
                if(sudtl!=null){
                    docid = sudtl.getSudocid();
                }
            }else if(operationtype.equals(18L)){
                StMoveItem stMoveItem = (StMoveItem) dao.findByPK(StMoveItem.class,"movedtlid",sourceid);
                if(stMoveItem!=null){
                    docid = stMoveItem.getMovedtlid();
                    stMoveItem.setStoflag(1L);
                    dao.update(stMoveItem);
                }

            }
            if(docid!=null){
                BusiStatusQuery busiStatusQuery = new BusiStatusQuery();
                busiStatusQuery.setDocid(docid);
                // Status 10, with the memo text, marks the document's outbound review as finished;
                // credate comes from the server date rather than the feedback data.
                busiStatusQuery.setBusitstatus(10L);//业务状态  完成
                busiStatusQuery.setCredate(this.getServerDate());
                busiStatusQuery.setMemo("出库复核完成");
                busiStatusQuery.setBusitype(operationtype);
                dao.save(busiStatusQuery);
            }
         }catch (Exception e){
            // An EOTException from the DAO keeps its own message, and every other error is
            // replaced by a generic failure message.
            if(e instanceof EOTException){
                throw e;   //如果是系统异常，则直接使用原始的异常往外抛
            }else{
                e.printStackTrace();
                throw new EOTException("生成单据业务状态记录失败");
            }
        }
    }
}
