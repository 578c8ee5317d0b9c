/*
 * Records a lot-number adjustment received as a map of column values. The map is normalized first.
 * The adjustment's original lot is then found in bms_lot_def or created there. A
 * bms_lot_modify_lst row is inserted under a fresh sequence id, and an approval workflow is
 * started for it. getLotid also serves updateCheckCode, which walks every pub_entry row of a goods
 * owner and, for each entryid, also inserts or updates the lot's checkcode in bms_lot_info. Every
 * query in the class goes through the DAO injected under the lotAdjInfDao qualifier.
 */
package com.meldavan.webservice.inf;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj;
import com.meldavan.scm.pub.service.PubService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("lotAdjInfWebService")
public class LotAdjInfWebService extends PubService {
    Logger logger = LoggerFactory.getLogger(LotAdjInfWebService.class);

    /**
     * Set by setDao and returned by getDao, which all queries here go through; insertOrUpdate also
     * uses the field directly for its final update, so both must refer to the same DAO.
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

    /**
     * Changes the caller's map in place, turning its values into empty strings or Dates before
     * they are bound as named parameters of the insert.
     */
    public void insertOrUpdate(Map<String,Object> dataMap) throws Exception {

        // A null or empty map is rejected before any sequence value is drawn, so no id is used up.
        if (dataMap == null || dataMap.size() < 1) {
            throw new EOTException("批号调整失败！没有传入相关数据！");
        }

        //处理空字符串
        for(String key:dataMap.keySet()){
            // Null values and the literal texts null and NULL all become the empty string, so each
            // named parameter still finds a value; putting on an existing key adds no entry, so
            // the keySet loop is not disturbed.
            if(ObjectHelper.isNULL(dataMap.get(key)) || isNull(dataMap.get(key).toString())){
                dataMap.put(key,"");
            }else{
                    //日期格式转换
                    if((key.toString()).endsWith("DATE")&&
                            !(key.toString().equalsIgnoreCase("putupdate"))){
                        // Keys ending in DATE, except putupdate in any case, must hold epoch
                        // milliseconds as a Long; any other type fails here with
                        // ClassCastException, outside the try, so it is not wrapped in
                        // EOTInfException. For example, 86400000L becomes a Date one day after the
                        // epoch.
                        Long sd=(Long)dataMap.get(key);
                        dataMap.put(key,new Date(sd.longValue()));
                    }
            }
        }
        try {
            // Drawn first so the same id can be written into the insert and then used to reload
            // the saved row for the workflow.
            Long modifyid = this.getSeqValue("bms_lot_modify_lst_seq");
            Long   goodsid = this.stringToLong(getMapValueToString(dataMap, "goodsid"));
            String lotno =   this.getMapValueToString(dataMap,"lotno");
            Date proddate =ObjectHelper.isNULL(this.getMapValue(dataMap,"proddate"))?null:(Date)this.getMapValue(dataMap,"proddate");
            Date validdate =ObjectHelper.isNULL(this.getMapValue(dataMap,"validdate"))?null:(Date)this.getMapValue(dataMap,"validdate");
            String approvedocno = this.getMapValueToString(dataMap,"approvedocno");
            // getLotid is called with a null entryid, so on this path no bms_lot_info row is
            // written and checkcode has no effect.
            String  checkcode = getMapValueToString(dataMap,"checkcode");

            //通过goodid,批号，生产日期，失效日期查找到 唯一的lotid
            Long lotid = getLotid(null,goodsid,lotno,proddate,validdate,approvedocno,checkcode);

            // modifyid and lotid are written into the statement text, while every other column is
            // bound by name from dataMap.
            String sql = "insert into bms_lot_modify_lst\n" +
                    "  (modifyid,\n" +
                    "   goodsid,\n" +
                    "   lotid,\n" +
                    "   killlotno,\n" +
                    "   validdate,\n" +
                    "   proddate,\n" +
                    "   approvedocno,\n" +
                    "   registno,\n" +
                    "   tokilllotno,\n" +
                    "   tovaliddate,\n" +
                    "   toproddate,\n" +
                    "   toapprovedocno,\n" +
                    "   toregistno,\n" +
                    "   usestatus,\n" +
                    "   expflag,\n" +
                    "   expdate,\n" +
                    "   expfilename,\n" +
                    "   memo,\n" +
                    "   tolotno,\n" +
                    "   lotno,\n" +
                    "   modifydate,\n" +
                    "   modifymanid,\n" +
                    "   prodlicenseno,\n" +
                    "   toprodlicenseno,\n" +
                    "   eotstatus,\n" +
                    "   wf_status,\n" +
                    "   processinstanceid,\n" +
                    "   toerpflag,\n" +
                    "   checkcode,\n" +
                    "   tocheckcode,\n" +
                    "   reason,\n" +
                    "   wmsmodifyid)\n" +
                    "values\n" +
                    "  ("+modifyid+",\n" +
                    "   :GOODSID,\n" +
                    lotid+",\n" +
                    "   :KILLLOTNO,\n" +
                    "   :VALIDDATE,\n" +
                    "   :PRODDATE,\n" +
                    "   :APPROVEDOCNO,\n" +
                    "   :REGISTNO,\n" +
                    "   :TOKILLLOTNO,\n" +
                    "   :TOVALIDDATE,\n" +
                    "   :TOPRODDATE,\n" +
                    "   :TOAPPROVEDOCNO,\n" +
                    "   :TOREGISTNO,\n" +
                    "   :USESTATUS,\n" +
                    "   :EXPFLAG,\n" +
                    "   :EXPDATE,\n" +
                    "   :EXPFILENAME,\n" +
                    "   :MEMO,\n" +
                    "   :TOLOTNO,\n" +
                    "   :LOTNO,\n" +
                    "   :MODIFYDATE,\n" +
                    "   :MODIFYMANID,\n" +
                    "   :PRODLICENSENO,\n" +
                    "   :TOPRODLICENSENO,\n" +
                    "   :EOTSTATUS,\n" +
                    "   :WF_STATUS,\n" +
                    "   :PROCESSINSTANCEID,\n" +
                    "   :TOERPFLAG,\n" +
                    "   :CHECKCODE,\n" +
                    "   :TOCHECKCODE,\n" +
                    "   :REASON,\n" +
                    "   :WMSMODIFYID)";
            getDao().executeUpdate(sql, dataMap);
            /* 生成批号调整审批流 start */
            Long goodsownerid = this.stringToLong(getMapValueToString(dataMap, "GOODSOWNERID"));
            // Only the first pub_entry row for the goods owner is used; when there is none, the
            // workflow variables carry no subsystemid.
            sql = "select * from pub_entry t where t.goodsownerid=:goodsownerid";
            Map<String,Object> params = new HashMap();
            params.put("goodsownerid",goodsownerid);
            List<Map> executeSelect = getDao().executeSelect(sql, params);
            Long entryid = null;
            if(executeSelect!=null && executeSelect.size()>0){
                EOTMap map =  (EOTMap) executeSelect.get(0);
                entryid = map.getLong("entryid");
            }

            EntityProperty property = new EntityProperty(LotNumberAdj.class,
                    "modifyid", "货品批号调整审批流");
            // Reloads the row just inserted so the workflow starts from the persisted entity
            // rather than from the raw map.
            LotNumberAdj findByPK =  (LotNumberAdj)getDao().findByPK(LotNumberAdj.class,"modifyid",modifyid);
            Map variables = new HashMap();
            variables.put("wf_sendappmanid", "0");
            variables.put("wf_view", "lotNumberAdjView");
            if(entryid!=null) {
                variables.put("subsystemid",entryid.toString());
            }
            // wf_status becomes 1 and is saved only after startWorkflow returns; if it throws, the
            // row keeps the status it was inserted with.
            startWorkflow(property, findByPK, variables);
            findByPK.setWf_status(1L);
            dao.update(findByPK);
           /* 生成批号调整审批流 end */
        } catch (Exception e) {
            // Every failure after the date loop, including those raised by getLotid, is logged and
            // rethrown as EOTInfException with the original message appended.
            logger.error(e.getMessage());
            throw new EOTInfException("生成ERP批号信息调整单失败！"+e.getMessage());
        }

    }

