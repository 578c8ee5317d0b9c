/*
 * Applies single-goods quantity-limit promotions. For each retail line it looks up limit policies
 * for the goods at the line's place point and keeps those canProms allows for the line's member.
 * It prices the line under each kept policy with getRealmoney and writes the lowest amount into
 * the line's real money. Only the line list is set in the result.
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
import com.meldavan.scm.retail.base.promsales.domain.PromsalesLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 单品限量促销
 *
 */
public class GoodslimitPromimp extends AbstractPromExecuter {

	/**
	 * Only lines whose query returned a non-null list go into resultList. An empty input raises an
	 * EOTException, and other failures become a generic EOTException.
	 */
	@Override
	public PromExecuteResult execute(PromExecuteParams promExecuteParams,EOTDao dao) throws Exception {
		PromExecuteResult result = new PromExecuteResult();
		try {
			
			List resultList = new ArrayList();//存放返回结果	
			List list = promExecuteParams.getList();
			if(list != null && list.size()>=1){
				//查询当前营业点适合单品限量促销的促销政策
							
				for( int i=0;i<list.size();i++){
					boolean isNeeedProm = false;//true：该促销需要执行 false:不能执行
					RetailDtlTmp retailDtlTmp = (RetailDtlTmp)list.get(i);
					Long goodsid = retailDtlTmp.getGoodsid();
					Long placepointid = retailDtlTmp.getPlacepointid();
					BigDecimal goodsqty = retailDtlTmp.getGoodsqty();
					BigDecimal oldprice = retailDtlTmp.getPrice();
					
					Map params = new HashMap();
					params.put("goodsid", goodsid);
					params.put("placepointid", placepointid);			
					List prolist = queryParams(dao,params);
					//处理查询到的促销政策
					if(prolist != null){
						
						//查询所有可用的限量促销
						List okprolist = new ArrayList();
						for( int k=0;k<prolist.size();k++){
							EOTMap map = (EOTMap)prolist.get(k);
							Long promsalesid = map.getLong("promsalesid");//促销政策id	
							isNeeedProm = canProms(promsalesid , retailDtlTmp.getInsiderid() , dao);
							if(isNeeedProm){
								Long promlimitqtyid =  map.getLong("promlimitqtyid");//限量促销ID
								// Rows without a limit id are skipped. Kept policies are reloaded
								// by id through findByPKWithLock, so their limitqty and price come
								// from the entity.
								if(promlimitqtyid != null){
									PromsalesLimit promsalesLimit =	(PromsalesLimit)dao.findByPKWithLock(PromsalesLimit.class, "promlimitqtyid", promlimitqtyid);
									okprolist.add(promsalesLimit);
								}
							}							
						}
						if(okprolist != null && okprolist.size()>0){
							//取金额最小的
							BigDecimal realmoney = retailDtlTmp.getTotal_line();
							for( int k=0;k<okprolist.size();k++){
								PromsalesLimit promsalesLimit = (PromsalesLimit)okprolist.get(k);
								BigDecimal limitqty = promsalesLimit.getLimitqty();//限量数量
								BigDecimal price = promsalesLimit.getPrice();
								BigDecimal dtlrealmoney = getRealmoney(price,limitqty,goodsqty,oldprice);
								if(realmoney.compareTo(dtlrealmoney)==1){
									realmoney = dtlrealmoney;
								}
							}
							//修改该货币明细的信息
							retailDtlTmp.setHasProm(true);//是否需要对此记录进行销售信息回写
							retailDtlTmp.setRealmoney(realmoney);		
						}
						resultList.add(retailDtlTmp);
					}
					
				}
				result.setList(resultList);
			}else{
				throw new EOTException("没有取到开票数据");
			}
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("计算货品促销信息失败");
			}
		}
		return result;
	}
	
	/**
	 * 查询所有满足条件的单品限量促销政策
	 * @param dao
	 * @param map 查询参数（营业点ID、货品ID）
	 * @return
	 */
	@Override
	public List queryParams(EOTDao dao,Map map) throws Exception {
		
		List prolist = null;
		
		String sql = "select \n"
							+ "        a.promsalesid,\n"
							+ "        b.promlimitqtyid,\n"
							+ "        b.limitqty,\n"
							+ "        b.price\n"
							+ "       from NGPCS_PROMSALES a, RESA_PROM_LIMITQTY b, NGPCS_PROMSALES_SHOP c\n"
							+ " where a.promsalesid=b.promsalesid\n"
							+ "       and a.promsalesid=c.promsalesid\n"
							+ "       and c.placepointid=:placepointid\n"
							+ "       and a.usestatus=2\n"
							+ "       and b.usestatus=0\n"
							+ "       and c.usestatus=0\n"
							+ "       and b.goodsid=:goodsid";
 
		prolist = dao.executeSelect(sql, map);		

		return prolist;
	}

	/**
	 * 
	 * 单品限量促销拆单时，计算实收金额
	 * @param price 限量价格
	 * @param limitqty 限量数量
	 * @param goodsqty 输入的货品数量
	 * @param oldprice 商品原价
	 * @return
	 */
	public BigDecimal getRealmoney(BigDecimal price ,BigDecimal limitqty, BigDecimal goodsqty , BigDecimal oldprice){
		BigDecimal realmoney = BigDecimal.ZERO ;
		try {
			// Quantities up to and including the limit are all charged at the limit price.
			if(limitqty.compareTo(goodsqty)==1 || limitqty.compareTo(goodsqty)==0){
				//限量数量大于等于输入数量
				realmoney = DecimalHelper.multi(goodsqty, price,2);
			}else{
				//限量数量小于输入数量，进行拆单
				BigDecimal limitmoney = DecimalHelper.multi(limitqty, price,2);//限量数量部分的金额
				// Above the limit the line is split. Example: limit 3 at 8.00, quantity 5 and
				// original price 10.00 give 24.00 + 2 × 10.00 = 44.00. The quantity difference is
				// rounded to scale 0 before multiplying.
				BigDecimal othermoney = DecimalHelper.multi(DecimalHelper.sub(goodsqty, limitqty, 0), oldprice, 2);//超出限量部分按原价计算的金额
				realmoney = DecimalHelper.add(limitmoney, othermoney, 2);
				System.err.println( "单品限量促销需要拆单");
			}
		}catch (Exception e) {
			// Any exception is printed, and zero is returned.
			e.printStackTrace();
		}
		return realmoney ;
	}
}
