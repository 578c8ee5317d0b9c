/*
 * Imports stock-detail adjustment documents from the header and detail tables eot_wmsstadj_doc_inf
 * and eot_wmsstadj_dtl_inf into bms_st_adjust headers and QtyDetailAdjDtl detail rows. read picks
 * pending headers whose detail rows have all arrived, and notNullCheck validates them.
 * insertOrUpdate resolves package and lot ids, creating them when missing, and spreads each
 * detail's quantity over matching stock rows, largest first. It then writes headers, details and
 * movement records and confirms each header through qtyDetailAdjService. feedback and
 * exceptionHandler record the outcome in dealflag, and backup moves the rows into backup tables.
 * All methods share the injected dao, and testExecute runs the inherited execute() that these
 * overrides plug into.
 */
package com.meldavan.scm.pub.inf.stadj.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.service.ErpInfService;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjDtl;
import com.meldavan.scm.st.base.qtydetailadj.service.QtyDetailAdjService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as bean stAdjInfService. Every public method runs in a Spring transaction that rolls
 * back when an EOTException escapes, as well as on unchecked exceptions by Spring's default rule.
 */
@Service("stAdjInfService")
@Transactional(rollbackFor = {EOTException.class})
public class StAdjInfService extends ErpInfService{
    // This logger is per instance rather than static. Several catch blocks log only the message
    // text, so the stack trace reaches only standard error via printStackTrace.
    Logger logger= LoggerFactory.getLogger(StAdjInfService.class);
    // Filled by setDao with the stAdjInfDao bean. read, lockData and feedback use the field
    // directly, while the other methods go through getDao(), which returns the same object.
    private EOTDao dao;
    // Used only to confirm each generated adjustment header once all of that detail line's rows
    // have been written.
    @Autowired
    @Qualifier("qtyDetailAdjService")
    private QtyDetailAdjService qtyDetailAdjService;

    // Overrides the base accessor so that inherited helpers and this.getDao() calls use the
    // qualified DAO rather than a generic one.
    @Override
    public EOTDao getDao(){
        return dao;
    }

    // Setter injection, so dao stays null until Spring calls this. Calling any query method on an
    // instance built by hand would fail.
    @Autowired
    @Qualifier("stAdjInfDao")
    public void setDao(EOTDao dao){
        this.dao=dao;
    }

    /**
     * 从ERP接口表获取ERP库存明细调整单总单数据
     */
    @Override
    public List read() throws Exception{
        // Returns only header rows that are both unprocessed and complete. Rows with dealflag 1 or
        // 2 are left out by the query filter.
        try{
            // nvl treats a null dealflag as 0, so freshly inserted rows with no flag are picked
            // up. The selected columns are the ones later read by notNullCheck and insertOrUpdate.
            String sql="select t.docpkid,\n" +
                    "       t.stadjustid,\n" +
                    "       t.warehid,\n" +
                    "       t.goodsownerid,\n" +
                    "       t.storageid,\n" +
                    "       t.stadjusttype,\n" +
                    "       t.stadjreason,\n" +
                    "       t.automove,\n" +
                    "       t.moveflag,\n" +
                    "       t.adjustdate,\n" +
                    "       t.inputmanid,\n" +
                    "       t.credate,\n" +
                    "       t.adjustmanid,\n" +
                    "       t.dtllines,\n" +
                    "       t.usestatus,\n" +
                    "       t.memo\n" +
                    "  from eot_wmsstadj_doc_inf t\n" +
                    " where nvl(t.dealflag, 0) = 0";
            // An empty or null result skips the loop, and the method returns an empty list rather
            // than null.
            List<Map> docList=dao.excuteSelect(sql);
            List<Map> dataList=new ArrayList<>();
            Map docMap=null;Map dtlCntMap=null;
            String docpkid="";String dtllines="";String dtlCnt="";
            if(!ObjectHelper.isNULL(docList)){
                int i=0;
                for(i=0;i<docList.size();i++){
                    docMap=docList.get(i);
                    // Values are compared as strings from here on, so docpkid and dtllines are not
                    // parsed into numbers.
                    docpkid=getMapValueToString(docMap,"docpkid");
                    dtllines=getMapValueToString(docMap,"dtllines");
                    //明细为空的不读取
                    if(ObjectHelper.isNULL(docpkid)||ObjectHelper.isNULL(dtllines)){
                        // A header with no docpkid or no declared line count is skipped silently.
                        // It is not marked failed, so it is read again on every run.
                        continue;
                    }
                    // The count uses a bound parameter. It is compared against the dtllines value
                    // that the header itself declares.
                    sql="select count(dtl.dtlpkid) as dtlCnt from eot_wmsstadj_dtl_inf dtl where dtl.docpkid=:docpkid";
                    Map cntParams=new HashMap();
                    cntParams.put("docpkid", docpkid);
                    List<Map> dtlCntList=dao.excuteSelect(sql, cntParams);
                    if(ObjectHelper.isNULL(dtlCntList)){
                        // Skips the header if the count query returns no row at all. An aggregate
                        // count normally returns one row, so this rarely triggers.
                        continue;
                    }
                    dtlCntMap=dtlCntList.get(0);
                    dtlCnt=getMapValueToString(dtlCntMap,"dtlCnt");
                    // Accepts the header only when the declared and actual counts match as
                    // strings. For example, dtllines "3" with two detail rows present gives dtlCnt
                    // "2", so the header is skipped this run and accepted on a later read once the
                    // third row exists.
                    if(dtllines.equals(dtlCnt)){
                        dataList.add(docMap);
                    }
                }
            }
            // Returns the raw header maps. Callers later read docpkid, warehid, goodsownerid and
            // stadjustid from them.
            return dataList;
        }catch(Exception e){
            e.printStackTrace();
            logger.error(e.getMessage());
            // An EOTException passes through unchanged; anything else is wrapped with a
            // read-failure message, so the transaction rule always applies.
            if(e instanceof EOTException){
                throw e;
            }else{
                throw new EOTException("从接口表获取ERP库存明细调整单总单信息失败"+e.getMessage());
            }
        }
    }

