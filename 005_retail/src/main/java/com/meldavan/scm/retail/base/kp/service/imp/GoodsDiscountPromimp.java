/*
 * Applies goods discount promotions to invoice lines on the server. For each RetailDtlTmp in the
 * params it queries the discount rules for that goods at the line's place point, and canProms
 * picks the first rule that applies to the line's insider. It multiplies the line total by that
 * rule's discount to get realmoney and records a PromSalesInfo of type 2. Lines and promotion
 * records go back in a PromExecuteResult, and an empty or missing line list is an error.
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

public class GoodsDiscountPromimp extends AbstractPromExecuter {

    @Override
    public PromExecuteResult execute(PromExecuteParams promExecuteParams, EOTDao dao)
        throws Exception {
        PromExecuteResult promExecuteResult = new PromExecuteResult();
        try {
            List resultList = new ArrayList();
            // Starts a fresh promotion list instead of appending to the one in the params, so the
            // result holds only this executor's records.
            List promlist = new ArrayList();
            List list = promExecuteParams.getList();
            if (list != null && list.size() >= 1) {
                for (int i = 0; i < list.size(); i++) {
                    boolean isNeeedProm = false;
                    RetailDtlTmp retailDtlTmp = (RetailDtlTmp) list.get(i);
                    Long goodsid = retailDtlTmp.getGoodsid();
                    // 得到场地ID
                    Long placepointid = retailDtlTmp.getPlacepointid();
                    // 得到场地ID和商品ID条件查询出“优惠信息”
                    Map params = new HashMap();
                    params.put("placepointid", placepointid);
                    params.put("goodsid", goodsid);
                    List prolist = queryParams(dao, params);

                    // A line reaches the result list only when the query returned a list, even an
                    // empty one; lines with no applicable rule are kept unchanged.
                    if (prolist != null) {
                        for (int k = 0; k < prolist.size(); k++) {
                            // 检测活动是否适用于该会员，适用则参加第一项优惠活动
                            EOTMap map = (EOTMap) prolist.get(k);
                            Long promsalesid = map.getLong("promsalesid");
                            isNeeedProm = canProms(promsalesid, retailDtlTmp.getInsiderid(), dao);
                            if (isNeeedProm) {
                                //计算优惠金额,得到折后金额，修改按照折后金额收款
                                BigDecimal discount = map.getBigDecimal("discount");
                                retailDtlTmp.setHasProm(true);
                                // The price comes from total_line, not from any realmoney already
                                // on the line, with 2 passed as the scale; e.g. total_line 120.00
                                // and discount 0.85 give 102.00.
                                BigDecimal realmoney = DecimalHelper.multi(retailDtlTmp
                                    .getTotal_line(), discount, 2);
                                retailDtlTmp.setRealmoney(realmoney);
                                
                                //得到货品的名字
                                Goods goods = (Goods) dao.findByPK(Goods.class,"goodsid",goodsid);
                                String goodsname=goods.getGoodsname();
                                
                                
                                //减免之后，记录促销信息
                                PromSalesInfo promSalesInfo = new PromSalesInfo();
                                promSalesInfo.setPromtype(2L);
                                promSalesInfo.setGoodsid(goodsid);
                                String promInfo = new StringBuilder("货品（").append(goodsid).append("）：")
                                    .append(goodsname)
                                    .append("享受折扣：")
                                    .append(discount).toString();
                                promSalesInfo.setProminfo(promInfo);
                                promlist.add(promSalesInfo);
                                
                                // Only one discount per line; since rows are sorted by ascending
                                // discount, the first applicable rule gives the lowest price.
                                break;
                            }
                        }
                        resultList.add(retailDtlTmp);
                    }
                }
            } else {
                throw new EOTException("没有取到开票数据");
            }
            promExecuteResult.setList(resultList);
            //将优惠信息装到对象里
            promExecuteResult.setPromlist(promlist);
            return promExecuteResult;
        } catch (Exception e) {
            // EOTExceptions, including the empty-list one above, pass through unchanged; any other
            // failure is replaced by a generic EOTException.
            if (e instanceof EOTException) {
                throw e;
            } else {
                throw new EOTException("计算货品促销信息失败");
            }
        }
    }

    @Override
    public List queryParams(EOTDao dao, Map map)
        throws Exception {
        String sql =
            "select a.promsalesid, b.promdiscountid, b.discount\n"
                + "  from NGPCS_PROMSALES a, RESA_PROM_DISCOUNT b, NGPCS_PROMSALES_SHOP c\n where "
                + "a.promsalesid = b.promsalesid\n" + "   and a.promsalesid = c.promsalesid\n  "
                + " and c.placepointid = :placepointid\n  " + " and a.usestatus = 2\n  "
                + " and b.usestatus = 0\n   and c.usestatus = 0\n" + "   and b.goodsid=:goodsid\n  "
                + " order by b.discount asc";
        List prolist = dao.executeSelect(sql, map);
        return prolist;
    }
}
