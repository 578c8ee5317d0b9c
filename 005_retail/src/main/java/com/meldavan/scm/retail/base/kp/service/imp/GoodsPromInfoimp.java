/*
 * Gathers every promotion currently open to one shop and member into display texts, without
 * changing any sale line. execute runs six queries against the same promotion header and shop
 * tables, one per detail table: prices via queryParams, then discounts, quantity limits,
 * spend-and-reduce amounts, gifts and trade-ins. For each row that the inherited canProms accepts,
 * it builds a PromSalesInfo tagged 1 through 6 in that order. All entries land in one list,
 * grouped by kind in query order, and that list becomes the result's promlist. The result's list
 * is never set.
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
import com.meldavan.scm.retail.base.promsales.domain.PromsalesLimit;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesTradeIn;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:查询货品促销信息的类
 */
public class GoodsPromInfoimp extends AbstractPromExecuter{

    /**
     * 实现计算促销的方法
     * @param promExecuteParams promExecuteParams
     * @param dao EOTDao
     * @return PromExecuteResult
     * @throws Exception Exception
     */
    @Override
    public PromExecuteResult execute(PromExecuteParams promExecuteParams, EOTDao dao) throws Exception {
        PromExecuteResult result = new PromExecuteResult();
        try {
            // Only the shop and member ids of the params are used. The sale lines are not read, so
            // the output does not depend on what is being invoiced.
            Long placepointid = promExecuteParams.getPlacepointid();
            Long insiderid = promExecuteParams.getInsiderid();

            List resultlist = new ArrayList();

            // This one-entry map is bound into all six queries, and each of them uses only
            // :placepointid.
            Map params = new HashMap();
            params.put("placepointid", placepointid);
            // This class's queryParams has no goods or price filter, so every active price
            // promotion at the shop is returned.
            List prolist = queryParams(dao, params);
            if(prolist != null && prolist.size() > 0){
                // There is no break in this loop or the later ones. Each accepted row adds its own
                // entry, so a goods with several promotions of one kind appears several times.
                for (int k = 0; k < prolist.size(); k++) {
                    boolean isNeeedProm = false;
                    EOTMap map = (EOTMap)prolist.get(k);
                    Long promsalesid = map.getLong("promsalesid");
                    // canProms runs once per row, so a promotion that owns many detail rows is
                    // checked once for each of them.
                    isNeeedProm = canProms(promsalesid, insiderid, dao); // 判断是否需要进行促销

                    if(!isNeeedProm)
                        continue;

                    BigDecimal promprice = map.getBigDecimal("promprice");
                    Long goodsid = map.getLong("goodsid");

                    // The goods is looked up only for its name. A failed lookup falls to the catch
                    // block and surfaces as the generic EOTException.
                    Goods goods = (Goods)dao.findByPK(Goods.class, "goodsid", goodsid);
                    String goodsname = goods.getGoodsname();
                    PromSalesInfo promSalesInfo = new PromSalesInfo();
                    promSalesInfo.setPromtype(1L);
                    promSalesInfo.setGoodsid(goodsid);
                    String promInfo = new StringBuilder("货品（").append(goodsid).append("）：").append(goodsname).
                            append("享受促销价：").append(promprice).toString();
                    promSalesInfo.setProminfo(promInfo);
                    resultlist.add(promSalesInfo);
                }
            }

            // Ascending order on discount makes the type 2 entries run from the smallest discount
            // value to the largest. For example, a row with 0.8 is listed before one with 0.9.
            String sql = "select a.promsalesid,b.goodsid, b.promdiscountid, b.discount\n" +
                    "  from NGPCS_PROMSALES a, RESA_PROM_DISCOUNT b, NGPCS_PROMSALES_SHOP c\n" +
                    " where a.promsalesid = b.promsalesid\n" +
                    "   and a.promsalesid = c.promsalesid\n" +
                    "   and c.placepointid = :placepointid\n" +
                    "   and a.usestatus = 2\n" +
                    "   and b.usestatus = 0\n" +
                    "   and c.usestatus = 0\n" +
                    "   order by b.discount asc";
            // The query reuses params, so the same shop id drives it.
            List prodisclist = dao.executeSelect(sql, params);
            if(prodisclist != null && prodisclist.size() > 0){
                for(int k = 0; k < prodisclist.size(); k++){
                    boolean isNeeedProm = false;
                    EOTMap map = (EOTMap)prodisclist.get(k);
                    Long promsalesid = map.getLong("promsalesid");
                    isNeeedProm = canProms(promsalesid, insiderid, dao);

                    if(!isNeeedProm)
                        continue;

                    BigDecimal discount = map.getBigDecimal("discount"); // 折扣
                    Long goodsid = map.getLong("goodsid");

                    Goods goods = (Goods)dao.findByPK(Goods.class, "goodsid", goodsid);
                    String goodsname = goods.getGoodsname();
                    PromSalesInfo promSalesInfo = new PromSalesInfo();
                    promSalesInfo.setPromtype(2L);
                    promSalesInfo.setGoodsid(goodsid);
                    String promInfo = new StringBuilder("货品（").append(goodsid).append("）：").append(goodsname).
                            append("享受折扣：").append(discount).toString();
                    promSalesInfo.setProminfo(promInfo);
                    resultlist.add(promSalesInfo);
                }
            }

            // This query has no ORDER BY, so the type 3 entries follow database order.
            sql = "select         a.promsalesid,\n" +
                    "                  b.promlimitqtyid,\n" +
                    "                  b.limitqty,\n" +
                    "                  b.goodsid,\n" +
                    "                  b.price\n" +
                    "                 from NGPCS_PROMSALES a, RESA_PROM_LIMITQTY b, NGPCS_PROMSALES_SHOP c\n" +
                    "           where a.promsalesid=b.promsalesid\n" +
                    "                 and a.promsalesid=c.promsalesid\n" +
                    "                 and c.placepointid=:placepointid\n" +
                    "                 and a.usestatus=2\n" +
                    "                 and b.usestatus=0\n" +
                    "                 and c.usestatus=0\n";
            List prolimlist = dao.executeSelect(sql, params);
            if(prolimlist != null && prolimlist.size() > 0){
                for (int k = 0; k < prolimlist.size(); k++) {
                    boolean isNeeedProm = false;
                    EOTMap map = (EOTMap)prolimlist.get(k);
                    Long promsalesid = map.getLong("promsalesid");
                    isNeeedProm = canProms(promsalesid, insiderid, dao);

                    if(!isNeeedProm)
                        continue;

                    // Rows whose promlimitqtyid is null produce no entry and are passed over
                    // silently.
                    Long promlimitqtyid = map.getLong("promlimitqtyid");

                    if(promlimitqtyid != null){
                        // The limit quantity and price shown come from the PromsalesLimit entity
                        // read through findByPKWithLock. They do not come from the limitqty and
                        // price columns that this query also selects.
                        PromsalesLimit promsalesLimit = (PromsalesLimit)dao.findByPKWithLock(PromsalesLimit.class,
                                "promlimitqtyid", promlimitqtyid);
                        Long goodsid = map.getLong("goodsid");

                        Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
                        String goodsname = goods.getGoodsname();
                        BigDecimal limitqty = promsalesLimit.getLimitqty();
                        BigDecimal limitprice = promsalesLimit.getPrice();


                        PromSalesInfo promSalesInfo = new PromSalesInfo();
                        promSalesInfo.setPromtype(3L);
                        promSalesInfo.setGoodsid(goodsid);
                        // For example, a limitqty of 5 and a price of 12.00 yield a text saying
                        // that up to 5 units get the promotional price 12.00.
                        String promInfo = new StringBuilder("货品（").append(goodsid).append("）：").append(goodsname).
                                append("享受限量促销： 在购买数量:").append(limitqty).append("以内享受促销价：").
                                append(limitprice).toString();
                        promSalesInfo.setProminfo(promInfo);
                        resultlist.add(promSalesInfo);
                    }
                }
            }

            // Descending order on favourmoney puts the largest reduction first within the type 4
            // group.
            sql = "select         a.promsalesid,\n" +
                    "                   b.promfavourid,\n" +
                    "                   b.total_line,\n" +
                    "                   b.goodsid,\n" +
                    "                   b.favourmoney\n" +
                    "                  from NGPCS_PROMSALES a, RESA_PROM_FAVOUR b, NGPCS_PROMSALES_SHOP c\n" +
                    "            where a.promsalesid=b.promsalesid\n" +
                    "                  and a.promsalesid=c.promsalesid\n" +
                    "                  and c.placepointid=:placepointid\n" +
                    "                  and a.usestatus=2\n" +
                    "                  and b.usestatus=0\n" +
                    "                  and c.usestatus=0\n" +
                    "                  order by b.favourmoney desc";
            List favourlist = dao.executeSelect(sql, params);
            if(favourlist != null && favourlist.size() > 0){
                for (int k = 0; k < favourlist.size(); k++) {
                    boolean isNeeedProm = false;
                    EOTMap map = (EOTMap)favourlist.get(k);
                    Long promsalesid = map.getLong("promsalesid");
                    isNeeedProm = canProms(promsalesid, insiderid, dao);

                    if(!isNeeedProm)
                        continue;

                    BigDecimal favourmoney = map.getBigDecimal("favourmoney"); // 金额
                    // total_line is the spending threshold and favourmoney is the amount taken off
                    // once it is reached.
                    BigDecimal total_line = map.getBigDecimal("total_line"); // 达到最低消费
                    Long goodsid = map.getLong("goodsid");

                    Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
                    String goodsname = goods.getGoodsname();


                    PromSalesInfo promSalesInfo = new PromSalesInfo();
                    promSalesInfo.setPromtype(4L);
                    promSalesInfo.setGoodsid(goodsid);
                    // For example, a total_line of 100 and a favourmoney of 20 produce the phrase
                    // 满100减20 followed by 活动.
                    String promInfo = new StringBuilder("货品（").append(goodsid).append("）：").append(goodsname).
                            append("享受满").append(total_line).append("减").append(favourmoney).append("活动").toString();
                    promSalesInfo.setProminfo(promInfo);
                    resultlist.add(promSalesInfo);
                }
            }

            // Descending order on presentqty puts the largest gift quantity first within the type
            // 5 group.
            sql = "select         a.promsalesid,\n" +
                    "                  b.prompresentid,\n" +
                    "                  b.presentqty,\n" +
                    "                  b.goodsqty,\n" +
                    "                  b.goodsid,\n" +
                    "                  b.presentid\n" +
                    "                 from NGPCS_PROMSALES a, RESA_PROM_PRESENT b, NGPCS_PROMSALES_SHOP c\n" +
                    "           where a.promsalesid=b.promsalesid\n" +
                    "                 and a.promsalesid=c.promsalesid\n" +
                    "                 and c.placepointid=:placepointid\n" +
                    "                 and a.usestatus=2\n" +
                    "                 and b.usestatus=0\n" +
                    "                 and c.usestatus=0\n" +
                    "                 order by b.presentqty desc";
            List presentlist = dao.executeSelect(sql, params);
            if(presentlist != null && presentlist.size() > 0){
                for (int k = 0; k < presentlist.size(); k++) {
                    boolean isNeeedProm = false;
                    EOTMap map = (EOTMap)presentlist.get(k);
                    Long promsalesid = map.getLong("promsalesid");
                    isNeeedProm = canProms(promsalesid, insiderid, dao);

                    if(!isNeeedProm)
                        continue;

                    BigDecimal presentqty = map.getBigDecimal("presentqty");  // 赠送数量
                    BigDecimal goodsqty = map.getBigDecimal("goodsqty");  // 达到数量
                    Long presentid = map.getLong("presentid"); // 赠品id
                    Long goodsid = map.getLong("goodsid");

                    Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
                    // A second Goods lookup fetches the gift named by presentid, so that its name
                    // can be shown. If that gift cannot be read, the whole call fails through the
                    // catch block.
                    Goods present = (Goods) dao.findByPK(Goods.class, "goodsid", presentid);
                    String goodsname = goods.getGoodsname();


                    PromSalesInfo promSalesInfo = new PromSalesInfo();
                    promSalesInfo.setPromtype(5L);
                    promSalesInfo.setGoodsid(goodsid);
                    // presentqty is appended directly after the gift's name with no separator. A
                    // goodsqty of 3 and a presentqty of 1 read as buy 3, get the gift's name
                    // followed by 1.
                    String promInfo = new StringBuilder("货品（").append(goodsid).append("）：").append(goodsname).
                            append("享受购满").append(goodsqty).append("赠送赠品：").append(present.getGoodsname()).append(presentqty).toString();
                    promSalesInfo.setProminfo(promInfo);
                    resultlist.add(promSalesInfo);
                }
            }

            // Only the ids are selected here, and the query has no ORDER BY. Every field shown in
            // the text is loaded afterwards from the PromsalesTradeIn entity.
            sql = "select         a.promsalesid,\n" +
                    "                  b.promtradeinid\n" +
                    "                 from NGPCS_PROMSALES a, RESA_PROM_TRADE_IN b, NGPCS_PROMSALES_SHOP c\n" +
                    "           where a.promsalesid=b.promsalesid\n" +
                    "                 and a.promsalesid=c.promsalesid\n" +
                    "                 and c.placepointid=:placepointid\n" +
                    "                 and a.usestatus=2\n" +
                    "                 and b.usestatus=0\n" +
                    "                 and c.usestatus=0\n";
            List tradeinlist = dao.executeSelect(sql, params);
            if(tradeinlist != null && tradeinlist.size() > 0){
                for (int k = 0; k < tradeinlist.size(); k++) {
                    boolean isNeeedProm = false;
                    EOTMap map = (EOTMap)tradeinlist.get(k);
                    Long promsalesid = map.getLong("promsalesid");
                    isNeeedProm = canProms(promsalesid, insiderid, dao);

                    if(!isNeeedProm)
                        continue;

                    Long promtradeinid = map.getLong("promtradeinid");
                    // The extra money, gift, gift quantity, minimum quantity and even the goodsid
                    // are all read from this entity rather than from the query row.
                    PromsalesTradeIn promsalesTradeIn = (PromsalesTradeIn)dao.findByPKWithLock(PromsalesTradeIn.class, "promtradeinid",
                            promtradeinid);
                    BigDecimal addmoney = promsalesTradeIn.getAddmoney();
                    Long presentid = promsalesTradeIn.getPresentid();
                    BigDecimal presentqty = promsalesTradeIn.getPresentqty();
                    Long goodsid = promsalesTradeIn.getGoodsid();
                    BigDecimal lowqty = promsalesTradeIn.getLowqty();

                    Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
                    Goods present = (Goods) dao.findByPK(Goods.class, "goodsid", presentid);
                    String goodsname = goods.getGoodsname();


                    PromSalesInfo promSalesInfo = new PromSalesInfo();
                    promSalesInfo.setPromtype(6L);
                    promSalesInfo.setGoodsid(goodsid);
                    // For example, a lowqty of 2 and an addmoney of 5 produce a text saying that
                    // buying 2 allows a trade-in for the gift after adding 5 yuan.
                    String promInfo = new StringBuilder("货品（").append(goodsid).append("）：").append(goodsname).
                            append("享受购满").append(lowqty).append("增加").append(addmoney).append("元可换购：").
                            append(present.getGoodsname()).append(presentqty).toString();
                    promSalesInfo.setProminfo(promInfo);
                    resultlist.add(promSalesInfo);
                }
            }

            // When none of the six queries yields an accepted row, promlist is set to an empty
            // list rather than null.
            result.setPromlist(resultlist);

        }catch (Exception e){
            // EOTExceptions keep their own message. Any other exception is printed and replaced by
            // the generic failure EOTException.
            if(e instanceof EOTException){
                throw e;
            }
            e.printStackTrace();
            throw new EOTException("计算货品促销信息失败");
        }

        return result;
    }

    /**
     * 实现查询参数的方法
     *
     * @param dao dao
     * @param map map
     * @return List
     * @throws Exception ex
     */
    @Override
    public List queryParams(EOTDao dao, Map map) throws Exception {
        // The query uses the same joins and usestatus filters as the other five, restricted only
        // by shop. goodsid is selected so that execute can name each goods. For example, a shop
        // with three active price rows yields three maps, and so up to three type 1 entries.
        String sql = "select a.promsalesid,\n" +
                "       b.prompriceid,\n" +
                "       b.goodsid,\n" +
                "       b.promprice\n" +
                "        from NGPCS_PROMSALES a, RESA_PROM_PRICE b, NGPCS_PROMSALES_SHOP c\n" +
                "where a.promsalesid=b.promsalesid\n" +
                "      and a.promsalesid=c.promsalesid\n" +
                "      and c.placepointid=:placepointid\n" +
                "      and a.usestatus=2\n" +
                "      and b.usestatus=0\n" +
                "      and c.usestatus=0\n";
        List prolist = dao.executeSelect(sql, map);
        return prolist;
    }
}
