/*
 * Turns a saved FrSalerGoods row into a purchase order (SuConDoc) that has one detail line, and
 * also confirms those rows. genSucon saves the order header that it is given and builds one
 * SuConDtl from the goods, storage, price, agreement, high-price and stock lookups. It then calls
 * afterSave to recompute the header totals and writes the new suconid back onto the FR_SALER_GOODS
 * row. afterSave can also push the order's payment parameter and the detail guide prices onto
 * inbound batches that have no value yet. All queries go through the DAO injected as
 * frSalerGoodsDao, and every public method runs inside the class-level transaction.
 */
package com.meldavan.scm.pub.fr.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.fr.domain.FrSalerGoods;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as the Spring bean frSalerGoodsService, so each public method runs in a transaction
 * and a failure in genSucon or afterSave affects the whole order creation.
 */
@Service("frSalerGoodsService")
@Transactional
public class FrSalerGoodsService extends PubService {

    /**
     * Declared but never written to in this class.
     */
    Logger logger = Logger.getLogger(FrSalerGoodsService.class);
    /**
     * Set only through setDao; every query and save in this class goes through it, both directly
     * and through getDao().
     */
    private EOTDao dao;

    /**
     * Overrides the PubService accessor, so inherited helpers such as getSeqValue and
     * getSubSysParam presumably work against this same injected DAO.
     */
    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("frSalerGoodsDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Only the seqid of the argument is used; the record is reloaded from the database, so any
     * unsaved field changes on the passed object are discarded.
     */
    public  FrSalerGoods confirm(FrSalerGoods frSalerGoods) throws Exception {
        Long id = frSalerGoods.getSeqid();
        String sql="select * from FR_SALER_GOODS where seqid="+id;
        getDao().executeSelect(sql);
        // Reassigns the parameter, so the object returned is the reloaded and updated entity, not
        // the caller's instance.
        frSalerGoods = (FrSalerGoods)this.getDao().findByPK(FrSalerGoods.class,"seqid", id);
        Long dbstate = (Long)frSalerGoods.getUsestatus();

        // A usestatus of 1 rejects the call; 0 moves the record to 1 and stamps the server date
        // and the current user's employee id.
        if (dbstate.longValue() == 1L) {
            throw new EOTException("此条数据已经是正式状态");
        }
        else if (dbstate.longValue() == 0L){
            frSalerGoods.setUsestatus(1L);
            frSalerGoods.setConfirmdate(getServerDate());
            frSalerGoods.setConfirmmanid(getErpServerUser().getEmployeeId());
        }
        // Runs for any usestatus other than 1, so a status that is neither 0 nor 1 is written back
        // unchanged.
        getDao().update(frSalerGoods);
        return frSalerGoods;
    }



    /**
     * The caller supplies the order header (supplier, agent, store and entry); this method only
     * adds the single detail line derived from frSalerGoods.
     */
    public SuConDoc genSucon(SuConDoc suConDoc,FrSalerGoods frSalerGoods) throws Exception{
        EOTMap paramap = new EOTMap();
        Long goodsid = frSalerGoods.getGoodsid();
        Long entryid = frSalerGoods.getEntryid();
        BigDecimal goodsqty = frSalerGoods.getGoodsqty();
        frSalerGoods.getInsertdate();
        Long seqid = frSalerGoods.getSeqid();
        frSalerGoods.getSudate();

        // The header is saved first so that getSuconid() returns the generated key, which the
        // detail line and the final write-back both need.
        dao.save(suConDoc);
        Long suconid = suConDoc.getSuconid();

        SuConDtl suConDtl = new SuConDtl();

        //获取采购入账仓位
        String hql = "from "+ Storage.class.getName()+" as storage where storage.entryid=:entryid ";
        // The same paramap is passed to every later query, so it keeps the entries added by
        // earlier lookups as it goes.
        paramap.put("entryid",frSalerGoods.getEntryid());
        hql += " and nvl(storage.storagetype,0)=:storagetype and storage.phystoreid=:phystoreid ";
        paramap.put("storagetype",1l);
        paramap.put("phystoreid",suConDoc.getStorerid());
        List<Storage> storageList = dao.executeHqlSelect(hql,paramap);
        // The storage is set only when exactly one storage of type 1 matches this entry and
        // physical store; zero or several matches leave storageid empty.
        if(!ObjectHelper.isNULL(storageList) && storageList.size()==1){
            Storage storage = storageList.get(0);
            suConDtl.setStorageid(storage.getStorageid());
        }
        String ywmemo = suConDoc.getWorkmemo();
        if(ywmemo!=null){
            suConDtl.setBatchmemo(ywmemo);
        }
        suConDtl.setUsestatus(SuConUsestatus.INITIAL);
        suConDtl.setDtlapprovestatus(PubConstant.dtlApproveStatus.INIT);
        suConDtl.setSuconid(suConDoc.getSuconid());
        //生成批号
        Long seqValue = getSeqValue("WMS_BATCHNO_SEQ");
        // Zero-pads the sequence value to 12 digits, so a value of 42 gives the batch number
        // WMS-000000000042.
        java.lang.String format = String.format("%012d", seqValue);
        suConDtl.setBatchno("WMS-"+format);
        suConDtl.setGoodsid(goodsid);

        //取商品明细
        String sql = " SELECT t.goodsdtlid FROM pub_goods_detail t WHERE t.goodsid=:goodsid and t.usestatus = 1 ";
        paramap.put("goodsid",goodsid);
        List goodsdtlList = dao.executeSelect(sql,paramap);
        // Takes the first active goods detail row; if there is none, goodsdtlid stays unset.
        if (goodsdtlList != null && goodsdtlList.size() > 0) {
            EOTMap dtlmap = (EOTMap) goodsdtlList.get(0);
            Long goodsdtlid = dtlmap.getLong("goodsdtlid");
            suConDtl.setGoodsdtlid(goodsdtlid);
        }

        String goodshql = " from Goods as t where t.goodsid=:goodsid";
        List goodsList = dao.executeHqlSelect(goodshql,paramap);
        if (goodsList!=null && goodsList.size()>0){
            Goods goods = (Goods)goodsList.get(0);

            suConDtl.setTaxrate(goods.getSupplytaxrate());
            //单位取基本单位

            String goodsunitHql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
            paramap.put("goodsid",goodsid);
            List list = dao.executeHqlSelect(goodsunitHql, paramap);
            if (list != null) {
                if (list.size() > 0) {
                    if (list.get(0) != null) {
                        GoodsUnit goodsunit = (GoodsUnit) list.get(0);
                        suConDtl.setGoodsuseunit( goodsunit.getGoodsunit());
                        BigDecimal baseunitqty = goodsunit.getBaseunitqty();
                        suConDtl.setUsepacksize(baseunitqty);

                        // Converts the requested base quantity into use units. For example,
                        // goodsqty 120 with baseunitqty 12 gives 10, with 6 as the scale argument.
                        BigDecimal goodsuseqty = DecimalHelper.divide(goodsqty,baseunitqty,6);
                        suConDtl.setGoodsuseqty(goodsuseqty);
                    }
                }
            }

            //赋值各种价格

            BigDecimal[] refSuPrice = getRefSuPrice(entryid, goodsid, suConDoc.getSupplyid());
            if(!ObjectHelper.isNULL(refSuPrice)){
                suConDtl.setLowestprice(refSuPrice[0]);
                suConDtl.setLastprice(refSuPrice[1]);
                suConDtl.setSupplylastprice(refSuPrice[2]);
                suConDtl.setWholesaleprice(refSuPrice[3]);
                suConDtl.setRetailprice(refSuPrice[4]);
                suConDtl.setCretailprice(refSuPrice[5]);
            }

            //部门、供货员
            Map supplyerManMap = getSupplyerMan(entryid,goodsid);
            // The map is read through the keys supplyerMan and dept, and both objects are
            // dereferenced as soon as the map is non-null.
            if(supplyerManMap!=null){
                Employee supplyerMan = (Employee)supplyerManMap.get("supplyerMan");
                Dept dept = (Dept)supplyerManMap.get("dept");
                suConDtl.setDeptid(dept.getDeptId());
                suConDtl.setSupplyerid(supplyerMan.getEmployeeid());
            }

            /** 协议价 逻辑开始*/
            Long supplyid=suConDoc.getSupplyid();
            Long agentid=suConDoc.getAgentid();
            hql="From SuAgreement  as  s  where s.goodsid="+goodsid+" and " +
                    " s.supplyid="+supplyid+"" +
                    " and s.entryid="+entryid;
            List<SuAgreement> agreelists = dao.executeHqlSelect(hql, paramap);

            // Only the first matching agreement is linked, and agreedocflag is set to 1 when it
            // is.
            if(agreelists.size()>0)
            {
                SuAgreement suAgreement=	agreelists.get(0);
                suConDtl.setAgreementid(suAgreement.getAgreementid());
                suConDtl.setAgreedocflag(1l);
            }
            /** 协议价 逻辑结束*/

            /** 高价审批 逻辑开始*/
            suConDtl.setGoodsqty(goodsqty);

            hql="From SuHighSet  as  s  where s.goodsid="+goodsid+" and  s.usestatus=1 and entryid="+entryid+
                    " and  s.supplyid="+supplyid+" and s.agentid="+agentid;
            List<SuHighSet> suHighList = dao.executeHqlSelect(hql, paramap);

            // When an active high-price setting exists for this goods, entry, supplier and agent,
            // the unit price becomes highmoney and the line amounts are derived from it; otherwise
            // no price or total is set here.
            if(suHighList.size()>0)
            {
                SuHighSet suHighSet=suHighList.get(0);
                BigDecimal baseprice = suHighSet.getBaseprice();
                suConDtl.setBaseprice(baseprice);
                BigDecimal taxesunit = suHighSet.getTaxesunit();
                suConDtl.setTaxesunitprice(taxesunit);
                suConDtl.setPrivateunitprice1(suHighSet.getPrivateunitprice1());

                suConDtl.setHighpriceflag(1l);
                BigDecimal highmoney = suHighSet.getHighmoney();
                suConDtl.setUnitprice(highmoney);
                suConDtl.setSu_highid(suHighSet.getSuhighpriceid());

                suConDtl.setRefundprice(suHighSet.getBackprice());
                BigDecimal total_line = DecimalHelper.multi(goodsqty,highmoney,2);
                suConDtl.setTotal_line(total_line);
                BigDecimal base_total_line = DecimalHelper.multi(goodsqty,baseprice,2);
                suConDtl.setBase_total_line(base_total_line);
                BigDecimal taxes_total_line = DecimalHelper.multi(goodsqty,taxesunit,2);
                suConDtl.setTaxes_total_line(taxes_total_line);
                //     返款金额  = 总金额 - 基本总额 - 税金总额
                BigDecimal refundmoney = DecimalHelper.sub(DecimalHelper.sub(total_line,base_total_line,2),taxes_total_line,2);
                suConDtl.setRefundmoney(refundmoney);
            }
            /** 高价审批 逻辑结束*/

            //参考采购数量----在途数量
            sql = "select nvl(sum(dtl.goodsqty),0) qty  from bms_su_con_dtl dtl ,bms_su_con_doc doc"
                    + " where doc.suconid=dtl.suconid and doc.entryid="+entryid+" and dtl.usestatus in (1, 2, 3" +
                    ") and nvl(dtl.accqty,0)=0 and dtl.goodsid="+goodsid;
            List onwayqtyList=dao.executeSelect(sql, paramap);
            if (onwayqtyList !=null && onwayqtyList.size()>0){
                Map map=(Map)onwayqtyList.get(0);
                BigDecimal onwayqty=new BigDecimal(map.get("qty").toString());
                suConDtl.setOnwayqty(onwayqty);
            }else{
                suConDtl.setOnwayqty(BigDecimal.ZERO);
            }
            //取现存/可用量
            String qtysql = "select nvl(sum(t.busiqty),0) busiqty from bms_st_qty_lst t where t.goodsid = " + goodsid +" group by t.goodsid ";
            List qtyList = dao.executeSelect(qtysql, paramap);
            if (qtyList != null && qtyList.size() > 0) {
                Map map = (Map) qtyList.get(0);
                BigDecimal currentqty = new BigDecimal(map.get("busiqty").toString());
                suConDtl.setCurrentqty(currentqty);
            } else {
                suConDtl.setCurrentqty(BigDecimal.ZERO);
            }
            // The detail must be saved before afterSave, because afterSave rereads the order's
            // details from the database to build the totals.
            dao.save(suConDtl);
            afterSave(suConDoc);

            // Writes the generated order id back onto the source row so that the record points to
            // the order created from it.
            if (!ObjectHelper.isNULL(suconid)) {
                //回写采购订单ID
                sql = " update FR_SALER_GOODS t set t.suconid=:suconid where t.seqid=:seqid";
                paramap.put("suconid", suconid);
                paramap.put("seqid", seqid);
                dao.executeUpdate(sql, paramap);
            }
        }else{
            // The header has already been saved by the time this is thrown, so whether it persists
            // depends on how the transaction treats EOTException.
            throw new EOTException("没有找到货品信息");
        }
        return suConDoc;
    }

    /**
     * Rereads the header by its primary key so that the updates apply to the entity the DAO
     * manages, then copies the totals onto the caller's object as well.
     */
    public void afterSave(SuConDoc sucondoc) throws Exception {
        //重新获取主对象，以刷新attached管理
        SuConDoc suConDoc=(SuConDoc)getDao().findByPK(SuConDoc.class, "suconid", sucondoc.getSuconid());
        if(suConDoc!=null){
            //1.计算合计金额
            String hql="from SuConDtl as sucondtl where sucondtl.suconid=:suconid";
            Map params=new HashMap();
            params.put("suconid", suConDoc.getSuconid());
            List list=getDao().executeHqlSelect(hql, params);
            BigDecimal total=BigDecimal.ZERO;
            Long dtl_lines=0L;
            if(list!=null&&list.size()>0){
                for(int i=0;i<list.size();i++){
                    SuConDtl sucondtl=(SuConDtl)list.get(i);
                    // A detail without total_line counts as zero but is still counted in
                    // dtl_lines; for example, lines of 125.00, null and 30.00 give a total of
                    // 155.00 and 3 lines.
                    BigDecimal total_line=sucondtl.getTotal_line()==null?BigDecimal.ZERO:sucondtl.getTotal_line();
                    total=total.add(total_line);
                    dtl_lines++;
                }
            }
            suConDoc.setTotal(total);
            suConDoc.setDtl_lines(dtl_lines);
            sucondoc.setTotal(total);
            sucondoc.setDtl_lines(dtl_lines);
            getDao().update(suConDoc);

            //2.卡劵相关的处理
            //2.1判断是否启用卡劵
            Long entryid=suConDoc.getEntryid();
            String kjconcom=getSubSysParam(entryid, "kjconcom");
            BigDecimal payp=suConDoc.getPayparams()==null?BigDecimal.ZERO:suConDoc.getPayparams();
            Long usestatus=suConDoc.getUsestatus();
            // The batch write-back runs only when the entry's kjconcom parameter is the string "1"
            // and the reloaded header's usestatus equals 2L.
            if(kjconcom!=null&&kjconcom.equals("1")&&usestatus.equals(2l)){
                //2.2将订单的付款参数写入尚未设置的入库批次
                if(payp.compareTo(BigDecimal.ZERO)>0){
                    String sql="SELECT DISTINCT t.batchid " +
                            " FROM BMS_ST_RG_DTL T, BMS_ST_RG_DOC T1, BMS_SU_CON_DTL T2"+
                            " WHERE T.RGID = T1.RGID"+
                            "   AND T1.RGTYPE = 1"+
                            "   AND T.SUCONDTLID = T2.SUCONDTLID"+
                            "   AND t2.suconid=:suconid"+
                            "   ";
                    Map params1=new HashMap();
                    params1.put("suconid", suConDoc.getSuconid());
                    // Collects the distinct batches received through receipts of RGTYPE 1 that are
                    // linked to any detail line of this order.
                    List list1=dao.executeSelect(sql,params1);
                    if (list1!=null&&list1.size()>0){
                        for(int j=0;j<list1.size();j++){
                            EOTMap map=(EOTMap)list1.get(j);
                            Long batchid=map.getLong("batchid");
                            BatchNumber batchn=(BatchNumber)dao.findByPK(BatchNumber.class, "batchid", batchid);
                            BigDecimal payparams=batchn.getPayparams();
                            // Only batches with no payparams are filled in, so values already on a
                            // batch are never overwritten.
                            if(payparams==null){
                                batchn.setPayparams(suConDoc.getPayparams());
                                dao.update(batchn);
                            }
                        }

                    }else{
                        // Having no receipt batch at all for a positive payment parameter aborts
                        // the save with an exception.
                        throw new EOTException("ID为"+suConDoc.getSuconid()+"的采购订单未找到入库批次！");
                    }
                }
                //2.3将细单的指导价写入尚未设置的入库批次
                if(list!=null&&list.size()>0){
                    for(int i=0;i<list.size();i++){
                        SuConDtl sucondtl=(SuConDtl)list.get(i);
                        Long sucondtlid=sucondtl.getSucondtlid();
                        BigDecimal guideprice=sucondtl.getGuideprice()==null?BigDecimal.ZERO:sucondtl.getGuideprice();
                        String sql="SELECT DISTINCT t.batchid " +
                                " FROM BMS_ST_RG_DTL T, BMS_ST_RG_DOC T1"+
                                " WHERE T.RGID = T1.RGID"+
                                "   AND T1.RGTYPE = 1"+
                                "   AND T.SUCONDTLID = :sucondtlid ";
                        Map params1=new HashMap();
                        params1.put("sucondtlid", sucondtlid);
                        List list1=dao.executeSelect(sql,params1);
                        if (list1!=null&&list1.size()>0){
                            for(int j=0;j<list1.size();j++){
                                EOTMap map=(EOTMap)list1.get(j);
                                Long batchid=map.getLong("batchid");
                                BatchNumber batchn=(BatchNumber)dao.findByPK(BatchNumber.class, "batchid", batchid);
                                BigDecimal oldguideprice= batchn.getGuideprice();
                                // A batch gets the detail's guide price only when it has none yet
                                // and the price is positive; a null guide price counts as zero and
                                // is skipped.
                                if(oldguideprice==null && guideprice.compareTo(BigDecimal.ZERO)>0){
                                    batchn.setGuideprice(guideprice);
                                    dao.update(batchn);
                                }
                            }
                        }else{
                            // Every detail line must have at least one receipt batch; the first
                            // line without one stops the loop with an exception.
                            throw new EOTException("ID为"+sucondtlid+"的采购细单未找到入库批次！");
                        }
                    }

                }
            }
        }
    }

}