    //根据总单id获取明细列表
    private List<Map> getDtlListByDocPkId(Long docPkId) throws Exception{
        // Loads every detail row of one header. It returns null, not an empty list, when none
        // exist, so both callers test the result with isNULL before looping.
        List<Map> dtlList=new ArrayList<>();
        try{
            String sql="select t.dtlpkid,\n" +
                    "       t.docpkid,\n" +
                    "       t.stadjustdtlid,\n" +
                    "       t.stadjustid,\n" +
                    "       t.goodsid,\n" +
                    "       t.origoodsdtlid,\n" +
                    "       t.oripackname,\n" +
                    "       t.oripacksize,\n" +
                    "       t.newgoodsdtlid,\n" +
                    "       t.newpackname,\n" +
                    "       t.newpacksize,\n" +
                    "       t.oribatchid,\n" +
                    "       t.oribatchno,\n" +
                    "       t.newbatchid,\n" +
                    "       t.newbatchno,\n" +
                    "       t.orilotid,\n" +
                    "       t.orilotno,\n" +
                    "       t.oriproddate,\n" +
                    "       t.oriinvaliddate,\n" +
                    "       t.newlotid,\n" +
                    "       t.newlotno,\n" +
                    "       t.newproddate,\n" +
                    "       t.newinvaliddate,\n" +
                    "       t.oriposid,\n" +
                    "       t.oriposno,\n" +
                    "       t.newposid,\n" +
                    "       t.newposno,\n" +
                    "       t.origoodsstatusid,\n" +
                    "       t.newgoodsstatusid,\n" +
                    "       t.goodsqty,\n" +
                    "       t.timeqty,\n" +
                    "       t.dtlmemo\n" +
                    "  from eot_wmsstadj_dtl_inf t\n" +
                    " where t.docpkid = "+docPkId;
            dtlList=dao.excuteSelect(sql);
            // Turns an empty result into null, which makes notNullCheck and insertOrUpdate throw
            // their own "no detail" messages.
            return ObjectHelper.isNULL(dtlList)?null:dtlList;
        }catch(Exception e){
            e.printStackTrace();
            logger.error(e.getMessage());
            // Keeps an EOTException as it is, and wraps any other exception with a detail-read
            // failure message.
            if(e instanceof EOTException){
                throw e;
            }else{
                throw new EOTException("从接口表获取ERP库存明细调整单细单信息失败！"+e.getMessage());
            }
        }
    }


    /**
     * 基础数据非空验证
     */
    @Override
    public boolean notNullCheck(Map dataMap) throws Exception{
        //总单数据非空验证
        //总单主键
        Long docpkid=stringToLong(getMapValueToString(dataMap, "docpkid"));
        // Header checks run in a fixed order and stop at the first missing value by throwing. A
        // document with several gaps therefore reports only the first one. The method never
        // returns false.
        if(ObjectHelper.isNULL(docpkid)){
            throw new EOTException("接口表总单主键（docpkid）不能为空");
        }
        //制单日期
        String credate=getMapValueToString(dataMap,"credate");
        if(ObjectHelper.isNULL(credate)){
            throw new EOTException("接口表总单制单日期（credate）不能为空");
        }
        //大物流ID
        String warehid=getMapValueToString(dataMap,"warehid");
        if(ObjectHelper.isNULL(warehid)){
            throw new EOTException("接口表总单物流中心ID（warehid）不能为空");
        }
        //总单货主ID验证
        String goodsownerid=getMapValueToString(dataMap,"goodsownerid");
        if(ObjectHelper.isNULL(goodsownerid)){
            throw new EOTException("接口表总单货主ID（goodsownerid）不能为空");
        }
        //ERP库存明细调整总单
        String stadjustid=getMapValueToString(dataMap,"stadjustid");
        if(ObjectHelper.isNULL(stadjustid)){
            throw new EOTException("接口表总单ERP库存明细调整总单（stadjustid）不能为空");
        }
        //总单明细数据非空验证
        //明细条数
        String dtllines=getMapValueToString(dataMap,"dtllines");
        if(ObjectHelper.isNULL(dtllines)){
            throw new EOTException("接口表总单细目条数（dtllines）不能为空");
        }
        //根据总单主键获取明细列表
        List<Map> dtlMapList=getDtlListByDocPkId(docpkid);
        // A header whose detail rows are all missing fails here, even though read only returns
        // headers whose count matched.
        if(ObjectHelper.isNULL(dtlMapList)){
            throw new EOTException("接口表细单数据不能为空（总单docpkid="+docpkid+"）");
        }
        //明细单主键
        String dtlpkid="";
        //ERP库存明细调整细单ID
        String stadjustdtlid="";
        //货品ID
        String goodsid="";
        //源批号ID
        String orilotid="";
        //目标批号ID
        String newlotid="";
        //源批号
        String orilotno="";
        //目标批号
        String newlotno="";
        //源包装ID
        String origoodsdtlid="";
        //目标包装ID
        String newgoodsdtlid="";
        //源包装名称
        String oripackname="";
        //目标包装名称
        String newpackname="";
        //源包装大小
        String oripacksize="";
        //目标包装大小
        String newpacksize="";
        //源货品状态ID
        String origoodsstatusid="";
        //目标货品状态ID
        String newgoodsstatusid="";
        //源批号生产日期
        String oriproddate="";
        //源批号失效日期
        String oriinvaliddate="";
        //目标批号生产日期
        String newproddate="";
        //目标批号失效日期
        String newinvaliddate="";
        //调整数量
        String goodsqty="";


        // Every detail row is checked field by field in the same order, and the first missing
        // value in any row aborts the whole document. Values stay strings, so a non-numeric
        // oripacksize or goodsqty passes here and only fails later when insertOrUpdate builds a
        // BigDecimal from it.
        int i=0;
        Map dtlMap=null;
        for(i=0;i<dtlMapList.size();i++){
            dtlMap=dtlMapList.get(i);
            dtlpkid=getMapValueToString(dtlMap,"dtlpkid");
            // The message for a missing dtlpkid names stadjustdtlid, so the reported field differs
            // from the one actually checked.
            if(ObjectHelper.isNULL(dtlpkid)){
                throw new EOTException("接口表细单（stadjustdtlid）不能为空");
            }
            stadjustdtlid=getMapValueToString(dtlMap,"stadjustdtlid");
            if(ObjectHelper.isNULL(stadjustdtlid)){
                throw new EOTException("接口表细单ERP库存明细调整细单ID（stadjustdtlid）不能为空");
            }
            goodsid=getMapValueToString(dtlMap,"goodsid");
            if(ObjectHelper.isNULL(goodsid)){
                throw new EOTException("接口表细单来源细单ID（goodsid）不能为空");
            }
            origoodsdtlid=getMapValueToString(dtlMap,"origoodsdtlid");
            if(ObjectHelper.isNULL(origoodsdtlid)){
                throw new EOTException("接口表细单源包装ID（origoodsdtlid）不能为空");
            }
            newgoodsdtlid=getMapValueToString(dtlMap,"newgoodsdtlid");
            if(ObjectHelper.isNULL(newgoodsdtlid)){
                throw new EOTException("接口表细单目标包装ID（newgoodsdtlid）不能为空");
            }
            oripackname=getMapValueToString(dtlMap,"oripackname");
            if(ObjectHelper.isNULL(oripackname)){
                throw new EOTException("接口表细单源包装名称（oripackname）不能为空");
            }
            newpackname=getMapValueToString(dtlMap,"newpackname");
            if(ObjectHelper.isNULL(newpackname)){
                throw new EOTException("接口表细单目标包装名称（newpackname）不能为空");
            }
            oripacksize=getMapValueToString(dtlMap,"oripacksize");
            if(ObjectHelper.isNULL(oripacksize)){
                throw new EOTException("接口表细单源包装大小（oripacksize）不能为空");
            }
            newpacksize=getMapValueToString(dtlMap,"newpacksize");
            if(ObjectHelper.isNULL(newpacksize)){
                throw new EOTException("接口表细单目标包装大小（newpacksize）不能为空");
            }

            orilotid=getMapValueToString(dtlMap,"orilotid");
            if(ObjectHelper.isNULL(orilotid)){
                throw new EOTException("接口表细单源批号ID（orilotid）不能为空");
            }
            newlotid=getMapValueToString(dtlMap,"newlotid");
            if(ObjectHelper.isNULL(newlotid)){
                throw new EOTException("接口表细单目标批号ID（newlotid）不能为空");
            }
            orilotno=getMapValueToString(dtlMap,"orilotno");
            if(ObjectHelper.isNULL(orilotno)){
                throw new EOTException("接口表细单源批号（orilotno）不能为空");
            }
            newlotno=getMapValueToString(dtlMap,"newlotno");
            if(ObjectHelper.isNULL(newlotno)){
                throw new EOTException("接口表细单目标批号（newlotno）不能为空");
            }
            oriproddate=getMapValueToString(dtlMap,"oriproddate");
            if(ObjectHelper.isNULL(oriproddate)){
                throw new EOTException("接口表细单源批号生产日期（oriproddate）不能为空");
            }
            newproddate=getMapValueToString(dtlMap,"newproddate");
            if(ObjectHelper.isNULL(newproddate)){
                throw new EOTException("接口表细单目标批号生产日期（newproddate）不能为空");
            }
            oriinvaliddate=getMapValueToString(dtlMap,"oriinvaliddate");
            if(ObjectHelper.isNULL(oriinvaliddate)){
                throw new EOTException("接口表细单源批号有效期（oriinvaliddate）不能为空");
            }
            newinvaliddate=getMapValueToString(dtlMap,"newinvaliddate");
            if(ObjectHelper.isNULL(newinvaliddate)){
                throw new EOTException("接口表细单目标批号有效期（newinvaliddate）不能为空");
            }
            origoodsstatusid=getMapValueToString(dtlMap,"origoodsstatusid");
            if(ObjectHelper.isNULL(origoodsstatusid)){
                throw new EOTException("接口表细单源货品状态ID（origoodsstatusid）不能为空");
            }
            newgoodsstatusid=getMapValueToString(dtlMap,"newgoodsstatusid");
            if(ObjectHelper.isNULL(newgoodsstatusid)){
                throw new EOTException("接口表细单目标批号ID（newgoodsstatusid）不能为空");
            }

            goodsqty=getMapValueToString(dtlMap,"goodsqty");
            if(ObjectHelper.isNULL(goodsqty)){
                throw new EOTException("接口表细单调整数量（goodsqty）不能为空");
            }
        }
        // Reached only when every header and detail field is present. Any failure has already
        // surfaced as an exception.
        return true;
    }

