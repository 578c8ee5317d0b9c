/*
 * Applies trade-in promotions to each retail line. For every line it finds trade-in policies
 * active at the line's place point for that goods and quantity, and keeps those that canProms
 * allows for the line's member. It then adds the chosen policy's extra money to the line's real
 * money and records the trade-in goods and quantity on the line. A description is appended to the
 * shared promlist from the params; in the single-policy case a zero-total present line is also
 * appended to presentList. execute drives the work and queryParams supplies the candidate rows,
 * and the params lists come back in the result.
 */
package com.meldavan.scm.retail.base.kp.service.imp;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.PromsalesTradeInPicker;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.PromSalesInfo;
import com.meldavan.scm.retail.base.kp.service.prominterface.AbstractPromExecuter;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteParams;
import com.meldavan.scm.retail.base.kp.service.prominterface.PromExecuteResult;
import com.meldavan.scm.retail.base.kp.service.prominterface.RetailDtlTmp;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesTradeIn;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 换购促销
 *
 */
public class GoodsTradeInPromimp extends AbstractPromExecuter {

	/**
	 * Only lines whose query returned a non-null list go into resultList. An empty input list
	 * raises an EOTException; any other failure is printed and rethrown as a generic EOTException
	 * without its cause.
	 */
	@Override
	public PromExecuteResult execute(PromExecuteParams promExecuteParams,EOTDao dao) throws Exception {
		PromExecuteResult result = new PromExecuteResult();
		try {
			
			List resultList = new ArrayList();//存放返回结果
			List promlist = promExecuteParams.getPromlist();
			List presentList = promExecuteParams.getPresentList();
			List list = promExecuteParams.getList();
			if(list != null && list.size()>=1){
				for( int i=0;i<list.size();i++){
					boolean isNeeedProm = false;//true：该促销需要执行 false:不能执行
					RetailDtlTmp retailDtlTmp = (RetailDtlTmp)list.get(i);
					Long goodsid = retailDtlTmp.getGoodsid();
					Long placepointid = retailDtlTmp.getPlacepointid();
					BigDecimal goodsqty = retailDtlTmp.getGoodsqty();
					
					Map params = new HashMap();
					params.put("placepointid", placepointid);
					params.put("goodsid", goodsid);
					params.put("goodsqty", goodsqty);
					// Candidate rows carry promsalesid and promtradeinid. A policy matches only
					// when the line quantity is strictly above its lowqty, so lowqty 2 with
					// quantity 2 yields no row.
					List prolist = queryParams(dao,params);
									
					//处理查询到的促销政策
					if(prolist != null){
						//查询所有可用的促销id
						List okList = new ArrayList();
						for( int k=0;k<prolist.size();k++){
							EOTMap map = (EOTMap)prolist.get(k);
							Long promsalesid = map.getLong("promsalesid");//促销政策id
							// Each row is checked on its own policy id and the line's member, and
							// a passing row contributes only its trade-in id.
							isNeeedProm = canProms(promsalesid , retailDtlTmp.getInsiderid() , dao);
							if(isNeeedProm){
								Long promtradeinid = map.getLong("promtradeinid");//换购促销id
								okList.add(promtradeinid);
							}
						}
						// With exactly one allowed policy it is loaded directly by id, and with
						// several the picker below chooses among them. With none, the line keeps
						// its amounts but is still returned.
						if(okList.size()==1){
							Long promtradeinid = (Long)okList.get(0);
							PromsalesTradeIn promsalesTradeIn =	(PromsalesTradeIn)dao.findByPKWithLock(PromsalesTradeIn.class, "promtradeinid", promtradeinid);
							// Example: extra money 5.00 on a line whose real money is 20.00 gives
							// 25.00, rounded to two decimals by DecimalHelper.add.
							BigDecimal addmoney = promsalesTradeIn.getAddmoney();
							Long presentid = promsalesTradeIn.getPresentid();
							BigDecimal presentqty = promsalesTradeIn.getPresentqty();
							//处理实收金额
							BigDecimal realmoney = DecimalHelper.add(addmoney, retailDtlTmp.getRealmoney(), 2);
							//1.修改该货币明细的信息
							retailDtlTmp.setRealmoney(realmoney);
							retailDtlTmp.setHasProm(true);
							//处理赠品
							retailDtlTmp.setPresentid(presentid);
							retailDtlTmp.setPresentqty(presentqty);
							
							//处理送货单详细
							Goods present = (Goods)dao.findByPK(Goods.class, "goodsid", presentid);
							Goods goods = (Goods)dao.findByPK(Goods.class, "goodsid", goodsid);
							// The trade-in goods become their own RetailDtl with a zero total, so
							// they add nothing to the order beyond the extra money already put on
							// the line.
							RetailDtl retailDtl = new RetailDtl();
							retailDtl.setGoodsid(presentid);
							retailDtl.setGoodsqty(presentqty);
							retailDtl.setGoods(present);
							retailDtl.setTotal_line(BigDecimal.ZERO);
							//2.赠品集合添加赠品信息
							presentList.add(retailDtl);
							
							//3.促销政策集合添加促销信息
							String goodsname = goods.getGoodsname();
							PromSalesInfo promSalesInfo = new PromSalesInfo();
							promSalesInfo.setPromtype(6L);
							promSalesInfo.setGoodsid(goodsid);
							// The text shows the goods id and name, the lowqty threshold, the
							// extra money, and the trade-in goods name followed directly by its
							// quantity.
							String promInfo = "货品（"+goodsid+"）："+goodsname+"享受购满"+promsalesTradeIn.getLowqty()+"增加"+addmoney+"元可换购："+present.getGoodsname()+presentqty;
							promSalesInfo.setProminfo(promInfo);
							promlist.add(promSalesInfo);
							
						}else if(okList.size()>1){
							// The allowed ids are joined with commas into a raw SQL condition for
							// the picker; for example, ids 11 and 12 give "{alias}.promtradeinid
							// in(11,12)".
							PromsalesTradeInPicker picker = new PromsalesTradeInPicker();
							List<HighQuery> querylist = new ArrayList();
							HighQuery query = new HighQuery();
							StringBuffer sb = new StringBuffer();
							int cnt = okList.size();
							int c = cnt-1;
							for(int k=0;k<cnt;k++){
								Long promtradeinid = (Long)okList.get(k);
								sb.append(promtradeinid.toString());
								if(k < c){
									sb.append(",");
								}
							}
							query.setProperties("sql_wheres");
							String wheres = "{alias}.promtradeinid in("+sb.toString()+")";
							query.setValue1(wheres);
							query.setType("=");
							query.setClassType(String.class);
							query.setSelect(true);
							
							querylist.add(query);
							picker.appendExtraWheres(querylist);
							List resultlist = picker.getReultList();
							// Only the first row the picker returns is applied, updating the line
							// the same way as the single-policy case. If the picker returns
							// nothing, the line keeps its amounts.
							if(resultlist != null && resultlist.size()>0){
								PromsalesTradeIn promsalesTradeIn =	(PromsalesTradeIn)resultlist.get(0);
								BigDecimal addmoney = promsalesTradeIn.getAddmoney();
								Long presentid = promsalesTradeIn.getPresentid();
								BigDecimal presentqty = promsalesTradeIn.getPresentqty();
								//处理实收金额
								BigDecimal realmoney = DecimalHelper.add(addmoney, retailDtlTmp.getRealmoney(), 2);
								//1.修改该货币明细的信息
								retailDtlTmp.setRealmoney(realmoney);
								retailDtlTmp.setHasProm(true);
								//处理赠品
								retailDtlTmp.setPresentid(presentid);
								retailDtlTmp.setPresentqty(presentqty);
								
								Goods present = (Goods)dao.findByPK(Goods.class, "goodsid", presentid);
								Goods goods = (Goods)dao.findByPK(Goods.class, "goodsid", goodsid);								
								//3.促销政策集合添加促销信息
								String goodsname = goods.getGoodsname();
								PromSalesInfo promSalesInfo = new PromSalesInfo();
								promSalesInfo.setPromtype(6L);
								promSalesInfo.setGoodsid(goodsid);
								String promInfo = "货品（"+goodsid+"）："+goodsname+"享受购满"+promsalesTradeIn.getLowqty()+"增加"+addmoney+"元可换购："+present.getGoodsname()+presentqty;
								promSalesInfo.setProminfo(promInfo);
								promlist.add(promSalesInfo);
							}
						}
						// The line is added whether or not a policy applied. It is the same object
						// taken from the input list, so its updates are visible through both
						// lists.
						resultList.add(retailDtlTmp);
					}
					
				}
				result.setList(resultList);
				result.setPromlist(promlist);
				result.setPresentList(presentList);//赠品集合
			}else{
				throw new EOTException("没有取到开票数据");
			}
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}else{
				e.printStackTrace();
				throw new EOTException("计算货品促销信息失败");
			}
		}
		return result;
	}

	/**
	 * 查询所有满足条件的换购促销政策
	 * @param dao
	 * @param map 查询参数（营业点ID、货品ID、货品数量）
	 * @return
	 */
	@Override
	public List queryParams(EOTDao dao,Map map) throws Exception {
		List prolist = null;
		String sql = "select \n"
							+ "        a.promsalesid,\n"
							+ "        b.promtradeinid\n"
							+ "       from NGPCS_PROMSALES a, RESA_PROM_TRADE_IN b, NGPCS_PROMSALES_SHOP c\n"
							+ " where a.promsalesid=b.promsalesid\n"
							+ "       and a.promsalesid=c.promsalesid\n"
							+ "       and c.placepointid=:placepointid\n"
							+ "       and a.usestatus=2\n"
							+ "       and b.usestatus=0\n"
							+ "       and c.usestatus=0\n"
							+ "       and b.lowqty<:goodsqty\n"
							+ "       and b.goodsid=:goodsid";
		prolist = dao.executeSelect(sql, map);		
		return prolist;
	}

}
