/*
 * Moves price-adjustment bills through their status steps inside Spring transactions. confirm
 * turns a bill with usestatus 1 into 2. executes turns a bill with usestatus 2 into 3 after
 * writing each line's new price into the PriceQuery price list. Both reload the bill by pralterid,
 * the only value used from the passed object. A bill must be confirmed before it can be executed.
 */
package com.meldavan.scm.retail.base.pricealter.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlter;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlterDtl;
import com.meldavan.scm.retail.base.pricequery.domain.PriceQuery;
import com.meldavan.scm.retail.service.RetailService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * <br>
 * <b>功能：</b>调价单service<br>
 *
 */
@Service("priceAlterService")
@Transactional
public class PriceAlterService extends RetailService {
	Logger logger = Logger.getLogger(PriceAlterService.class);
    /**
     * 数据层操作
     */
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("priceAlterDao")
    public void setDao(EOTDao dao){
        this.dao=dao;
    }
    
    /**
     * 确定处理
     * @param priceAlter
     * @throws Exception
     */
    public PriceAlter confirm(PriceAlter priceAlter) throws Exception{
    	PriceAlter priceAlters= null;
    	try {
	    	Long pralterid=priceAlter.getPralterid();
	    	// Reloads the stored bill with findByPKWithLock, so the status read and the update
	    	// below act on the database's copy within this transaction, not on the caller's
	    	// object.
	    	priceAlters=(PriceAlter) dao.findByPKWithLock(PriceAlter.class, "pralterid", pralterid);
	    	if(priceAlters==null){
	    		throw new EOTException("你选择的单据不存在");
	    	}else{
	    		Long usestatus=priceAlters.getUsestatus();
	    		// Only a bill with status 1 is confirmed: status 1 becomes 2, while status 2 or 3
	    		// raises the message asking for a temporary bill. The loaded bill must carry a
	    		// non-null usestatus for this comparison.
	    		if(usestatus.equals(1l)){
	    			//如果状态==1，把状态值改为2
	    			priceAlters.setUsestatus(2l);
		    		dao.update(priceAlters);
	    		}else{
	    			throw new EOTException("请选择的临时的单据进行确定");
	    		}
	    	}
		} catch (EOTException e) {
			if(e instanceof EOTException){
				e.getMessage();
			}else{
				throw new EOTException("确定失败");
			}
		}
		return priceAlters;
    }
    

	/**
     * 执行处理
     * 修改价目表中相对应的价格信息
     * @param priceAlter
     * @return 
     * @throws Exception
     */
    public PriceAlter executes(PriceAlter priceAlter) throws Exception{
		PriceAlter priceAlters=null;
    	try {
		    	Long pralterid=priceAlter.getPralterid();
		    	priceAlters=(PriceAlter) dao.findByPKWithLock(PriceAlter.class, "pralterid", pralterid);
				if(priceAlters==null){
					throw new EOTException("你选择的单据不存在");
				}else{
					Long usestatus=priceAlters.getUsestatus();
					// Only status 2, the value confirm writes, may be executed; status 1 or 3
					// falls to the error below.
					if(usestatus.equals(2l)){
						//如果状态==2,执行，按调价明细修改价目表中对应的价格
						//得到调价单关联的明细，查询价目表中是否已经包含此条商品
			            List<PriceAlterDtl> dtlList = dao.findByPropertyWithLock(PriceAlterDtl.class,
			                    "priceAlter.pralterid", pralterid);
			             int dtlListSize=dtlList.size();
			            // A bill with no lines is rejected with its id in the message, so the
			            // header never reaches status 3 without at least one price-list write.
			            if (dtlListSize > 0) {
			            	//查询到关联的调价明细
			                for (int i = 0; i < dtlListSize; i++) {
			                	PriceAlterDtl priceAlterDtl=dtlList.get(i);
			                	//商品
			                	Goods goods=priceAlterDtl.getGoods();
			                	//计量单位
			                	String priceunit=priceAlterDtl.getPriceunit();
			                	//价格类型
			                	PriceType priceType=priceAlterDtl.getPriceType();
			                	//批次
			                	PlacepointDtl point=priceAlters.getPlacepointDtl();
			                	// The placepoint comes from the bill header, not the line, so
			                	// every line of one bill prices the same placepoint; the bill must
			                	// have a PlacepointDtl set.
			                	Long placepointid=point.getPlacepointid();
			                	//调后单价
			                	BigDecimal toprice=priceAlterDtl.getToprice();
			                	//根据商品、批次、价格类型、计量单位到价目表中查询对应的数据，如果有，更改新的价格；如果没有，新增一条信息
			    	            String  hql="From PriceQuery as p  where p.placepointid=:placepointid and p.goodsid=:goodsid and p.priceid=:priceid and p.priceunit=:priceunit";
			    	            Map map=new HashMap();
			    	            map.put("placepointid", placepointid);
			    	            map.put("goodsid", goods.getGoodsid());
			    	            map.put("priceid", priceType.getPriceid());
			    	            map.put("priceunit", priceunit);
			    	            // Looks up price-list rows matching all four keys. For example,
			    	            // take a line for goods 10, price type 3 and unit box on
			    	            // placepoint 7, with toprice 12.50. Every matching row's price
			    	            // becomes 12.50; if no row matches, one new row is saved with
			    	            // those values.
			    	            List   priceList = dao.executeHqlSelect(hql, map);
			    	            if(priceList.size()>0){
			    	            	//如果存在
			    	            	for (int j = 0; j < priceList.size(); j++) {
				    	            	//更新价格
				    	            	PriceQuery priceQuery=(PriceQuery) priceList.get(j);
				    	            	priceQuery.setPrice(toprice);
				    	            	priceQuery.setPlacepointDtl(point);
				    	            	priceQuery.setPriceType(priceType);
				    	            	priceQuery.setGoods(goods);
				    	            	priceQuery.setPriceunit(priceunit);
				    	            	dao.update(priceQuery);
				    	            }
			    	            }else{
			    	            	//如果不存在
			    	        		PriceQuery priceQuery=new PriceQuery();
			    	            	priceQuery.setPrice(toprice);
			    	            	priceQuery.setPlacepointDtl(point);
			    	            	priceQuery.setPriceType(priceType);
			    	            	priceQuery.setGoods(goods);
			    	            	priceQuery.setPriceunit(priceunit);
			    	            	dao.save(priceQuery);
			    	            }
			                }
			                //填写调价单：执行人和执行日期
				            priceAlters.setExecMan(this.getErpServerUser());
				            // The executing user and the server's date, not the client's, are
				            // stamped on the bill only after every line has been written.
				            priceAlters.setExecdate(dao.getServerSysDate());
							//修改单据状态
				            priceAlters.setUsestatus(3l);
				            dao.update(priceAlters);
			            }else{
			            	throw new EOTException("调价单"+pralterid+"未找到细单");
			            }
					}else{
						throw new EOTException("请选择的确定的单据进行执行");
					}
				}
			}catch (EOTException e) {
				if(e instanceof EOTException){
					e.getMessage();
				}else{
					throw new EOTException("执行失败");
				}
			}
			return priceAlters;
	 }
    
    
    
}