    /**
     * 基础数据取值范围校验
     */
    @Override
    public boolean dataScaleCheck(Map dataMap) throws Exception{
        // No range rules are applied, so every document passes this stage.
        return true;
    }

    /**
     * 根据接口表数据插入或者更新基础数据
     */
    @Override
    public void insertOrUpdate(Map dataMap) throws Exception{
        // Builds ERP adjustment data for one header. Any exception, including an EOTException from
        // a helper, is rethrown as EOTInfException carrying only the original message.
        try{
            //主键ID
            Long docpkid=stringToLong(getMapValueToString(dataMap,"docpkid"));
            //大物流ID
            Long warehid=stringToLong(getMapValueToString(dataMap,"warehid"));
            //货主ID
            Long goodsownerid=stringToLong(getMapValueToString(dataMap,"goodsownerid"));
            //业务源单ID
            Long tradeid=stringToLong(getMapValueToString(dataMap, "stadjustid"));

            //根据主键ID获取明细列表
            List<Map> dtlList=getDtlListByDocPkId(docpkid);
            // Re-reads the detail rows from the table instead of reusing the ones fetched by
            // notNullCheck, so rows changed in between are seen.
            if(ObjectHelper.isNULL(dtlList)){
                throw new EOTException("在接口表中根据总单ID(docpkid="+docpkid+")没有获取到细单");
            }
            int i=0;Map dtlMap=null;
            //货品ID
            Long goodsid=null;
            //源包装名称
            String oripackname=null;
            //源包装大小
            String oripacksize=null;
            //源包装ID
            Long origoodsdtlid=null;
            //新包装名称
            String newpackname=null;
            //新包装大小
            String newpacksize=null;
            //新包装ID
            Long newgoodsdtlid=null;
            //源批号
            String orilotno=null;
            //源生产日期
            String oriproddate=null;
            //源失效日期(有效期)
            String oriinvaliddate=null;
            //源批号ID
            Long orilotid=null;
            //新批号
            String newlotno=null;
            //新生产日期
            String newproddate=null;
            //新失效日期(有效期)
            String newinvaliddate=null;
            //新批号ID
            Long newlotid=null;
            //源货品状态ID
            Long origoodsstatusid=null;
            //新货品状态ID
            Long newgoodsstatusid=null;
            //调整数量
            String goodsqty=null;
            //细单备注
            String dtlmemo=null;
            // The package and lot ids are re-resolved from names, sizes and lot numbers. The id
            // columns origoodsdtlid and orilotid in the detail table are not used. Package and lot
            // rows may be created as a side effect before stock is looked up.
            for(i=0;i<dtlList.size();i++){
                dtlMap=dtlList.get(i);
                //货品ID
                goodsid=stringToLong(getMapValueToString(dtlMap,"goodsid"));
                //获取源包装名称
                oripackname=getMapValueToString(dtlMap,"oripackname");
                //获取源包装大小
                oripacksize=getMapValueToString(dtlMap,"oripacksize");
                //获取源包装ID
                origoodsdtlid=getGoodsdtlid(goodsid,oripackname,new BigDecimal(oripacksize));
                //获取新包装名称
                newpackname=getMapValueToString(dtlMap,"newpackname");
                //获取新包装大小
                newpacksize=getMapValueToString(dtlMap,"newpacksize");
                //获取新包装ID
                newgoodsdtlid=getGoodsdtlid(goodsid,newpackname,new BigDecimal(newpacksize));
                //获取源批号
                orilotno=getMapValueToString(dtlMap,"orilotno");
                //源生产日期
                oriproddate=getMapValueToString(dtlMap,"oriproddate");
                //源失效日期(有效期)
                oriinvaliddate=getMapValueToString(dtlMap,"oriinvaliddate");
                //获取源批号ID
                orilotid=getLotid(goodsid,orilotno,oriproddate,oriinvaliddate,"");
                //新批号
                newlotno=getMapValueToString(dtlMap,"newlotno");
                //新生产日期
                newproddate=getMapValueToString(dtlMap,"newproddate");
                //新失效日期(有效期)
                newinvaliddate=getMapValueToString(dtlMap,"newinvaliddate");
                //获取新批号ID
                newlotid=getLotid(goodsid,newlotno,newproddate,newinvaliddate,"");
                //获取源货品状态ID
                origoodsstatusid=stringToLong(getMapValueToString(dtlMap,"origoodsstatusid"));
                //获取新货品状态ID
                newgoodsstatusid=stringToLong(getMapValueToString(dtlMap,"newgoodsstatusid"));
                //调整数量
                goodsqty=getMapValueToString(dtlMap,"goodsqty");
                //细单备注
                dtlmemo=getMapValueToString(dtlMap,"dtlmemo");
                //根据货主ID、货品ID、包装ID、批号ID、货品状态ID获取ERP库存物理位置
                List<Map> erpStQtyList=getErpStQtyInfo(warehid, goodsownerid, goodsid, origoodsdtlid, orilotid, origoodsstatusid);
                //每条细单所需的数量
                BigDecimal qty=BigDecimal.ZERO;
                //ERP库存数量
                BigDecimal stGoodsqty=BigDecimal.ZERO;
                //货位数据
                List<Map> placeList=new ArrayList<>();
                //细单调整数量
                BigDecimal tmpQty=new BigDecimal(goodsqty);
                //ERP存货物理位置有数据
                if(!ObjectHelper.isNULL(erpStQtyList)){
                    // getErpStQtyInfo throws when nothing matches, so this branch is always taken
                    // when control gets here. The rows arrive sorted by goodsqty descending.
                    Map tmpMap=null;
                    //循环获取ERP库存物理位置数据
                    for(int j=0;j<erpStQtyList.size();j++){
                        //获取ERP库存信息
                        Map stMap=erpStQtyList.get(j);
                        // A fresh map is needed for every place, because the maps are kept in
                        // placeList.
                        tmpMap=new HashMap<>();
                        //货位ID
                        Long storageid=stringToLong(getMapValueToString(stMap,"storageid"));
                        //批次ID及库位ID
                        Long oribatchid=stringToLong(getMapValueToString(stMap,"batchid"));
                        // The new batch and new position are set equal to the original ones, so
                        // the adjustment changes package, lot or status but not the batch or
                        // position.
                        Long newbatchid=stringToLong(getMapValueToString(stMap,"batchid"));
                        Long oriposid=stringToLong(getMapValueToString(stMap,"posid"));
                        Long newposid=stringToLong(getMapValueToString(stMap,"posid"));
                        //ERP库存数量
                        stGoodsqty=new BigDecimal(getMapValueToString(stMap,"goodsqty"));
                        //对比货位数量是否满足调整数量，满足则移出货位数据循环，不满足则继续进行循环
                        if(stGoodsqty.compareTo(tmpQty)>=0){
                            // Greedy allocation over places, largest stock first. For example,
                            // goodsqty 10 over stocks 6, 5 and 3: the first place 6 < 10 gives qty
                            // 6 and leaves 4; the second place 5 >= 4 gives qty 4 and leaves 0, so
                            // the loop breaks and the place with 3 is never used.
                            qty=tmpQty;
                            tmpQty=BigDecimal.ZERO;
                        }else{
                            // When every place has been used and tmpQty is still above zero,
                            // placeList holds all rows and the remainder is not assigned anywhere.
                            qty=stGoodsqty;
                            tmpQty=tmpQty.subtract(stGoodsqty);
                        }
                        //将数据封装到Map中
                        tmpMap.put("storageid",storageid);
                        // The stock on hand at the place is kept with the allocated qty. It later
                        // becomes timeqty on the detail row.
                        tmpMap.put("stGoodsqty",stGoodsqty);
                        tmpMap.put("qty",qty);
                        tmpMap.put("oribatchid",oribatchid);
                        tmpMap.put("newbatchid",newbatchid);
                        tmpMap.put("oriposid",oriposid);
                        tmpMap.put("newposid",newposid);
                        placeList.add(tmpMap);
                        // Stops as soon as the requested quantity is covered, so places after that
                        // one do not appear in placeList.
                        if(tmpQty.compareTo(BigDecimal.ZERO)==0){
                            break;
                        }
                    }
                }
                //生成ERP调整单及调整细单
                if(!ObjectHelper.isNULL(placeList)){
                    //ERP调整单ID临时变量（生成ERP调整单后，根据所有货位数据，合并相关的货品信息）
                    Vector<Long> vector=new Vector<>();
                    // placeList keeps the stock query order, so the storage ids arrive in
                    // descending-quantity order rather than grouped by storage.
                    for(int j=0;j<placeList.size();j++){
                        //ERP调整单ID
                        Long stadjustid=null;
                        //从业务数据中取值
                        Long storageid=(Long)placeList.get(j).get("storageid");
                        Long oribatchid=(Long)placeList.get(j).get("oribatchid");
                        Long newbatchid=(Long)placeList.get(j).get("newbatchid");
                        Long oriposid=(Long)placeList.get(j).get("oriposid");
                        Long newposid=(Long)placeList.get(j).get("newposid");
                        qty=(BigDecimal)placeList.get(j).get("qty");
                        // stadjustid is reset to null at the start of each pass. A detail row is
                        // written only in a pass where the following test created a header through
                        // genStAdjDocDatas.
                        stGoodsqty=(BigDecimal)placeList.get(j).get("stGoodsqty");
                        //生成ERP库存调整单,首次或者货位ID不同时
                        if(j==0||(j+1)<placeList.size()&&!((Long)placeList.get(j+1).get("storageid")).equals(storageid)){
                            //生成ERP调整单
                            stadjustid=genStAdjDocDatas(docpkid,tradeid,storageid);
                            // Header ids are collected so that each one is confirmed only after
                            // this detail line's detail rows and movement records exist.
                            vector.add(stadjustid);
                        }
                        //生成ERP调整细单
                        if(!ObjectHelper.isNULL(stadjustid)){
                            //生成ERP库存调整细单
                            Long stadjustdtlid=genStAdjDtlDatas(goodsid,origoodsdtlid,newgoodsdtlid,orilotid,newlotid,origoodsstatusid,newgoodsstatusid,dtlmemo,oribatchid,newbatchid,oriposid,newposid,qty,stGoodsqty,stadjustid);
                            //生成ERP库存异动流水
                            genIORecordTmp_StAdjust(stadjustdtlid, storageid, goodsid, origoodsdtlid, oribatchid, orilotid, oriposid, origoodsstatusid, BigDecimal.valueOf(Double.valueOf(goodsqty)));
                        }
                    }
                    //合并相关的货品信息
                    if(vector!=null&&vector.size()>0){
                        // Confirmation is done header by header in creation order. Any failure
                        // propagates to the outer catch and aborts the whole document.
                        for(int j=0;j<vector.size();j++){
                            //ERP调整单ID
                            Long stadjustid=vector.get(j);
                            if(!ObjectHelper.isNULL(stadjustid)){
                                //生成完ERP明细调整所有单据后，合并相关的货品信息
                                qtyDetailAdjService.confirm4WmsRet(stadjustid);
                            }
                        }
                    }
                }
            }
        }catch(Exception e){
            // The original exception type and stack trace are dropped here; only its message
            // survives inside the new EOTInfException text.
            logger.error(e.getMessage());
            throw new EOTInfException("生成ERP库存明细调整单失败！"+e.getMessage());
        }
    }

