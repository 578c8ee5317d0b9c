/*
 * Applies a whole-order gift promotion to an order. It loads the gift rules linked to the store
 * through queryParams, sorted by gift quantity from largest to smallest. For each rule it adds up
 * the real money on order lines that cannot take part, using canProms for the member and
 * canWhProms for each line's goods. It subtracts that from the whole-order amount and compares the
 * rest with the rule's threshold. The first rule that qualifies adds one zero-priced gift line to
 * the present list and stops the search. The order lines and the whole-order amount are returned
 * unchanged.
 */
package com.meldavan.scm.retail.base.kp.service.imp;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.retail.base.kp.service.prominterface.AbstractPromExecuter;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteParams;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteResult;
import com.meldavan.scm.retail.base.kp.service.prominterface.RetailDtlTmp;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WGoodsPresentPromimp extends AbstractPromExecuter {

    /**
     * Throws EOTException when there are no order lines. Any other exception is replaced by a
     * generic EOTException, so its original cause and stack are not kept.
     */
    @Override
    public PromExecuteResult execute(PromExecuteParams promExecuteParams, EOTDao dao) throws Exception
    {
        PromExecuteResult result = new PromExecuteResult();
        try{
            List list = promExecuteParams.getList();//取开单数据
            List presentList = promExecuteParams.getPresentList();//取开单赠品数据
            Long insiderid = promExecuteParams.getInsiderid();

            if(null== list || list.size() <1){
                throw new EOTException("没有取到开票数据");
            }
            Long placepointid=promExecuteParams.getPlacepointid();//取门店id
            Map params = new HashMap();
            params.put("placepointid",placepointid);

            // Rows are ordered by presentqty descending, and the loop stops at the first match, so
            // the qualifying rule with the largest gift quantity wins.
            List prolist = queryParams(dao,params);//取出促销的数据

            boolean isNeeedProm = false;
            boolean isPromGoods = false;
            // The whole-order real money is the base for every rule's check. This method never
            // changes it before returning it.
            BigDecimal realmoney = promExecuteParams.getWrealmoney();
            for(int k=0; k<prolist.size(); k++){
                // Reset for each rule, because whether a line counts depends on that rule's
                // promsalesid.
                BigDecimal nwprom_realmoney =BigDecimal.ZERO; //不能参加促销的总金额
                EOTMap map=(EOTMap)prolist.get(k);
                Long promsalesid = map.getLong("promsalesid");
                BigDecimal presentqty = map.getBigDecimal("presentqty");
                Long presentid = map.getLong("presentid");
                BigDecimal total_line = map.getBigDecimal("total_line");

                for(int i=0; i<list.size();i++){
                    BigDecimal nprom_realmoney =BigDecimal.ZERO; //本行不能参加促销的金额
                    RetailDtlTmp retailDtlTmp =(RetailDtlTmp)list.get(i);
                    // A line counts toward the rule only when both checks return true. Otherwise
                    // its whole realmoney is added to the non-qualifying total.
                    isNeeedProm = canProms(promsalesid,insiderid,dao);
                    isPromGoods = canWhProms(promsalesid,dao,retailDtlTmp.getGoodsid());//促销的范围影响
                    BigDecimal dtl_realmoney = retailDtlTmp.getRealmoney();
                    if(!(isNeeedProm==true && isPromGoods==true)){ //不能参加促销
                        nprom_realmoney=dtl_realmoney;
                    }
                    //不能参加促销的金额累加
                    nwprom_realmoney = DecimalHelper.add(nwprom_realmoney,nprom_realmoney,2);
                }

                // Example: realmoney 100, with a 40 line that fails either check, gives 100 - 40 =
                // 60 of qualifying money.
                BigDecimal wprom_realmoney = DecimalHelper.sub(realmoney, nwprom_realmoney,2);

                // compareTo returns -1 only when strictly less, so reaching the threshold exactly
                // qualifies. With 60 qualifying, a total_line of 50 passes and a total_line of 80
                // skips to the next rule.
                if(wprom_realmoney.compareTo(total_line)<=-1){//实际交易总额小于促销起点金额，跳过本次促销
                    continue;
                }
                //创建整单赠送的明细
                result.setPresentqty(presentqty);
                result.setPresentid(presentid);

                Goods present = (Goods) dao.findByPK(Goods.class, "goodsid", presentid);

                RetailDtl retailDtl = new RetailDtl();
                retailDtl.setGoodsid(presentid);
                retailDtl.setGoodsqty(presentqty);
                retailDtl.setGoods(present);
                // The gift line has a zero line total, so it adds nothing to the order amount.
                retailDtl.setTotal_line(BigDecimal.ZERO);

                // Appended to the present list taken from the parameters. The break that follows
                // means at most one gift rule is applied per order.
                presentList.add(retailDtl);
                //结束循环
                break;
            }

            result.setList(list);
            result.setPresentList(presentList);
            result.setWrealmoney(realmoney);
            return result;
        }catch(Exception e){
            // EOTExceptions, such as the empty-order error, pass through with their own message.
            if(e instanceof EOTException){
                throw e;
            }
            throw new EOTException("计算整单促销信息失败");
        }
    }

    @Override
    public List queryParams(EOTDao dao, Map map) throws Exception {
        // Joins each promotion header, its whole-order gift detail and its store link, filtered to
        // the given store and to the usestatus values shown. Each row carries the threshold
        // total_line together with the gift goods and quantity.
        String sql = "select a.promsalesid, b.promwpresentid, b.presentqty, b.presentid,b.total_line\n" +
                "  from NGPCS_PROMSALES a, RESA_PROM_W_PRESENT b, NGPCS_PROMSALES_SHOP c\n" +
                " where a.promsalesid = b.promsalesid\n" +
                "   and a.promsalesid = c.promsalesid\n" +
                "   and c.placepointid = :placepointid\n" +
                "   and a.usestatus = 2\n" +
                "   and b.usestatus = 0\n" +
                "   and c.usestatus = 0\n" +
                " order by b.presentqty desc";
        List prolist = dao.executeSelect(sql, map);
        return prolist;
    }
}
