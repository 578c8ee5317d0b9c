/*
 * Applies spend-threshold reductions to invoice lines: when a line's current realmoney reaches a
 * rule's total_line, the rule's favourmoney is taken off. For each line it queries the qualifying
 * rules for the goods and place point and keeps the first one canProms accepts for the line's
 * insider. It then lowers realmoney and appends a type 4 PromSalesInfo to the promotion list
 * passed in the params. Because it starts from realmoney rather than total_line, it builds on any
 * reduction already set on the line.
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
 * 满A减B，即满一定金额时，减去固定的金额
*
*/
public class GoodsFavourPromimp extends AbstractPromExecuter {

    @Override
    public PromExecuteResult execute(PromExecuteParams promExecuteParams, EOTDao dao)
        throws Exception {
        PromExecuteResult promExecuteResult = new PromExecuteResult();
        try {
            List resultList = new ArrayList();
            // Appends to the caller's list, so records from earlier executors stay in the result,
            // and the params must carry a non-null promlist once any rule applies.
            List promlist=promExecuteParams.getPromlist();
            List list = promExecuteParams.getList();
            if (list != null && list.size() >= 1) {
                for (int i = 0; i < list.size(); i++) {
                    boolean isNeeedProm = false;
                    RetailDtlTmp retailDtlTmp = (RetailDtlTmp) list.get(i);
                    Long goodsid = retailDtlTmp.getGoodsid();
                    // 得到场地ID
                    Long placepointid = retailDtlTmp.getPlacepointid();
                    // 得到场地ID和商品ID条件查询出“优惠信息”
                    retailDtlTmp.getGoodsqty();
                    // The line's current price is both the query threshold and the base the
                    // reduction is subtracted from.
                    BigDecimal oldrealmoney = retailDtlTmp.getRealmoney();
                    Map params = new HashMap();
                    params.put("placepointid", placepointid);
                    params.put("realmoney", oldrealmoney);
                    params.put("goodsid", goodsid);
                    
                    List prolist = queryParams(dao, params);
                    if (prolist != null) {
                        for (int k = 0; k < prolist.size(); k++) {
                            // 检测活动是否适用于该会员，适用则参加第一项优惠活动
                            EOTMap map = (EOTMap) prolist.get(k);
                            Long promsalesid = map.getLong("promsalesid");
                            isNeeedProm = canProms(promsalesid, retailDtlTmp.getInsiderid(), dao);
                            if (isNeeedProm) {
                                // 参加活动，计算优惠金额,得到优惠金额后，修改按照优惠金额收款
                                BigDecimal favourmoney =
                                    (BigDecimal) map.getBigDecimal("favourmoney");
                                // The matched rule's threshold, read only to be shown in the
                                // promotion text.
                                BigDecimal total_line =
                                    (BigDecimal) map.getBigDecimal("total_line");
                                retailDtlTmp.setHasProm(true);
                                // Example: realmoney 120.00 with qualifying rules (100, 20) and
                                // (50, 8) takes the first accepted row, so 20 comes off and the
                                // result is 100.00, with 2 passed as the scale.
                                BigDecimal realmoney = DecimalHelper.sub(oldrealmoney,favourmoney,2);
                                retailDtlTmp.setRealmoney(realmoney);
                                
                                //得到货品的名字
                                Goods goods = (Goods) dao.findByPK(Goods.class,"goodsid",goodsid);
                                String goodsname=goods.getGoodsname();
                                
                                
                                //减免之后，记录促销信息
                                PromSalesInfo promSalesInfo = new PromSalesInfo();
                                promSalesInfo.setPromtype(4L);
                                promSalesInfo.setGoodsid(goodsid);
                                String promInfo = new StringBuilder("货品（").append(goodsid).append("）：")
                                    .append(goodsname)
                                    .append("享受满")
                                    .append(total_line).append("减").append(favourmoney)
                                    .append("活动").toString();
                                promSalesInfo.setProminfo(promInfo);
                                promlist.add(promSalesInfo);
                                
                                
                                // One reduction per line; because the query sorts favourmoney in
                                // descending order, the largest accepted reduction wins.
                                break;
                            }
                        }
                        // Added only when the query returned a list, whether a rule applied or
                        // not.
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
            // EOTExceptions pass through; anything else is printed and replaced by a generic
            // EOTException.
            if (e instanceof EOTException) {
                throw e;
            } else {
                e.printStackTrace();
                throw new EOTException("计算货品促销信息失败");
            }
        }
    }

    @Override
    public List queryParams(EOTDao dao, Map map)
        throws Exception {
        String sql="select         a.promsalesid,\n"+
        "                   b.promfavourid,\n"+
        "                   b.total_line,\n"+
        "                   b.favourmoney\n"+
        "                  from NGPCS_PROMSALES a, RESA_PROM_FAVOUR b, NGPCS_PROMSALES_SHOP c\n"+
        "            where a.promsalesid=b.promsalesid\n"+
        "                  and a.promsalesid=c.promsalesid\n"+
        "                  and c.placepointid=:placepointid\n"+
        "                  and a.usestatus=2\n"+
        "                  and b.usestatus=0\n"+
        "                  and c.usestatus=0\n"+
        "                  and b.total_line<=:realmoney\n"+
        "                  and b.goodsid=:goodsid order by b.favourmoney desc";
        List prolist = dao.executeSelect(sql,map);
        return prolist;
    }
}