    /**
     * 生成ERP库存明细调整细单
     * goodsid        货品ID
     * origoodsdtlid  源包装ID
     * newgoodsdtlid  新包装ID
     * orilotid       源批号ID
     * newlotid       新批号ID
     * origoodsstatusid 源货品状态ID
     * newgoodsstatusid 新货品状态ID
     * dtlmemo          细单备注
     * oribatchid       源批次ID
     * newbatchid       新批次ID
     * oriposid         源库位ID
     * newposid         新库位ID
     * qty              调整数量
     * stGoodsqty       调整时间内数量
     * stadjustid       ERP库存调整总单ID
     */
    private Long genStAdjDtlDatas(Long goodsid,Long origoodsdtlid,Long newgoodsdtlid,Long orilotid,Long newlotid,Long origoodsstatusid,Long newgoodsstatusid,String dtlmemo,Long oribatchid,Long newbatchid,Long oriposid,Long newposid,BigDecimal qty,BigDecimal stGoodsqty,Long stadjustid){
        // Maps one allocated place to a new QtyDetailAdjDtl under the given header and returns its
        // generated id. The caller passes that id on to the movement record.
        try{
            QtyDetailAdjDtl qtyDetailAdjDtl=new QtyDetailAdjDtl();

            qtyDetailAdjDtl.setStadjustid(stadjustid);
            qtyDetailAdjDtl.setGoodsid(goodsid);
            qtyDetailAdjDtl.setOrigoodsdtlid(origoodsdtlid);
            qtyDetailAdjDtl.setNewgoodsdtlid(newgoodsdtlid);
            qtyDetailAdjDtl.setOribatchid(oribatchid);
            qtyDetailAdjDtl.setNewbatchid(newbatchid);
            qtyDetailAdjDtl.setOrilotid(orilotid);
            qtyDetailAdjDtl.setNewlotid(newlotid);
            qtyDetailAdjDtl.setOriposid(oriposid);
            qtyDetailAdjDtl.setNewposid(newposid);
            qtyDetailAdjDtl.setOrigoodsstatusid(origoodsstatusid);
            qtyDetailAdjDtl.setNewgoodsstatusid(newgoodsstatusid);
            // goodsqty holds the quantity allocated to this place, not the whole detail line's
            // quantity.
            qtyDetailAdjDtl.setGoodsqty(qty);
            // timeqty records the stock on hand at the place when the allocation was made, for
            // example 6 when 6 were on hand even if only 4 were taken.
            qtyDetailAdjDtl.setTimeqty(stGoodsqty);
            qtyDetailAdjDtl.setDtlmemo(dtlmemo);

            this.getDao().save(qtyDetailAdjDtl);

            // The id is read from the entity after save, so it depends on save assigning the key.
            // Before save it would be null.
            return qtyDetailAdjDtl.getStadjustdtlid();

        }catch(Exception e){
            e.printStackTrace();
            logger.error("生成ERP库存明细调整细单失败",e);
            // A failure is wrapped in an EOTException, so the class transaction rolls back the
            // header already inserted.
            throw new EOTException("生成ERP库存明细调整细单失败！"+e.getMessage());
        }
    }

