/*
 * Builds and confirms a StOfOrder (one header and one detail) from a flat map of ERP/WMS fields.
 * insertOrUpdate first normalises the map, then resolves lot, goods status, package detail, entry,
 * base unit and storage ids, creating lot, package-detail and package-unit rows when no match
 * exists. After that it inserts the header, saves the detail under it, reloads the header and
 * confirms it through stOfOrderService. The header must come first because its sequence id is the
 * detail's ofid. Every failure after normalisation reaches the caller as an EOTInfException.
 */
package com.meldavan.webservice.inf;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.inf.loss.service.LossInfService;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.st.order.stoforder.service.StOfOrderService;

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

@Service("stOfOrderWebService")
public class StOfOrderWebService extends PubService{
    Logger logger = LoggerFactory.getLogger(LossInfService.class);
    /**
     * Injected by Spring through setDao with the stOfOrderDao qualifier; every query and save in
     * this class goes through this DAO.
     */
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("stOfOrderDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    @Autowired
    @Qualifier("stOfOrderService")
    private StOfOrderService stOfOrderService;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void insertOrUpdate(Map dataMap) throws Exception {
        // Normalises every value in place: null values and the literal texts "null" or "NULL"
        // become empty strings. Values under keys ending in upper-case DATE are taken as epoch
        // milliseconds and replaced by a Date. Only existing keys get new values, so the key set
        // does not change during the loop.
        for (Object key : dataMap.keySet()) {
            if(ObjectHelper.isNULL(dataMap.get(key)) || isNull(dataMap.get(key).toString())){
                dataMap.put(key,"");
            }else{
                //如果是erp传来的日期长整型,则转换成Date型
                if(key.toString().endsWith("DATE") && !key.toString().equals("putupdate")){
                    // The value must already be a Long. An Integer or a String here throws
                    // ClassCastException, and because this loop runs before the try block, that
                    // exception is not wrapped into EOTInfException.
                    Long sd =(Long)dataMap.get(key);
                    dataMap.put(key,new Date(sd));
                }
            }
        }
        // Empty strings left by the normalisation make Double.valueOf fail for goodsqty or
        // packsize. Such failures are caught below and rethrown as EOTInfException. A qty of "12"
        // becomes Double 12.0 and then BigDecimal 12.0.
        try {
            //交易流水号
            Long seqid = stringToLong(getMapValueToString(dataMap,"SEQID"));
            //商品批号
            String lotno = getMapValueToString(dataMap,"lotno");
            //erp商品ID
            Long goodsid = stringToLong(getMapValueToString(dataMap,"SRCGOODSID"));
            //生产日期
            String prddate = getMapValueToString(dataMap,"prddate");
            //失效日期
            String validdate = getMapValueToString(dataMap,"validdate");
            //批准文号
            String approvedocno = getMapValueToString(dataMap,"approvedocno");
            //批号ID，没有则新增
            Long lotid = getLotid(goodsid,lotno,prddate,validdate,approvedocno);
            //POS调拨数量
            BigDecimal goodsqty =  BigDecimal.valueOf(Double.valueOf(getMapValueToString(dataMap,"goodsqty")));
            //包装名称
            String packname =  getMapValueToString(dataMap,"packname");
            //原包装系数
            BigDecimal packsize =  BigDecimal.valueOf(Double.valueOf(getMapValueToString(dataMap,"packsize")));
            //交易时间
            String credate =  getMapValueToString(dataMap,"credate");
            //erp保管帐ID
            Long goodsownerid = stringToLong(getMapValueToString(dataMap,"goodsownerid"));
            //wmsID
            Long warehid = stringToLong(getMapValueToString(dataMap,"warehid"));
            //SC仓库ID
            Long posid = stringToLong(getMapValueToString(dataMap,"POSID"));
            //备注、POS信息
            String memo =  getMapValueToString(dataMap,"MEMO");
            //单据信息
            Long batchno = stringToLong(getMapValueToString(dataMap,"BATCHNO"));
            //是否执行成功
            String execflag =  getMapValueToString(dataMap,"execflag");
            //商品状态名称
            String gostatusname =  getMapValueToString(dataMap,"gostatusname");
            //处理库存状体传过来的商品状态ID
            Long goodsstatusid = getGoodsStatus(gostatusname);
            // getGoodsStatus returns null when no status has this exact name. The run stops here,
            // before any order rows are written, though a new lot may already have been saved by
            // getLotid.
            if (ObjectHelper.isNULL(goodsstatusid)) {
                throw new Exception("没有在erp中找到对应的货品状态");
            }
            //处理包装数据传过来的
            Long goodsdtlid = getGoodsdtlid(goodsid,packname,packsize);
            //查保管帐id
            Long entryid = getEntryid(goodsownerid);
            // Supplies the unit text stored on the detail; a null result fails at the next line
            // with a NullPointerException, which is wrapped below.
            GoodsUnit goodsUnit = getGoodsBaseUnitByGoodsid(goodsid);
            String goodsunitstr = goodsUnit.getGoodsunit();
            //查storageid
            String sql = " select st.storageid from bms_st_def st ,pub_entry entry where st.entryid = entry.entryid(+) and st.usestatus=0 and entry.goodsownerid ="+goodsownerid+" and st.warehid = " + warehid;
            // Selects active storage rows (usestatus=0) for this goods owner and warehouse, using
            // an Oracle (+) outer join to pub_entry. Both ids are concatenated into the SQL text.
            List list = dao.executeSelect(sql);
            // Exactly one storage row is accepted: none and more than one each abort with an
            // EOTException, which the catch below wraps.
            if(list==null || list.size()==0){
                throw new EOTException("没有找到erp中的保管账信息");
            }
            if(list != null && list.size() != 1){
                throw new EOTException("wms回传erp报溢单在erp中找到多个保管账");
            }
            EOTMap map = (EOTMap) list.get(0);
            Long storageid = map.getLong("storageid");
            //生成单头
            Long ofid = genStOfOrderDocDatas(dataMap,entryid);
            //生成erp报损细单
            if(!ObjectHelper.isNULL(ofid)){
                // The detail is written only when a header id came back; it carries the header's
                // ofid.
                genStOfDtlDatas(ofid,goodsid,goodsdtlid,lotid,posid,goodsstatusid,goodsqty,goodsunitstr,storageid);
            }
            // Reloads the header by primary key so confirm works on the persisted row. It passes
            // the fixed value 1L and the employee with id 0.
            StOfOrder stOfOrder = (StOfOrder) getDao().findByPK(StOfOrder.class,"ofid",ofid);
            Employee employee = (Employee)getDao().findByPK(Employee.class,"employeeid",0L);
            stOfOrderService.confirm(stOfOrder,1L,employee);
        } catch (Exception e) {
            // Only the message text of the original exception is carried into EOTInfException; the
            // cause itself is not attached.
            e.printStackTrace();
            logger.error(e.getMessage());
            throw new EOTInfException("生成ERP报溢单失败！"+e.getMessage());
        }
    }

    /**
     * 通过ERP货品状态名查询状态id
     * @param gostatusname
     */
    private Long getGoodsStatus(String gostatusname) {
        Long goodsstatusid=null;
        // Matches the status name exactly. When several statuses share it, the first returned is
        // used; when none match, null is returned.
        List<GoodsStatus> goodsStatusList =(List<GoodsStatus>) getDao().findByProperty(GoodsStatus.class, "goodsstatus", gostatusname);
        if(goodsStatusList!=null&& goodsStatusList.size()>0){
            GoodsStatus goodsStatus=  goodsStatusList.get(0);
            goodsstatusid = goodsStatus.getGoodsstatusid();
        }
        return  goodsstatusid;
    }


    /**
     * wms库内损益表创建和ERP报损、报溢的生成
     *
     * @param ofid
     * @param goodsid
     * @param goodsdtlid
     * @param lotid
     * @param posid
     * @param goodsstatusid
     * @param goodsqty
     * @param goodsunitstr
     * @param storageid
     */
    private StOfOrderDtl genStOfDtlDatas(Long ofid,Long goodsid,Long goodsdtlid,Long lotid,Long posid,Long goodsstatusid,BigDecimal goodsqty,String goodsunitstr,Long storageid)  {
        // Fills one detail with fixed flags and an effective pack size of 1, so the effective
        // quantity equals goodsqty in the goods base unit. The position is the storage's default
        // position, not a value taken from the caller.
        try {
            StOfOrderDtl stOfOrderDtl = new StOfOrderDtl();
            //参加计算
            stOfOrderDtl.setCalcflag(1L);
            //未失效
            stOfOrderDtl.setInvalidflag(0L);
            //单据状态
            stOfOrderDtl.setUsestatus(2L);
            //生效包装系数
            stOfOrderDtl.setUsepacksize(BigDecimal.ONE);
            //生效数量
            stOfOrderDtl.setGoodsuseqty(goodsqty);
            //生效单位
            stOfOrderDtl.setGoodsuseunit(goodsunitstr);
            //查默认仓库
            Storage storage = (Storage) getDao().findByPK(Storage.class,"storageid",storageid);
            // A storageid with no Storage row gives a null here and a NullPointerException, which
            // the catch turns into an EOTException.
            Long defposid = storage.getDefposid();
            stOfOrderDtl.setPosid(defposid);
            //总单id
            stOfOrderDtl.setOfid(ofid);
            //erp货品ID
            stOfOrderDtl.setGoodsid(goodsid);
            //erp包装ID
            stOfOrderDtl.setGoodsdtlid(goodsdtlid);
            //批号
            stOfOrderDtl.setLotid(lotid);
            stOfOrderDtl.setGoodsstatusid(goodsstatusid);
            //货品数量
            stOfOrderDtl.setGoodsqty(goodsqty);
            //包装名称
            stOfOrderDtl.setGoodsuseunit(goodsunitstr);
            //保管帐
            stOfOrderDtl.setStorageid(storageid);
            // The saved detail is linked to the header only through ofid, so the header row must
            // already exist.
            getDao().save(stOfOrderDtl);
            return stOfOrderDtl;
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("生成ERP报损细单失败",e);
            // Any failure, including persistence errors, becomes an EOTException carrying the
            // original message.
            throw new EOTException("生成ERP报损细单失败！"+e.getMessage());
        }
    }

    /**
     * wms损益表创建和ERP报损、报溢单创建
     *
     * @param dataMap
     * @param entryid
     */
    private Long genStOfOrderDocDatas(Map dataMap,Long entryid) throws Exception {
        // The id is drawn from bms_of_doc_seq before the insert so it can be returned and used as
        // the detail's ofid. If the insert fails, that sequence value is simply not used.
        Long ofid = getSeqValue("bms_of_doc_seq");
        try {
                // The header gets the database time as credate, a fixed memo, and fixed
                // inputmanid, approvestatus and usestatus values. The only caller-dependent values
                // are ofid and entryid.
                String sql ="insert into bms_of_doc\n" +
                        "  (ofid,\n" +
                        "   credate,\n" +
                        "   entryid,\n" +
                        "   memo,\n" +
                        "   inputmanid,\n" +
                        "   approvestatus,\n" +
                        "   usestatus)\n" +
                        "  values( "+ofid+",\n" +
                        "         sysdate,\n" +
                        ""+entryid+",\n" +
                        "         'wms反馈',\n" +
                        "860 ,\n" +
                        "         4,\n" +
                        "         2)";
            getDao().executeUpdate(sql,dataMap);
            return ofid;
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("生成ERP报溢总单失败",e);
            throw new EOTException("生成ERP报溢总单失败！"+e.getMessage());
        }
    }

    /**
     * 根据货品ID和包装名称、系数查找包装ID，如果没有对应包装，则先生成包装表记录和包装单位表记录，再返回包装ID
     *
     * @param goodsid
     * @param packname
     * @param packsize
     * @return
     * @throws Exception
     */
    private Long getGoodsdtlid(Long goodsid, String packname, BigDecimal packsize) throws Exception {
        // Looks up the package detail by goodsid, trimmed packname and packsize, taking the first
        // row. Only when nothing matches does it save a new GoodsDetail. It then adds a GoodsUnit
        // of the same name and base quantity unless one already exists, and returns the id read
        // from the new detail after save.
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
            // Uses the first row only; duplicate package details for the same name and size are
            // not detected.
            if (!ObjectHelper.isNULL(dataList)) {
                Map dataMap = dataList.get(0);
                goodsdtlid = stringToLong(getMapValueToString(dataMap, "goodsdtlid"));
            }
            if (ObjectHelper.isNULL(goodsdtlid)) {
                GoodsDetail goodsDetail = new GoodsDetail();
                goodsDetail.setGoodsid(goodsid);
                goodsDetail.setPackname(packname);
                goodsDetail.setPacksize(packsize);
                goodsDetail.setUsestatus(1L);
                getDao().save(goodsDetail);
                //查看此货品的包装单位是否已存在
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
                    // Links the unit to the detail just saved, so save must have assigned
                    // goodsDetail its id by this point.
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
            // EOTExceptions pass through unchanged; anything else is replaced by an EOTException
            // naming goodsid and packsize, without the original cause.
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("货品包装对码失败（goodsid=" + goodsid + ",packsize=" + packsize + "）");
            }
        }
    }
    /**
     * 如果没有匹配到货品批号，就新增一条货品批号，如果匹配到，返回这个批号ID
     *
     * @param goodsid
     * @param lotno
     * @param prddate
     * @param validdate
     * @param approvedocno
     * @return
     * @throws Exception
     */
    private Long getLotid(Long goodsid, String lotno, String prddate, String validdate, String approvedocno) throws Exception {
        try {
            Long lotid  = 0L;
            // A lot is identified by goodsid plus the exact lotno; production date, expiry date
            // and approval number play no part in matching.
            String sql = "select t.lotid from bms_lot_def t where t.goodsid=:goodsid and t.lotno=:lotno";
            Map params = new HashMap();
            params.put("goodsid", goodsid);
            params.put("lotno", lotno);
            List<Map>  dataList = getDao().excuteSelect(sql, params);
            if(!ObjectHelper.isNULL(dataList)){
                lotid = stringToLong(getMapValueToString(dataList.get(0),"lotid"));
            }else{
                // No lot matched, so a new one is created from the ERP texts. The date strings are
                // parsed by DateHelper.stringToDate, and the id is read back after save.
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
            // The same wrapping rule as for package matching applies: EOTException is rethrown,
            // and other failures become an EOTException naming goodsid and lotno.
            if(e instanceof EOTException){
                throw e;
            }else{
                throw new EOTException("货品批号对码失败（goodsid="+goodsid+",lotno="+lotno+"）");
            }
        }
    }
    /**
     * 根据erp货品保管帐ID获取wms货品保管帐ID
     *
     * @param goodsownerid
     * @throws Exception
     */
    private Long getEntryid(Long goodsownerid) throws Exception {
        try {
            Long entryid  = 0L;
            // Takes the first pub_entry row for the goods owner. No row raises an EOTException
            // naming goodsownerid.
            String sql = "select t.entryid from pub_entry t where t.goodsownerid="+goodsownerid;
            List<Map>  dataList = getDao().excuteSelect(sql);
            if(ObjectHelper.isNULL(dataList)){
                throw new EOTException("保管账获取失败（goodsownerid="+goodsownerid+"）");
            }
            entryid = stringToLong(getMapValueToString(dataList.get(0),"entryid"));
            return entryid;
        } catch (Exception e) {
            e.printStackTrace();
            if(e instanceof EOTException){
                throw e;
            }else{
                throw new EOTException("保管账获取失败（goodsownerid="+goodsownerid+"）");
            }
        }
    }

    private boolean isNull(String str) {
        // Treats as empty anything ObjectHelper.isNULL flags, plus the exact texts "null" and
        // "NULL"; other casings such as "Null" are kept as data.
        if(ObjectHelper.isNULL(str) || "null".equals(str) || "NULL".equals(str)){
            return true;
        }else{
            return false;
        }
    }
}
