/*
 * Applies a whole-order trade-in promotion, in which the customer pays an added amount to receive
 * goods once the order reaches a minimum. It loads the store's trade-in rules. For each rule it
 * keeps the rule's id when the order's qualifying real money, worked out as in the gift promotion,
 * reaches lowmoney. With one candidate, that rule is applied directly. With several, a
 * WPromsalesTradeInPicker limited to those ids supplies the row to use. Applying a rule adds its
 * addmoney to the whole-order amount and appends a zero-priced line for the goods to the present
 * list. The order lines are returned as they came in.
 */
package com.meldavan.scm.retail.base.kp.service.imp;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.WPromsalesTradeInPicker;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.retail.base.kp.service.prominterface.AbstractPromExecuter;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteParams;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteResult;
import com.meldavan.scm.retail.base.kp.service.prominterface.RetailDtlTmp;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeTradeIn;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 整单买满加价换购促销实现类
 */
public class WGoodsTradeInPromimp extends AbstractPromExecuter {

    @Override
    public PromExecuteResult execute(PromExecuteParams promExecuteParams, EOTDao dao) throws Exception
    {
        PromExecuteResult result = new PromExecuteResult();
        try{
            List list = promExecuteParams.getList();//取开单数据
            List presentList = promExecuteParams.getPresentList();//取开单赠品数据
            Long insiderid = promExecuteParams.getInsiderid();

            if(null== list || list.size()<1){
                throw new EOTException("没有取到开票数据");
            }

            Long placepointid=promExecuteParams.getPlacepointid();//取门店id
            Map params = new HashMap();
            params.put("placepointid",placepointid);

            //取整单加价换购促销信息
            List prolist = queryParams(dao,params);



            boolean isNeeedProm = false;
            boolean isPromGoods=false;
            BigDecimal realmoney= promExecuteParams.getWrealmoney();
            // Holds promwtradeinid values as Long, one for each rule that passes the threshold.
            // Its size decides between applying a rule directly, using the picker, or doing
            // nothing.
            List oklist = new ArrayList();//可用特价包序列表
            for(int k=0; k<prolist.size(); k++){//过滤掉不适合的换购促销信息
                BigDecimal nwprom_realmoney =BigDecimal.ZERO; //不能参加促销的总金额
                EOTMap map=(EOTMap)prolist.get(k);
                Long promsalesid = map.getLong("promsalesid");
                Long promwtradeinid = map.getLong("promwtradeinid");
                BigDecimal lowmoney = map.getBigDecimal("lowmoney");
                // Sums the real money of lines that cannot take part in this rule. A line takes
                // part only when canProms and canWhProms both return true for it.
                for(int i=0; i<list.size();i++){
                    BigDecimal nprom_realmoney =BigDecimal.ZERO; //本行不能参加促销的金额
                    RetailDtlTmp retailDtlTmp =(RetailDtlTmp)list.get(i);
                    isNeeedProm = canProms(promsalesid,insiderid,dao);
                    isPromGoods = canWhProms(promsalesid,dao,retailDtlTmp.getGoodsid());
                    BigDecimal dtl_realmoney = retailDtlTmp.getRealmoney();
                    if(!(isNeeedProm==true && isPromGoods==true)){ //不能参加促销
                        nprom_realmoney=dtl_realmoney;
                    }
                    nwprom_realmoney = DecimalHelper.add(nwprom_realmoney,nprom_realmoney,2);
                }


                // Example: realmoney 150, with a 30 line that fails either check, leaves 120 of
                // qualifying money to compare with lowmoney.
                BigDecimal wprom_realmoney = DecimalHelper.sub(realmoney, nwprom_realmoney,2);


                // Only a strictly smaller amount is skipped, so reaching lowmoney exactly
                // qualifies. When no rule qualifies, oklist stays empty and the order is returned
                // without a trade-in.
                if(wprom_realmoney.compareTo(lowmoney)<=-1){//实际交易总额小于换购起点金额，跳过本次促销
                    continue;
                }
                 // Only the id is kept. The present goods, quantity and addmoney are reloaded
                 // later from ProWholeTradeIn by primary key, not taken from this query row.
                 oklist.add(promwtradeinid);
            }


            // A single candidate is applied without going through the picker.
            if(oklist.size()==1){
                Long promwtradeinid = (Long)oklist.get(0);
                ProWholeTradeIn proWholeTradeIn = (ProWholeTradeIn)dao.findByPK(ProWholeTradeIn.class,"promwtradeinid",promwtradeinid);
                Long presentid = proWholeTradeIn.getPresentid();
                BigDecimal presentqty = proWholeTradeIn.getPresentqty();
                BigDecimal addmoney = proWholeTradeIn.getAddmoney();
                // The added amount goes into the whole-order total. Example: a realmoney of 120
                // with an addmoney of 10 returns 130.
                realmoney = DecimalHelper.add(addmoney,realmoney,2);
                result.setPresentid(presentid);
                result.setPresentqty(presentqty);

                Goods present = (Goods) dao.findByPK(Goods.class, "goodsid", presentid);

                RetailDtl retailDtl = new RetailDtl();
                retailDtl.setGoodsid(presentid);
                retailDtl.setGoodsqty(presentqty);
                retailDtl.setGoods(present);
                // The line itself is priced at zero, because the extra charge is carried only by
                // the raised whole-order amount.
                retailDtl.setTotal_line(BigDecimal.ZERO);
                presentList.add(retailDtl);

            }else if(oklist.size()>1){
                // Several candidates are narrowed through the picker, using an extra where clause
                // that lists every qualifying id.
                WPromsalesTradeInPicker picker = new WPromsalesTradeInPicker();
                List<HighQuery> querylist = new ArrayList<HighQuery>();
                HighQuery query = new HighQuery();
                StringBuffer sb = new StringBuffer();
                // Joins the ids with commas and no trailing comma. For example, ids 5 and 8 become
                // "5,8", which is appended right after "in(".
                int cnt = oklist.size();
                int c = cnt-1;
                for(int k=0;k<cnt;k++){
                    Long promwtradeinid = (Long)oklist.get(k);
                    sb.append(promwtradeinid.toString());
                    if(k<c){
                        sb.append(",");
                    }
                }
                query.setProperties("sql_wheres");
                // The ids come from Long values, so the text inside in( ) is only digits and
                // commas. The {alias} placeholder is passed to the picker as written.
                String wheres = "{alias}.promwtradeinid in("+sb.toString() +")";
                query.setValue1(wheres);
                query.setType("=");
                query.setClassType(String.class);
                query.setSelect(true);
                querylist.add(query);

                picker.appendExtraWheres(querylist);

                // If the picker returns null or no rows, no trade-in is applied and realmoney is
                // returned unchanged.
                List resultlist = picker.getReultList();


                if(null!=resultlist && resultlist.size()>0){
                    // Only the first returned row is used, even if more than one comes back.
                    ProWholeTradeIn proWholeTradeIn = (ProWholeTradeIn)resultlist.get(0);
                    Long presentid = proWholeTradeIn.getPresentid();
                    BigDecimal presentqty = proWholeTradeIn.getPresentqty();
                    BigDecimal addmoney = proWholeTradeIn.getAddmoney();
                    realmoney = DecimalHelper.add(addmoney,realmoney,2);
                    result.setPresentid(presentid);
                    result.setPresentqty(presentqty);

                    Goods present = (Goods) dao.findByPK(Goods.class, "goodsid", presentid);

                    RetailDtl retailDtl = new RetailDtl();
                    retailDtl.setGoodsid(presentid);
                    retailDtl.setGoodsqty(presentqty);
                    retailDtl.setGoods(present);
                    retailDtl.setTotal_line(BigDecimal.ZERO);
                    presentList.add(retailDtl);
                }
            }


            result.setList(list);
            result.setPresentList(presentList);
            // Here realmoney includes addmoney when a trade-in was applied. Otherwise it is the
            // amount that came in.
            result.setWrealmoney(realmoney);
            return result;
        }catch(Exception e){
            // EOTExceptions keep their own message, and everything else is wrapped.
            if(e instanceof  EOTException){
                throw e;
            }
            throw new EOTException("计算整单促销信息失败");
        }
    }

    @Override
    public List queryParams(EOTDao dao, Map map) throws Exception {
        // Same joins and status filters as the other whole-order queries, but with no order by.
        // The rows are not ranked, and the choice between several qualifying rules is left to the
        // picker.
        String sql = "select a.promsalesid, b.promwtradeinid, b.lowmoney, b.addmoney,b.presentqty,b.presentid\n" +
                "  from NGPCS_PROMSALES a, RESA_PROM_W_TRADE_IN b, NGPCS_PROMSALES_SHOP c\n" +
                " where a.promsalesid = b.promsalesid\n" +
                "   and a.promsalesid = c.promsalesid\n" +
                "   and c.placepointid = :placepointid\n" +
                "   and a.usestatus = 2\n" +
                "   and b.usestatus = 0\n" +
                "   and c.usestatus = 0\n";
        List prolist = dao.executeSelect(sql, map);
        return prolist;
    }
}