    /**
     * 生成ERP库存调整总单
     * @param docpkid 接口表总单ID
     * @param tradeid ERP库存明细调整总单ID
     * @param storageid 货位ID
     */
    private Long genStAdjDocDatas(Long docpkid,Long tradeid,Long storageid) throws Exception{
        //ERP库存调整总单ID
        Long stadjustid=this.getSeqValue("bms_st_adjust_seq");
        // The id is drawn from bms_st_adjust_seq before the insert, so it can be embedded in the
        // SQL and returned. A failed insert still consumes the sequence value.
        try{
            // Copies the header fields from the table row selected by docpkid. wmsadjid receives
            // tradeid, which is the header's stadjustid, and storageid comes from the chosen
            // place. inputmanid and usestatus are written as 0.
            String sql=
                    "insert into bms_st_adjust\n" +
                            "  (stadjustid,\n" +
                            "   wmsadjid,\n" +
                            "   storageid,\n" +
                            "   stadjusttype,\n" +
                            "   stadjreason,\n" +
                            "   automove,\n" +
                            "   moveflag,\n" +
                            "   adjustdate,\n" +
                            "   inputmanid,\n" +
                            "   credate,\n" +
                            "   adjustmanid,\n" +
                            "   usestatus,\n" +
                            "   memo)\n" +
                            "  select "+stadjustid+",\n" +
                            "         "+tradeid+",\n" +
                            "         "+storageid+",\n" +
                            "         a.stadjusttype,\n" +
                            "         a.stadjreason,\n" +
                            "         a.automove,\n" +
                            "         a.moveflag,\n" +
                            "         a.adjustdate,\n" +
                            "         0,\n" +
                            "         a.credate,\n" +
                            "         a.adjustmanid,\n" +
                            "         0,\n"+
                            "         a.memo\n" +
                            "    from eot_wmsstadj_doc_inf a\n" +
                            "   where a.docpkid = "+docpkid;
            // If no header row matches docpkid, nothing is inserted, but the generated id is still
            // returned and used for detail rows.
            this.getDao().excuteUpdate(sql);
            return stadjustid;
        }catch(Exception e){
            e.printStackTrace();
            logger.error("生成ERP库存明细调整总单失败",e);
            throw new EOTException("生成ERP库存明细调整总单失败！"+e.getMessage());
        }
    }

