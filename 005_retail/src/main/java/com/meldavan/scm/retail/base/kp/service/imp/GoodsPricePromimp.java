/*
 * Applies fixed promotional prices to the invoice lines. execute walks each RetailDtlTmp from the
 * params and asks queryParams for price promotions on that line's goods at that line's shop which
 * are below the line's current price. It takes the first row that the inherited canProms accepts
 * for the line's member. The accepted line is flagged and its realmoney is recomputed from the
 * promotional price, and a type 1 PromSalesInfo text is collected. Lines and texts go back
 * together in one PromExecuteResult.
 */
package com.meldavan.scm.retail.base.kp.service.imp;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.PromSalesInfo;
import com.meldavan.scm.retail.base.kp.service.prominterface.AbstractPromExecuter;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteParams;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteResult;
import com.meldavan.scm.retail.base.kp.service.prominterface.RetailDtlTmp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:
 * 商品价格类型的促销信息查询策略实现类
 */
public class GoodsPricePromimp extends AbstractPromExecuter {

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
            List resultList = new ArrayList();

            // Because of the break below, this list gets at most one entry per invoice line.
            List promlist = new ArrayList(); // 保存享受促销的信息
            List list = promExecuteParams.getList();
            // An empty or missing input is rejected up front. The catch block rethrows this
            // EOTException unchanged, so the caller sees this message and not the generic failure
            // text.
            if(list == null || list.size() < 1){
                throw new EOTException("没有取到开票数据");
            }
            for(int i = 0; i < list.size(); i++){
                boolean isNeeedProm = false;
                RetailDtlTmp retailDtlTmp = (RetailDtlTmp)list.get(i);
                Long goodsid = retailDtlTmp.getGoodsid();
                Long placepointid = retailDtlTmp.getPlacepointid();
                BigDecimal goodsqty = retailDtlTmp.getGoodsqty();
                BigDecimal price = retailDtlTmp.getPrice();
                // A fresh map for each line holds the three named parameters that the SQL in
                // queryParams binds. price feeds the strict less-than filter, so only cheaper
                // promotions come back.
                Map params = new HashMap();
                params.put("placepointid", placepointid);
                params.put("price", price);
                params.put("goodsid", goodsid);
                List prolist = queryParams(dao, params);
                if(prolist != null){
                    // The rows arrive in database order because the query has no ORDER BY. The
                    // first row that passes canProms is applied, which is not necessarily the
                    // lowest promprice.
                    for(int k = 0; k < prolist.size(); k++){
                        EOTMap map = (EOTMap)prolist.get(k);
                        Long promsalesid = map.getLong("promsalesid");

                        // canProms receives the promotion id and the line's insider id. A false
                        // result simply moves on to the next candidate row, and the line stays
                        // unchanged.
                        isNeeedProm = canProms(promsalesid, retailDtlTmp.getInsiderid(), dao);

                        if(!isNeeedProm)
                            continue;

                        BigDecimal promprice = map.getBigDecimal("promprice");
                        retailDtlTmp.setHasProm(true);
                        // realmoney is promprice times goodsqty as computed by
                        // DecimalHelper.multi, with 2 as its last argument. For example, a
                        // promprice of 8.50 and a goodsqty of 3 give 25.50, which replaces the
                        // line's money.
                        BigDecimal realmoney = DecimalHelper.multi(promprice, goodsqty, 2);
                        retailDtlTmp.setRealmoney(realmoney);

                        // The goods row is read only for its name in the display text. Any failure
                        // here reaches the catch block and surfaces as the generic EOTException.
                        Goods goods = (Goods)dao.findByPK(Goods.class, "goodsid", goodsid);
                        String goodsname = goods.getGoodsname();
                        PromSalesInfo promSalesInfo = new PromSalesInfo();
                        promSalesInfo.setPromtype(1L);
                        promSalesInfo.setGoodsid(goodsid);
                        String promInfo = new StringBuilder("货品（").append(goodsid).append("）：").append(goodsname).
                                append("享受促销价：").append(promprice).toString();
                        promSalesInfo.setProminfo(promInfo);
                        promlist.add(promSalesInfo);
                        break; // 取到一个满足条件的促销信息就退出循环
                    }
                    // Every line whose query returned a list is added here, whether or not it got
                    // a promotion. A null list from queryParams leaves that line out of
                    // resultList.
                    resultList.add(retailDtlTmp);
                }
            }
            result.setList(resultList);
            result.setPromlist(promlist);

        }catch (Exception e){
            // EOTExceptions pass through with their own message. Any other exception is printed
            // and replaced by a generic EOTException, so callers only ever see EOTException.
            if(e instanceof EOTException){
                throw e;
            }
            e.printStackTrace();
            throw new EOTException("计算货品促销信息失败");
        }
        return result;
    }

    /**
     * 实现查询促销活动的方法
     *
     * @param dao dao
     * @param map map
     * @return List
     * @throws Exception ex
     */
    @Override
    public List queryParams(EOTDao dao, Map map) throws Exception {
        // The query joins the promotion header, its price detail and its shop rows on promsalesid.
        // It keeps rows with usestatus 2 on the header and 0 on the detail and shop rows, for the
        // bound shop and goods, whose promprice is strictly below :price. For example, a price of
        // 10.00 admits a promprice of 9.80 but not one of 10.00.
        String sql = "select a.promsalesid,\n" +
                "       b.prompriceid,\n" +
                "       b.promprice\n" +
                "        from NGPCS_PROMSALES a, RESA_PROM_PRICE b, NGPCS_PROMSALES_SHOP c\n" +
                "where a.promsalesid=b.promsalesid\n" +
                "      and a.promsalesid=c.promsalesid\n" +
                "      and c.placepointid=:placepointid\n" +
                "      and a.usestatus=2\n" +
                "      and b.usestatus=0\n" +
                "      and c.usestatus=0\n" +
                "      and b.promprice<:price\n" +
                "      and b.goodsid=:goodsid";
        List prolist = dao.executeSelect(sql, map);
        return prolist;
    }

}
