/*
 * Computes a whole-order discount from the discount policies active at the order's place point.
 * For each policy it splits the lines' real money into a participating sum and a non-participating
 * sum; a line participates when canProms passes for the order's member and canWhProms passes for
 * its goods. When the participating sum reaches the policy's total_line, that part is discounted.
 * The lowest resulting order total is kept and returned in wrealmoney, while the lines are
 * returned unchanged.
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
 * 整单折扣
 *
 */
public class WGoodsDiscountPromimp extends AbstractPromExecuter {

	@Override
	public PromExecuteResult execute(PromExecuteParams promExecuteParams,EOTDao dao) throws Exception {
		
		PromExecuteResult result = new PromExecuteResult();
		try {
			
			List list = promExecuteParams.getList();//开票信息原位
			Long insiderid = promExecuteParams.getInsiderid();//会员ID
			
			if(list != null && list.size()>=1){
				//查询当前营业点适合整单折扣的促销政策
				Long placepointid = promExecuteParams.getPlacepointid();			
				Map params = new HashMap();
				params.put("placepointid", placepointid);
				List prolist = queryParams(dao,params);
				//处理查询到的促销政策
				boolean isNeeedProm = false;//true：该促销需要执行 false:不能执行
				boolean isPromGoods = false;//true：该货品参加促销 false：不参加促销
				// The running best starts from the wrealmoney passed in. Policies come sorted by
				// discount ascending, but every one is still evaluated.
				BigDecimal realmoney = promExecuteParams.getWrealmoney();
				for( int k=0;k<prolist.size();k++){
					BigDecimal this_realmoney = BigDecimal.ZERO;
					BigDecimal wprom_realmoney = BigDecimal.ZERO;//该货品参与促销金额
					BigDecimal nwprom_realmoney = BigDecimal.ZERO;//该货品未参与促销金额
					
					EOTMap map = (EOTMap)prolist.get(k);
					Long promsalesid = map.getLong("promsalesid");//促销政策id
					BigDecimal discount =  map.getBigDecimal("discount");//整单折扣
					BigDecimal total_line = map.getBigDecimal("total_line");//整单金额
					// Both checks are redone for each line, and a line counts towards the
					// participating sum only when both pass.
					for( int i=0;i<list.size();i++){
						BigDecimal prom_realmoney = BigDecimal.ZERO;//货品参与促销金额
						BigDecimal nprom_realmoney = BigDecimal.ZERO;//货品未参与促销金额
						
						RetailDtlTmp retailDtlTmp = (RetailDtlTmp)list.get(i);
						
						isNeeedProm = canProms(promsalesid , insiderid , dao);
						isPromGoods = canWhProms(promsalesid, dao, retailDtlTmp.getGoodsid());
						BigDecimal dtl_realmoney = retailDtlTmp.getRealmoney();
						if(isNeeedProm && isPromGoods){
							prom_realmoney = dtl_realmoney;
						}else{
							nprom_realmoney = dtl_realmoney;
						}
						//累加
						wprom_realmoney = DecimalHelper.add(wprom_realmoney, prom_realmoney,2);//货品参与促销金额
						nwprom_realmoney = DecimalHelper.add(nwprom_realmoney, nprom_realmoney,2);//货品未参与促销金额
					}
					// The threshold is inclusive. Example: 60.00 participating, 40.00 not,
					// total_line 50 and discount 0.9 give 54.00 + 40.00 = 94.00; below the
					// threshold the total stays 100.00.
					if(wprom_realmoney.compareTo(total_line)>-1){
						this_realmoney = DecimalHelper.add(DecimalHelper.multi(wprom_realmoney, discount, 2), nwprom_realmoney, 2);
					}else{
						this_realmoney = DecimalHelper.add(wprom_realmoney, nwprom_realmoney, 2);
					}
					//多个促销互斥，只选择最优的折扣
					if(realmoney.equals(BigDecimal.ZERO)){
						realmoney=this_realmoney;
					}else{
						if(realmoney.compareTo(this_realmoney)==1){
							realmoney=this_realmoney;
						}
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
	 * 查询所有满足条件的整单折扣促销政策，按折扣由小到大排序
	 * @param dao
	 * @param map 查询参数（营业点ID）
	 * @return
	 */
	@Override
	public List queryParams(EOTDao dao,Map map) throws Exception {
		
		List prolist = null;
		
		String sql = "select \n"
							+ "     a.promsalesid,\n"
							+ "     b.promwdiscountid,\n"
							+ "     b.discount,\n"
							+ "     b.total_line\n"
							+ "    from NGPCS_PROMSALES a, RESA_PROM_W_DISCOUNT b, NGPCS_PROMSALES_SHOP c\n"
							+ "where a.promsalesid=b.promsalesid\n"
							+ "     and a.promsalesid=c.promsalesid\n"
							+ "     and c.placepointid=:placepointid\n"
							+ "     and a.usestatus=2\n"
							+ "     and b.usestatus=0\n"
							+ "     and c.usestatus=0\n"
							+ "     order by b.discount asc";
 
		prolist = dao.executeSelect(sql, map);		

		return prolist;
	}
}