    /**
     * 根据仓储中心ID、货主ID、货品ID、包装ID、批号ID、货品状态ID获取ERP库存物理位置
     * warehid       仓储中心ID
     * goodsownerid  货主ID
     * goodsid       货品ID
     * goodsdtlid    包装ID
     * lotid         批号ID
     * goodsstatusid 货品状态ID
     */
    public List<Map> getErpStQtyInfo(Long warehid,Long goodsownerid,Long goodsid,Long goodsdtlid,Long lotid,Long goodsstatusid) throws Exception{
        // Returns stock rows for exactly one goods, package, lot and status within one warehouse
        // and goods owner, largest quantity first. The inner joins drop any stock row that lacks a
        // storage, entry, goods, package, lot, status, batch or position record. The (+) outer
        // join keeps goods that have no factory.
        try{
            String sql=
                    "select lst.storageid, lst.goodsqty, lst.batchid, lst.posid\n" +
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
                            "   and lst.goodsid = "+goodsid+"\n"+
                            "   and lst.goodsdetailid = "+goodsdtlid+"\n"+
                            "   and lst.lotid = "+lotid+"\n"+
                            "   and lst.goodsstatusid = "+goodsstatusid+"\n"+
                            "   and storage.warehid = "+warehid+"\n"+
                            "   and entry.goodsownerid = " + goodsownerid+"\n"+
                            " order by lst.goodsqty desc";
            // An empty result is turned into an exception, so callers never receive an empty list.
            List<Map> dataList=this.getDao().excuteSelect(sql);
            if(ObjectHelper.isNULL(dataList)){
                throw new EOTException("没有获取到ERP库存");
            }
            return dataList;
        }catch(Exception e){
            // Every failure, including the "no stock" exception above, is replaced by the generic
            // "获取ERP库存失败" message, so the cause is lost except for the printed stack trace.
            e.printStackTrace();
            throw new EOTException("获取ERP库存失败");
        }
    }

    /**
     * 获取包装ID，不存在时自动生成包装及货品单位数据
     * @param goodsid
     * @param packname
     * @param packsize
     * @return
     * @throws Exception
     */
    private Long getGoodsdtlid(Long goodsid, String packname, BigDecimal packsize) throws Exception{
        // Resolves a package id for the goods by trimmed package name and exact package size. When
        // none exists, it creates the package and, if needed, a matching goods unit, and returns
        // the new id.
        Long goodsdtlid=null;
        try{
            //如果未查到包装，自动生成货品及包装关系数据
            String sql="select goodsdtlid\n" +
                    "  from pub_goods_detail\n" +
                    " where goodsid = :goodsid\n" +
                    "   and trim(packname) = trim(:packname)\n" +
                    "   and packsize = :packsize";
            // Parameters are bound, and packsize is compared as a number. For example, a package
            // size string "10" and a stored 10.00 match as long as the database compares the
            // numeric values.
            Map params=new HashMap();
            params.put("goodsid", goodsid);
            params.put("packname", packname);
            params.put("packsize", packsize);
            List<Map> dataList=this.getDao().excuteSelect(sql, params);
            // When several packages match, the first row returned is used, and the query has no
            // ordering.
            if(!ObjectHelper.isNULL(dataList)){
                Map dataMap=dataList.get(0);
                goodsdtlid=stringToLong(getMapValueToString(dataMap,"goodsdtlid"));
            }
            // Reached when no package exists or the found row had no goodsdtlid. In that case a
            // new package is created with usestatus 1.
            if(ObjectHelper.isNULL(goodsdtlid)){
                GoodsDetail goodsDetail=new GoodsDetail();
                goodsDetail.setGoodsid(goodsid);
                goodsDetail.setPackname(packname);
                goodsDetail.setPacksize(packsize);
                goodsDetail.setUsestatus(1L);
                //确认保存
                this.getDao().save(goodsDetail);
                //判断是否存在货品单位
                sql="select seqid\n" +
                        "  from pub_goods_unit\n" +
                        " where goodsid = :goodsid\n" +
                        "   and trim(goodsunit) = trim(:packname)\n" +
                        "   and baseunitqty = :packsize";
                // Checks pub_goods_unit by goods, trimmed unit name and base quantity, so an
                // existing unit is not duplicated when only the package was missing.
                params=new HashMap();
                params.put("goodsid", goodsid);
                params.put("packname", packname);
                params.put("packsize", packsize);
                dataList=this.getDao().excuteSelect(sql, params);
                if(ObjectHelper.isNULL(dataList)){
                    //不存在货品单位时，生成货品单位数据
                    GoodsUnit goodsUnit=new GoodsUnit();
                    goodsUnit.setGoodsid(goodsid);
                    // Uses the id that save assigned to the new package, which links the unit to
                    // the package created just above.
                    goodsUnit.setGoodsdtlid(goodsDetail.getGoodsdtlid());
                    goodsUnit.setGoodsunit(packname);
                    goodsUnit.setBaseunitqty(packsize);
                    goodsUnit.setGoodsdtlflag(1L);
                    goodsUnit.setUsestatus(1L);

                    this.getDao().save(goodsUnit);
                }
                // Returns the new package id whether or not a unit was also created.
                goodsdtlid=goodsDetail.getGoodsdtlid();
            }
            return goodsdtlid;
        }catch(Exception e){
            e.printStackTrace();
            // An EOTException is kept as it is. Other failures report the goods id and package
            // size, but not the name.
            if(e instanceof EOTException){
                throw e;
            }else{
                throw new EOTException("货品包装对码失败（goodsid="+goodsid+",packsize="+packsize+"）");
            }
        }
    }

