/*
 * Applies gift promotions: when a line's quantity passes a rule's threshold, the line is marked
 * with the gift goods and quantity, and a zero-priced gift line is added to the shared present
 * list. Each line is matched against the rules for its goods and place point, and the first rule
 * canProms accepts for the line's insider is used. A type 5 PromSalesInfo is appended to the
 * caller's promotion list. The line's money fields are left unchanged, and the lines, promotion
 * records and present list are returned together.
 */
package com.meldavan.scm.retail.base.kp.service.imp;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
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

public class GoodsPresentPromimp extends AbstractPromExecuter {

    @Override
    public PromExecuteResult execute(PromExecuteParams promExecuteParams, EOTDao dao)
        throws Exception {
        PromExecuteResult promExecuteResult = new PromExecuteResult();
        try {
            List resultList = new ArrayList();
            // Both lists come from the params and are appended to, so they must not be null once a
            // rule applies, and records from earlier executors stay in them.
            List presentList = promExecuteParams.getPresentList();
            List promlist = promExecuteParams.getPromlist();
            List list = promExecuteParams.getList();
            if (list != null && list.size() >= 1) {
                for (int i = 0; i < list.size(); i++) {
                    boolean isNeeedProm = false;
                    RetailDtlTmp retailDtlTmp = (RetailDtlTmp) list.get(i);
                    Long goodsid = retailDtlTmp.getGoodsid();
                    Long placepointid = retailDtlTmp.getPlacepointid();
                    BigDecimal goodsqty = retailDtlTmp.getGoodsqty();

                    Map params = new HashMap();
                    params.put("placepointid", placepointid);
                    params.put("goodsid", goodsid);
                    params.put("goodsqty", goodsqty);

                    // The threshold check is strict: with goodsqty 5, a rule for 3 qualifies but a
                    // rule for 5 does not.
                    List prolist = queryParams(dao, params);
                    if (prolist != null) {
                        for (int k = 0; k < prolist.size(); k++) {
                            // 检测活动是否适用于该会员，适用则参加第一项优惠活动
                            EOTMap map = (EOTMap) prolist.get(k);
                            Long promsalesid = map.getLong("promsalesid");
                            isNeeedProm = canProms(promsalesid, retailDtlTmp.getInsiderid(), dao);
                            if (isNeeedProm) {
                                // 采用赠品优惠，并将赠品加入赠品列表
                                BigDecimal presentqty =
                                    (BigDecimal) map.getBigDecimal("presentqty");
                                Long presentid = (Long) map.getLong("presentid");
                                retailDtlTmp.setHasProm(true);
                                // presentid and presentqty on the line point at the gift; the gift
                                // itself becomes a separate line below.
                                retailDtlTmp.setPresentid(presentid);
                                retailDtlTmp.setPresentqty(presentqty);
                                
                                //得到赠送和被赠送的货品名字
                                Goods present = (Goods) dao.findByPK(Goods.class,"goodsid",presentid);
                                Goods goods = (Goods) dao.findByPK(Goods.class,"goodsid",goodsid);
                                
                                // 赠品明细，收款金额为0
                                RetailDtl retailDtl = new RetailDtl();
                                retailDtl.setGoodsid(presentid);
                                retailDtl.setGoodsqty(presentqty);
                                retailDtl.setGoods(present);
                                retailDtl.setTotal_line(BigDecimal.ZERO);
                                presentList.add(retailDtl);
                                
                                //赠送之后，记录促销信息
                                PromSalesInfo promSalesInfo = new PromSalesInfo();
                                String goodsname=goods.getGoodsname();
                                promSalesInfo.setPromtype(5L);
                                promSalesInfo.setGoodsid(goodsid);
                                String promInfo = new StringBuilder("货品（").append(goodsid).append("）：")
                                    .append(goodsname)
                                    .append("享受购满")
                                    .append(goodsqty).append("赠送赠品：")
                                    .append(present.getGoodsname()).append(presentqty).toString();
                                promSalesInfo.setProminfo(promInfo);
                                promlist.add(promSalesInfo);
                                
                                // One gift rule per line, and rows are ordered by presentqty
                                // descending. For example, rules with thresholds 3 and 1 that give
                                // 2 and 3 units both qualify at goodsqty 5, and the 3-unit rule is
                                // tried first.
                                break;
                            }
                        }
                        // Kept in the result whenever the query returned a list, gift or not.
                        resultList.add(retailDtlTmp);
                    }
                }
            } else {
                throw new EOTException("没有取到开票数据");
            }
            promExecuteResult.setList(resultList);
            //将优惠信息装到对象里
            promExecuteResult.setPromlist(promlist);
            promExecuteResult.setPresentList(presentList);
            return promExecuteResult;
        } catch (Exception e) {
            // EOTExceptions pass through; others are printed and replaced by a generic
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
        "                  b.prompresentid,\n"+
        "                  b.presentqty,\n"+
        "                  b.presentid\n"+
        "                 from NGPCS_PROMSALES a, RESA_PROM_PRESENT b, NGPCS_PROMSALES_SHOP c\n"+
        "           where a.promsalesid=b.promsalesid\n"+
        "                 and a.promsalesid=c.promsalesid\n"+
        "                 and c.placepointid=:placepointid\n"+
        "                 and a.usestatus=2\n"+
        "                 and b.usestatus=0\n"+
        "                 and c.usestatus=0\n"+
        "                 and b.goodsqty<:goodsqty\n"+
        "                 and b.goodsid=:goodsid\n"+
        "                 order by b.presentqty desc";
        List prolist = dao.executeSelect(sql, map);
        return prolist;
    }

}