    /**
     * 通过商品和批号查询批号id
     * 如果查询到的批号 为空 则生成一笔新批号
     * entryid 不为空时保存批号与入驻方的对码信息
     * @param entryid
     * @param goodsid
     * @param lotno
     * @param prddate
     * @param validdate
     * @param approvedocno
     * @param checkcode
     */
    private Long getLotid(Long entryid,Long goodsid, String lotno,Date prddate,Date validdate,String approvedocno,
                          String checkcode) throws Exception {
        try {
            Long lotid = Long.valueOf(0);

            // Dates are compared by day only, since both sides are formatted as yyyy-MM-dd. A null
            // date matches only rows whose column is null, so a lot with a production date never
            // matches a request without one.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

            String prddatesql = "";
            if(ObjectHelper.isNULL(prddate)){
                prddatesql = " and t.proddate is null ";
            }else{
                prddatesql = " and to_char(t.proddate,'yyyy-mm-dd')=  '"+sf.format(prddate)+"'";
            }
            String validdatesql = "";
            if(ObjectHelper.isNULL(validdate)){
                validdatesql = " and t.invaliddate is null ";
            }else{
                validdatesql = " and to_char(t.invaliddate,'yyyy-mm-dd')=  '"+sf.format(validdate)+"'";
            }

            String sql= "select t.lotid from bms_lot_def t where t.goodsid="+goodsid+" and t.lotno=:lotno"+prddatesql+validdatesql;
            Map<String,Object> lotParams = new HashMap<>();
            lotParams.put("lotno",lotno);
            List<Map> dataList = getDao().executeSelect(sql, lotParams);
             // When several lots match, the first returned row wins. When none match, a new
             // bms_lot_def row is saved and lotid is read back from the entity after the save;
             // checkcode is not stored on the lot itself.
             if(!ObjectHelper.isNULL(dataList)){
                lotid = stringToLong(getMapValueToString(dataList.get(0), "lotid"));
             }else{
                 LotNumber lotNumber = new LotNumber();
                 lotNumber.setGoodsid(goodsid);
                 lotNumber.setLotno(lotno);
                 lotNumber.setProddate(prddate);
                 lotNumber.setInvaliddate(validdate);
                 lotNumber.setApprovedocno(approvedocno);
                 getDao().save(lotNumber);
                 lotid = lotNumber.getLotid();
             }
             //调整建立 entryid与批号的关系
            if(entryid!=null){
                //保存批号与入驻方关系
                sql = "select * from bms_lot_info t where t.lotid=:lotid and t.entryid=:entryid";
                Map params = new HashMap();
                params.put("lotid",lotid);
                params.put("entryid",entryid);
               try{
                   List list = getDao().executeSelect(sql,params);
                   if(list!=null&&list.size()>0){
                       if(checkcode==null)
                           checkcode ="";
                       sql = "update bms_lot_info t\n"+
                               "set checkcode=:checkcode\n"+
                               " where t.lotid=:lotid and t.entryid=:entryid";
                       params.put("checkcode",checkcode);
                       getDao().executeUpdate(sql,params);
                   }else{
                       if(checkcode==null)
                           checkcode ="";
                       sql = "insert into bms_lot_info\n" +
                               "(seqid,lotid,entryid,checkcode)\n" +
                               "values\n" +
                               "(\n" +
                               "       bms_lot_info_seq.nextval,:lotid,:entryid,:checkcode\n" +
                               ")";
                       params.put("checkcode",checkcode);
                       getDao().executeUpdate(sql,params);
                   }
               }catch (Exception e){
                 e.printStackTrace();
                 // Wrapping the failure in EOTException lets the outer catch rethrow it unchanged
                 // instead of replacing it with the generic goodsid/lotno message.
                 throw new EOTException(e);
               }
            }

            return lotid;
        }catch (Exception e){
            e.printStackTrace();
            // An EOTException raised above passes through as it is; any other error, such as a
            // failed save, is reported with the goodsid and lotno being resolved.
            if(e instanceof  EOTException){
                throw e;
            }else{
                throw new EOTException("货品批号对码失败（goodsid="+goodsid+",lotno="+lotno+"）");
            }
        }
    }