    /**
     * 获取货品批号ID，不存在时自动生成批号
     * @param goodsid       货品ID
     * @param lotno         批号
     * @param prddate       生产日期
     * @param validdate     失效日期
     * @param approvedocno  批准文号
     * @return
     */
    private Long getLotid(Long goodsid, String lotno, String prddate, String validdate, String approvedocno) throws Exception{
        // Looks up a lot by goods id and lot number only. An existing lot is returned even if its
        // production or expiry dates differ from the values passed in. The dates and approvedocno
        // are used only when creating a new lot.
        try{
            //货品批号
            Long lotid=0L;
            //根据货品ID、批号查询已存在的批号
            String sql="select t.lotid from bms_lot_def t where t.goodsid=:goodsid and t.lotno=:lotno";
            Map params=new HashMap();
            params.put("goodsid", goodsid);
            params.put("lotno", lotno);
            List<Map> dataList=this.getDao().excuteSelect(sql, params);
            if(!ObjectHelper.isNULL(dataList)){
                // The first matching row wins when a lot number appears more than once for the
                // goods.
                lotid=stringToLong(getMapValueToString(dataList.get(0),"lotid"));
            }else{
                LotNumber lotNumber=new LotNumber();
                lotNumber.setGoodsid(goodsid);
                lotNumber.setLotno(lotno);
                // Date strings are converted by DateHelper.stringToDate. A value it cannot parse
                // ends in the catch below and is reported as a lot matching failure.
                lotNumber.setProddate(DateHelper.stringToDate(prddate));
                lotNumber.setInvaliddate(DateHelper.stringToDate(validdate));
                lotNumber.setApprovedocno(approvedocno);
                this.getDao().save(lotNumber);
                // The id assigned by save is returned, so a lot created for the source side can be
                // found by the lookup for the new side of the same detail.
                lotid=lotNumber.getLotid();
            }
            return lotid;
        }catch(Exception e){
            e.printStackTrace();
            if(e instanceof EOTException){
                throw e;
            }else{
                throw new EOTException("货品批号对码失败（goodsid="+goodsid+",lotno="+lotno+"）");
            }
        }
    }

    @Override
    public void exceptionHandler(Map dataMap, String errorMsg){
        // docpkid is read outside the try. A failure there leaves the record unmarked, and that
        // exception is the only one thrown out of this method.
        Long docpkid=stringToLong(getMapValueToString(dataMap, "docpkid"));
        try{
            //接口表单据主键
            Long stadjustid=stringToLong(getMapValueToString(dataMap,"stadjustid"));
            //货主ID
            Long goodsownerid=stringToLong(getMapValueToString(dataMap,"goodsownerid"));
            //操作类型
            Long operationtype=stringToLong(getMapValueToString(dataMap,"operationtype"));
            //更新接口表处理状态
            String sql="update eot_wmsstadj_doc_inf t set t.dealflag=2,t.dealdate=sysdate,t.message =:message where t.docpkid =:docpkid";
            // Marks the header as failed with dealflag 2 and stores errorMsg. read then ignores it
            // until dealflag is reset.
            Map params=new HashMap();
            params.put("message", errorMsg);
            params.put("docpkid", docpkid);
            // The status update comes before the log insert, so a failing log insert still leaves
            // the header marked failed.
            this.getDao().excuteUpdate(sql, params);
            //生成接口日志表
            insertEOTInfLogByJDBC(goodsownerid, (long)0, operationtype, stadjustid, null, errorMsg, null, (long)1, null, null);
        }catch(Exception e){
            // Errors are only logged, so marking a failure can never itself throw to the caller.
            e.printStackTrace();
            logger.error(e.getMessage());
        }
    }

