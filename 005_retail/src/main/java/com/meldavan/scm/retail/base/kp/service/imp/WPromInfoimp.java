/*
 * Builds text hints for the whole-order promotions that apply to the store, for showing on the
 * order screen. It runs four queries in turn: discount rules through queryParams, then amount-off
 * rules, gift rules and trade-in rules, all using the same params map. For each row whose
 * promotion passes canProms for the member, it adds a PromSalesInfo with a type code and a
 * message. Codes 7 to 10 match these four kinds. It never looks at order lines or amounts, so
 * hints appear whether or not the order meets a threshold. Only the hint list is set on the
 * result.
 */
package com.meldavan.scm.retail.base.kp.service.imp;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.PromSalesInfo;
import com.meldavan.scm.retail.base.kp.service.prominterface.AbstractPromExecuter;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteParams;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteResult;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeTradeIn;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 整单买满折扣、优惠、赠送以及加价换购信息统计展现到开单界面
 */
public class WPromInfoimp extends AbstractPromExecuter {
    /**
     * Makes no threshold or goods-range check. Only canProms is consulted for each promotion row.
     */
    @Override
    public PromExecuteResult execute(PromExecuteParams promExecuteParams, EOTDao dao) throws Exception
    {
        PromExecuteResult result = new PromExecuteResult();

        try{
            Long placepointid=promExecuteParams.getPlacepointid();//取门店id
            Long insiderid = promExecuteParams.getInsiderid();
            // Hints build up in section order (discount, amount-off, gift, trade-in), and within a
            // section in the order its query returns them.
            List resultlist = new ArrayList();

            //1;先找整单买满折扣信息
            Map params = new HashMap();
            params.put("placepointid",placepointid);
            // Discount rows come back in ascending discount order.
            List prolist = queryParams(dao,params);
            if(null != prolist && prolist.size()>0){
                for(int k=0;k<prolist.size();k++){
                    boolean isNeeedProm = false;
                    EOTMap map = (EOTMap)prolist.get(k);

                    Long promsalesid = map.getLong("promsalesid");

                    // A promotion that fails canProms contributes no hint in this section. The
                    // same promsalesid is checked again in every later section where it appears.
                    isNeeedProm = canProms(promsalesid,insiderid,dao);
                    if(isNeeedProm==true){
                        //产生一条提示记录
                        BigDecimal discount = map.getBigDecimal("discount");
                        BigDecimal total_line = map.getBigDecimal("total_line");

                        PromSalesInfo promSalesInfo = new PromSalesInfo();
                        // Type code 7 marks hints from the discount section.
                        promSalesInfo.setPromtype((long)7);

                        // BigDecimal values are joined through string concatenation, so they print
                        // with their stored scale. A null value prints as the text "null".
                        String promInfo="购满金额："+total_line+"享受"+discount+"优惠";
                        promSalesInfo.setProminfo(promInfo);
                        resultlist.add(promSalesInfo);
                    }
                }
            }

            // Amount-off rules for the store, sorted by favourmoney descending so the largest
            // reduction is listed first. The params map with placepointid is reused.
            String sql = "select a.promsalesid, b.total_line, b.favourmoney\n" +
                    "  from NGPCS_PROMSALES a, RESA_PROM_W_FAVOUR b, NGPCS_PROMSALES_SHOP c\n" +
                    " where a.promsalesid = b.promsalesid\n" +
                    "   and a.promsalesid = c.promsalesid\n" +
                    "   and c.placepointid = :placepointid\n" +
                    "   and a.usestatus = 2\n" +
                    "   and b.usestatus = 0\n" +
                    "   and c.usestatus = 0\n" +
                    "   order by b.favourmoney desc";
            //2;找整单买满优惠信息
            List prodisclist = dao.executeSelect(sql,params);
            if(null!=prodisclist && prodisclist.size()>0){
                for(int k=0;k<prodisclist.size();k++){
                    boolean isNeeedProm = false;
                    EOTMap map = (EOTMap)prodisclist.get(k);
                    Long promsalesid = map.getLong("promsalesid");
                    isNeeedProm = canProms(promsalesid,insiderid,dao);
                    if(isNeeedProm==true){
                        BigDecimal favourmoney = map.getBigDecimal("favourmoney");
                        BigDecimal total_line = map.getBigDecimal("total_line");

                        PromSalesInfo promSalesInfo = new PromSalesInfo();
                        // Type code 8 marks amount-off hints.
                        promSalesInfo.setPromtype((long)8);

                        String promInfo="整单享受购满："+total_line+"优惠"+favourmoney+"活动";
                        promSalesInfo.setProminfo(promInfo);
                        resultlist.add(promSalesInfo);
                    }
                }
            }

            //3.整单买满赠送
            sql = "select a.promsalesid, b.promwpresentid, b.presentqty, b.presentid,b.total_line\n" +
                    "  from NGPCS_PROMSALES a, RESA_PROM_W_PRESENT b, NGPCS_PROMSALES_SHOP c\n" +
                    " where a.promsalesid = b.promsalesid\n" +
                    "   and a.promsalesid = c.promsalesid\n" +
                    "   and c.placepointid = :placepointid\n" +
                    "   and a.usestatus = 2\n" +
                    "   and b.usestatus = 0\n" +
                    "   and c.usestatus = 0\n" +
                    " order by b.presentqty desc";

            List presentlist = dao.executeSelect(sql,params);
            if(null!=presentlist && presentlist.size()>0){
                for (int k=0;k<presentlist.size();k++){
                    boolean isNeeedProm = false;
                    EOTMap map = (EOTMap)presentlist.get(k);
                    Long promsalesid = map.getLong("promsalesid");
                    isNeeedProm = canProms(promsalesid,insiderid,dao);
                    if(isNeeedProm==true){
                        BigDecimal presentqty = map.getBigDecimal("presentqty");
                        Long presentid = map.getLong("presentid");
                        // Loads the gift goods for each hint only to show its name. This means one
                        // extra lookup per qualifying row.
                        Goods present = (Goods) dao.findByPK(Goods.class, "goodsid", presentid);
                        String goodsname = present.getGoodsname();

                        BigDecimal total_line = map.getBigDecimal("total_line");

                        PromSalesInfo promSalesInfo = new PromSalesInfo();
                        // Type code 9 marks gift hints.
                        promSalesInfo.setPromtype((long)9);

                        // The goods name and the quantity are joined with no separator between
                        // them.
                        String promInfo="整单享受购满："+total_line+"赠送赠品"+goodsname+presentqty;
                        promSalesInfo.setProminfo(promInfo);
                        resultlist.add(promSalesInfo);
                    }
                }
            }

            //4.整单加价换购_特价包
            sql = "select a.promsalesid, b.promwtradeinid, b.lowmoney, b.addmoney,b.presentqty,b.presentid\n" +
                    "  from NGPCS_PROMSALES a, RESA_PROM_W_TRADE_IN b, NGPCS_PROMSALES_SHOP c\n" +
                    " where a.promsalesid = b.promsalesid\n" +
                    "   and a.promsalesid = c.promsalesid\n" +
                    "   and c.placepointid = :placepointid\n" +
                    "   and a.usestatus = 2\n" +
                    "   and b.usestatus = 0\n" +
                    "   and c.usestatus = 0\n";
            // Trade-in rules for the store, with no ordering. The hints appear in whatever order
            // the query returns them.
            List tradeinlist = dao.executeSelect(sql,params);

            if(null!=tradeinlist && tradeinlist.size()>0) {
                for(int k=0;k<tradeinlist.size();k++){
                    boolean isNeeedProm = false;
                    EOTMap map = (EOTMap)tradeinlist.get(k);
                    Long promsalesid = map.getLong("promsalesid");
                    isNeeedProm = canProms(promsalesid,insiderid,dao);
                    if(isNeeedProm==true) {
                        Long promwtradeinid = map.getLong("promwtradeinid");
                        BigDecimal lowmoney = map.getBigDecimal("lowmoney");
                        // Reloads the trade-in rule by primary key to get its present goods,
                        // quantity and added amount. Only lowmoney is taken from the query row.
                        ProWholeTradeIn proWholeTradeIn = (ProWholeTradeIn) dao.findByPK(ProWholeTradeIn.class, "promwtradeinid", promwtradeinid);
                        Long presentid = proWholeTradeIn.getPresentid();
                        BigDecimal presentqty = proWholeTradeIn.getPresentqty();
                        BigDecimal addmoney = proWholeTradeIn.getAddmoney();
                        Goods present = (Goods) dao.findByPK(Goods.class, "goodsid", presentid);
                        String goodsname = present.getGoodsname();

                        PromSalesInfo promSalesInfo = new PromSalesInfo();
                        // Type code 10 marks trade-in hints.
                        promSalesInfo.setPromtype((long) 10);

                        // The message shows the minimum amount, the added amount, the goods name
                        // and the quantity.
                        String promInfo = "整单享受购满：" + lowmoney + "增加金额" + addmoney + "可换购" + goodsname + presentqty;
                        promSalesInfo.setProminfo(promInfo);
                        resultlist.add(promSalesInfo);
                    }
                }
            }

            // Only the hint list is set. The order list, present list and whole-order amount are
            // left unset on this result.
            result.setPromlist(resultlist);
            return result;
        }catch(Exception e){
            // EOTExceptions pass through unchanged. Other exceptions are printed and then replaced
            // by a generic EOTException.
            if(e instanceof EOTException){
                throw e;
            }
            e.printStackTrace();
            throw new EOTException("计算货品促销信息失败");
        }
    }

    @Override
    public List queryParams(EOTDao dao, Map map) throws Exception {
        // Loads whole-order discount rules for the store, with the same joins and status filters
        // as the other sections, in ascending discount order.
        String sql = "select      a.promsalesid,\n" +
                "               b.promwdiscountid,\n" +
                "               b.discount,\n" +
                "               b.total_line\n" +
                "              from NGPCS_PROMSALES a, RESA_PROM_W_DISCOUNT b, NGPCS_PROMSALES_SHOP c\n" +
                "        where a.promsalesid=b.promsalesid\n" +
                "              and a.promsalesid=c.promsalesid\n" +
                "              and c.placepointid=:placepointid\n" +
                "              and a.usestatus=2\n" +
                "              and b.usestatus=0\n" +
                "              and c.usestatus=0\n" +
                "              order by b.discount asc";
        List prolist = dao.executeSelect(sql, map);
        return prolist;
    }
}