    /**
     * True for whatever ObjectHelper.isNULL accepts and for the exact strings null and NULL; other
     * casings such as Null are kept as real values.
     */
    private boolean isNull(String str){
        if(ObjectHelper.isNULL(str)||"null".equals(str)||"NULL".equals(str))
            return true;
        return false;
    }

    /**
     * 更新批号对码信息
     * @param dataMap
     * @throws Exception
     */
    public void updateCheckCode(Map dataMap) throws Exception {
        // Values are read through EOTMap's typed getters, so unlike insertOrUpdate no
        // normalization or epoch conversion is done on the map.
        EOTMap paramsMap = new EOTMap(dataMap);
        Long goodsownerid = paramsMap.getLong("goodsownerid");
        Long goodsid = paramsMap.getLong("goodsid");
        String lotno  = paramsMap.getString("lotno");
        Date prddate = paramsMap.getDate("proddate");
        Date validdate =paramsMap.getDate("validdate");
        String approvedocno = paramsMap.getString("approvedocno");
        String  checkcode = paramsMap.getString("checkcode");
        //通过企业id找到该商 goodsownerid 的entryid
        String sql = "select t.entryid from pub_entry t where t.goodsownerid="+goodsownerid;
        List<Map> list = getDao().executeSelect(sql);

        for(int i=0;i<list.size();i++){
            EOTMap map = (EOTMap)list.get(i);
            Long entryid = map.getLong("entryid");
            getLotid(entryid,goodsid,lotno,prddate,validdate,approvedocno,checkcode);
        }
    }
}
