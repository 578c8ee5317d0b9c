/*
 * Applies a whole-order fixed-amount reduction. Policies active at the order's place point are
 * tried from the largest favourmoney down. The first whose participating amount reaches its
 * total_line has its favourmoney subtracted from the order total in wrealmoney. Line items are
 * returned unchanged, and at most one policy applies.
 */
package com.meldavan.scm.retail.base.kp.service.imp;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.retail.base.kp.service.prominterface.AbstractPromExecuter;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteParams;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteResult;
import com.meldavan.scm.retail.base.kp.service.prominterface.RetailDtlTmp;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 整单优惠促销
 *
 */
public class WGoodsFavourPromimp extends AbstractPromExecuter {

	@Override
	public PromExecuteResult execute(PromExecuteParams promExecuteParams,EOTDao dao) throws Exception {
		
		PromExecuteResult result = new PromExecuteResult();
		try {
			
			List list = promExecuteParams.getList();//开票信息原位
			Long insiderid = promExecuteParams.getInsiderid();//会员ID
			//未获得开票信息，抛出异常
			if(list != null && list.size()>=1){
				//查询当前营业点适合整单优惠促销的促销政策				
				Long placepointid = promExecuteParams.getPlacepointid();			
				Map params = new HashMap();
				params.put("placepointid", placepointid);
				List prolist = queryParams(dao,params);
				//处理查询到的促销政策
				boolean isNeeedProm = false;//true：该促销需要执行 false:不能执行
				boolean isPromGoods = false;//true：该货品参加促销 false：不参加促销
				// The participating amount is derived from this incoming total rather than summed
				// from the lines.
				BigDecimal realmoney = promExecuteParams.getWrealmoney();
				for( int k=0;k<prolist.size();k++){
					BigDecimal nwprom_realmoney = BigDecimal.ZERO;//该货品未参与促销金额
					EOTMap map = (EOTMap)prolist.get(k);
					Long promsalesid = map.getLong("promsalesid");//促销政策id
					BigDecimal favourmoney = map.getBigDecimal("favourmoney");//优惠金额
					BigDecimal total_line = map.getBigDecimal("total_line");//整单金额
					
					for( int i=0;i<list.size();i++){
						BigDecimal nprom_realmoney = BigDecimal.ZERO;//货品未参与促销金额
						
						RetailDtlTmp retailDtlTmp = (RetailDtlTmp)list.get(i);
						
						isNeeedProm = canProms(promsalesid , insiderid , dao);
						isPromGoods = canWhProms(promsalesid, dao, retailDtlTmp.getGoodsid());
						BigDecimal dtl_realmoney = retailDtlTmp.getRealmoney();
						// A line counts as non-participating when either canProms for the order's
						// member or canWhProms for its goods fails.
						if(!isNeeedProm || !isPromGoods){
							nprom_realmoney = dtl_realmoney;
						}
						//累加
						nwprom_realmoney = DecimalHelper.add(nwprom_realmoney, nprom_realmoney,2);//货品未参与促销金额
					}
					// Example: a total of 200.00 with 30.00 non-participating gives 170.00
					// participating. A policy with total_line 150 and favourmoney 20 then applies,
					// since the check is inclusive, and the total becomes 180.00.
					BigDecimal wprom_realmoney = DecimalHelper.sub(realmoney, nwprom_realmoney, 2);//货品参与促销金额
					if(wprom_realmoney.compareTo(total_line)>-1){
						realmoney = DecimalHelper.sub(realmoney, favourmoney, 2);
						// Stopping at the first match keeps later, smaller reductions from
						// stacking. A policy that does not qualify simply passes control to the
						// next one.
						break;
					}
				}
				result.setList(list);
				result.setWrealmoney(realmoney);
			}else{
				throw new EOTException("没有取到开票数据");
			}
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("计算整单促销信息失败");
			}
		}
		return result;
	}

	/**
	 * 查询所有满足条件的整单优惠促销政策，按优惠金额由大到小排序
	 * @param dao
	 * @param map 查询参数（营业点ID）
	 * @return
	 */
	@Override
	public List queryParams(EOTDao dao,Map map) throws Exception {
		
		List prolist = null;
		
		String sql = "select a.promsalesid, b.total_line, b.favourmoney\n"
							+ "  from NGPCS_PROMSALES a, RESA_PROM_W_FAVOUR b, NGPCS_PROMSALES_SHOP c\n"
							+ " where a.promsalesid = b.promsalesid\n"
							+ "   and a.promsalesid = c.promsalesid\n"
							+ "   and c.placepointid = :placepointid\n"
							+ "   and a.usestatus = 2\n"
							+ "   and b.usestatus = 0\n"
							+ "   and c.usestatus = 0\n"
							+ "   order by b.favourmoney desc";
		prolist = dao.executeSelect(sql, map);		

		return prolist;
	}
}