    /**
     * 将接口表中数据备份到接口表备份表中
     */
    @Override
    public void backup(Map dataMap){
        //ERP库存明细调整单ID
        Long docpkid=Long.valueOf(getMapValueToString(dataMap, "docpkid"));
        // Copies the header and then its details into the backup tables, and deletes the details
        // before the header. The copies run before the deletes, so the rows are never removed
        // before they have been backed up.
        try{
            //1、先将总单数据备份到接口备份表eot_wmsstadj_doc_inf_backup
            String sql="insert into eot_wmsstadj_doc_inf_backup\n" +
                    "  (docpkid,\n" +
                    "   stadjustid,\n" +
                    "   warehid,\n" +
                    "   goodsownerid,\n" +
                    "   operationtype,\n" +
                    "   storageid,\n" +
                    "   stadjusttype,\n" +
                    "   stadjreason,\n" +
                    "   automove,\n" +
                    "   moveflag,\n" +
                    "   adjustdate,\n" +
                    "   inputmanid,\n" +
                    "   credate,\n" +
                    "   adjustmanid,\n" +
                    "   dtllines,\n" +
                    "   usestatus,\n" +
                    "   memo,\n" +
                    "   dealflag,\n" +
                    "   dealdate,\n" +
                    "   message)\n" +
                    "  select a.docpkid,\n" +
                    "         a.stadjustid,\n" +
                    "         a.warehid,\n" +
                    "         a.goodsownerid,\n" +
                    "         a.operationtype,\n" +
                    "         a.storageid,\n" +
                    "         a.stadjusttype,\n" +
                    "         a.stadjreason,\n" +
                    "         a.automove,\n" +
                    "         a.moveflag,\n" +
                    "         a.adjustdate,\n" +
                    "         a.inputmanid,\n" +
                    "         a.credate,\n" +
                    "         a.adjustmanid,\n" +
                    "         a.dtllines,\n" +
                    "         a.usestatus,\n" +
                    "         a.memo,\n" +
                    "         a.dealflag,\n" +
                    "         a.dealdate,\n" +
                    "         a.message\n" +
                    "    from eot_wmsstadj_doc_inf a\n" +
                    "   where a.docpkid = " + docpkid;
            // The header copy includes dealflag, dealdate and message, so the backup keeps the
            // outcome written by feedback or exceptionHandler, provided that ran first.
            this.getDao().executeUpdate(sql);

            //2、将细单数据备份到接口备份表eot_wmsstadj_dtl_inf_backup
            sql="insert into eot_wmsstadj_dtl_inf_backup\n" +
                    "  (dtlpkid,\n" +
                    "   docpkid,\n" +
                    "   stadjustdtlid,\n" +
                    "   stadjustid,\n" +
                    "   goodsid,\n" +
                    "   origoodsdtlid,\n" +
                    "   oripackname,\n" +
                    "   oripacksize,\n" +
                    "   newgoodsdtlid,\n" +
                    "   newpackname,\n" +
                    "   newpacksize,\n" +
                    "   oribatchid,\n" +
                    "   oribatchno,\n" +
                    "   newbatchid,\n" +
                    "   newbatchno,\n" +
                    "   orilotid,\n" +
                    "   orilotno,\n" +
                    "   oriproddate,\n" +
                    "   oriinvaliddate,\n" +
                    "   newlotid,\n" +
                    "   newlotno,\n" +
                    "   newproddate,\n" +
                    "   newinvaliddate,\n" +
                    "   oriposid,\n" +
                    "   oriposno,\n" +
                    "   newposid,\n" +
                    "   newposno,\n" +
                    "   origoodsstatusid,\n" +
                    "   newgoodsstatusid,\n" +
                    "   goodsqty,\n" +
                    "   timeqty,\n" +
                    "   dtlmemo)\n" +
                    "  select a.dtlpkid,\n" +
                    "         a.docpkid,\n" +
                    "         a.stadjustdtlid,\n" +
                    "         a.stadjustid,\n" +
                    "         a.goodsid,\n" +
                    "         a.origoodsdtlid,\n" +
                    "         a.oripackname,\n" +
                    "         a.oripacksize,\n" +
                    "         a.newgoodsdtlid,\n" +
                    "         a.newpackname,\n" +
                    "         a.newpacksize,\n" +
                    "         a.oribatchid,\n" +
                    "         a.oribatchno,\n" +
                    "         a.newbatchid,\n" +
                    "         a.newbatchno,\n" +
                    "         a.orilotid,\n" +
                    "         a.orilotno,\n" +
                    "         a.oriproddate,\n" +
                    "         a.oriinvaliddate,\n" +
                    "         a.newlotid,\n" +
                    "         a.newlotno,\n" +
                    "         a.newproddate,\n" +
                    "         a.newinvaliddate,\n" +
                    "         a.oriposid,\n" +
                    "         a.oriposno,\n" +
                    "         a.newposid,\n" +
                    "         a.newposno,\n" +
                    "         a.origoodsstatusid,\n" +
                    "         a.newgoodsstatusid,\n" +
                    "         a.goodsqty,\n" +
                    "         a.timeqty,\n" +
                    "         a.dtlmemo\n" +
                    "    from eot_wmsstadj_dtl_inf a\n" +
                    "   where a.docpkid = " + docpkid;
            // Detail rows are copied with every column, including the raw id columns that
            // insertOrUpdate does not use.
            this.getDao().executeUpdate(sql);

            //3、删除接口表中相关的细表数据
            sql="delete from eot_wmsstadj_dtl_inf t where t.docpkid="+docpkid;
            // Details are removed first, so the header remains present until its details are gone.
            this.getDao().executeUpdate(sql);

            //4、删除接口表中相关的总表数据
            sql="delete from eot_wmsstadj_doc_inf t where t.docpkid ="+docpkid;
            this.getDao().executeUpdate(sql);
        }catch(Exception e){
            // Failures are logged and not rethrown, so the caller cannot tell a partial backup
            // from a complete one. A missing or non-numeric docpkid throws from Long.valueOf
            // before the try.
            e.printStackTrace();
            logger.error(e.getMessage());
        }
    }

    /**
     * 库存明细调整单接口反馈
     */
    @Override
    public void feedback(Map dataMap) throws Exception{
        //库存明细调整单ID
        Long docpkid=Long.valueOf(getMapValueToString(dataMap, "docpkid"));
        // Marks the header as processed with dealflag 1 and a fixed success message. Afterwards
        // the nvl filter in read no longer selects it.
        try{
            //更新主表处理状态
            String sql="update eot_wmsstadj_doc_inf t set t.dealflag=1,t.dealdate=sysdate,t.message ='处理成功' where t.docpkid =:docpkid";
            // Only docpkid is bound here, because the message text is a literal in the SQL.
            Map params=new HashMap();
            params.put("docpkid", docpkid);
            this.dao.excuteUpdate(sql, params);
        }catch(Exception e){
            e.printStackTrace();
            logger.error(e.getMessage());
            // An EOTException is rethrown as it is. Other errors are wrapped with the docpkid, so
            // the transaction rule applies to both.
            if(e instanceof EOTException){
                throw e;
            }else{
                throw new EOTException("库存明细调整单（docpkid="+docpkid+"）接口反馈失败！"+e.getMessage());
            }
        }
    }

    // Runs the inherited execute() directly, printing the stack trace and rethrowing the same
    // exception unchanged.
    public void testExecute() throws Exception{
        try {
            this.execute();
        }catch(Exception e){
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 锁表
     * 根据docpkid锁表
     */
    @Override
    public Map lockData(Map dataMap) throws Exception{
        // docpkid comes from the header map, and the full row is selected so the returned map
        // carries every column, including operationtype.
        Long docpkid=stringToLong(getMapValueToString(dataMap, "docpkid"));
        // With FOR UPDATE SKIP LOCKED, a row already locked by another session is skipped rather
        // than waited for. Two concurrent runs therefore cannot both lock the same header.
        String sql="select * from eot_wmsstadj_doc_inf t where t.docpkid="+docpkid+" for update skip locked";
        //锁定数据
        List<Map> dataList=dao.excuteSelect(sql);
        // A non-empty result means this session now holds the row lock until the transaction ends.
        if(!ObjectHelper.isNULL(dataList)){
            return dataList.get(0);
        }
        // Returns null when the row is locked elsewhere or no longer exists, for example after
        // backup deleted it.
        return null;
    }
}
