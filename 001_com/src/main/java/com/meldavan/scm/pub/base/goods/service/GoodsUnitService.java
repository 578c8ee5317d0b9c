/*
 * Manages goods unit rows and the packaging detail (GoodsDetail) records they can be linked to,
 * through the dao injected as goodsUnitDao. A unit counts as a detail only when goodsdtlflag is 1
 * and goodsdtlid points at its GoodsDetail. setOutPackage creates that link. changeUsestatus and
 * its per-goods loop then change the status on the linked detail. autoGoodsUnitVol fills missing
 * unit volumes from the largest unit of the same goods. The class is @Transactional, so each
 * public call runs inside a Spring transaction.
 */
package com.meldavan.scm.pub.base.goods.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.puberp.DoubleArith;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsUnitService")
@Transactional
public class GoodsUnitService extends PubService {

	/**
	 * Set only through the qualified setter below; getDao overrides the PubService accessor to
	 * return it.
	 */
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	@Autowired
    @Qualifier("goodsUnitDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	
	// 修改货品明细状态
		public void changeUsestatus(GoodsUnit goodsUnit, Long tousestatus)throws Exception
		{
			try {
				// Only the seqid of the argument is used; the row is reloaded so the checks below
				// see stored values.
				goodsUnit =(GoodsUnit) dao.findByPK(GoodsUnit.class, "seqid", goodsUnit.getSeqid());
				Long goodsdtlflag = goodsUnit.getGoodsdtlflag();
				// A null flag or any value other than 1 is rejected, but the catch below turns
				// this RuntimeException into the generic failure message.
				if (goodsdtlflag == null || !goodsdtlflag.equals(1L)) {
					throw new RuntimeException("不是货品明细，不能修改货品明细状态！");
				}

				Long goodsdtlid = goodsUnit.getGoodsdtlid();
				if(goodsdtlid == null){
					throw  new EOTException ("单据错误，货品明细ID为空!");
				}
				// The detail row is locked before its status is overwritten.
				GoodsDetail goodsDetail = (GoodsDetail) dao.findByPKWithLock(
						GoodsDetail.class, "goodsdtlid", goodsdtlid);//取货品明细主档记录
				if (ObjectHelper.isNULL(goodsDetail)) {
					throw new EOTException("ID为" + goodsdtlid + "的货品明细没有找到!");
				}
				
				goodsDetail.setUsestatus(tousestatus);
				dao.update(goodsDetail);
				} catch (Exception e) {
					e.printStackTrace();
					// EOTException messages reach the caller unchanged; every other exception
					// becomes a generic EOTException.
					if(e instanceof EOTException){
						throw (EOTException)e;
					}else{
						throw  new EOTException ("操作失败");
					}
				}
			}
			
			// 修改货品下所有明细的状态
			public void changeUsestatusTest(Long goodsid, Long toUsestatus)
					throws Exception {
				// Every unit of the goods goes through changeUsestatus, so the first unit that is
				// not a detail throws and stops the loop.
				String hql = " from " + GoodsUnit.class.getName()
						+ " as o where o.goodsid=:goodsid";
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				List<GoodsUnit> goodsUnitList = this.dao.executeHqlSelect(hql, params);
				if (!ObjectHelper.isNULL(goodsUnitList)) {
					for (GoodsUnit goodsUnit : goodsUnitList) {
						changeUsestatus(goodsUnit, toUsestatus);
					}
				}
			}
			//将一个GoodsUnit记录变成一个包装箱
			public void setOutPackage(GoodsUnit goodsUnit)throws Exception
			{
				// Reloaded with a lock so two calls cannot both pass the flag check for the same
				// unit.
				goodsUnit = (GoodsUnit)this.getDao().findByPKWithLock(GoodsUnit.class, "seqid", goodsUnit.getSeqid());
				
				if(goodsUnit.getGoodsdtlflag()!=null && goodsUnit.getGoodsdtlflag().equals(1L)){
					throw new Exception("本记录已经是货品外包装!");
				}
			
				 
				// The new detail takes its pack name from the unit name and its pack size from
				// baseunitqty, copies the dimensions, volume and weight, and starts with usestatus
				// 1.
				GoodsDetail goodsdetatil = new GoodsDetail();
				goodsdetatil.setGoodsid(goodsUnit.getGoodsid());
				goodsdetatil.setPackname(goodsUnit.getGoodsunit());
				goodsdetatil.setPacksize(goodsUnit.getBaseunitqty());
				goodsdetatil.setUsestatus(1L);
				goodsdetatil.setGoodslength(goodsUnit.getGoodslength());
				goodsdetatil.setGoodswidth(goodsUnit.getGoodswidth());
				goodsdetatil.setGoodsheight(goodsUnit.getGoodsheight());
				goodsdetatil.setGoodsunitvol(goodsUnit.getGoodsunitvol());
				goodsdetatil.setGoodsunitweight(goodsUnit.getGoodsunitweight());
				// Saved before the unit is updated, because the unit link copies this detail's id.
				this.getDao().save(goodsdetatil);
				
				goodsUnit.setGoodsdtlflag(1L);
				goodsUnit.setGoodsDetail(goodsdetatil);
				goodsUnit.setGoodsdtlid(goodsdetatil.getGoodsdtlid());
				this.getDao().update(goodsUnit);

			}
			// 按体积最大的单位推算基本单位体积，补齐体积为空或为0的单位体积
			public void autoGoodsUnitVol(GoodsUnit goodsUnit)throws Exception
			{
				// The argument is used only to find its goods id and is then replaced by the first
				// queried row.
				Long goodsid = goodsUnit.getGoods().getGoodsid();
				// nvl sorts null volumes as 0, so the first row is the unit with the largest
				// volume.
				String hql = "from GoodsUnit as goodsunit  where goodsunit.goodsid =:goodsid  order by nvl(goodsunit.goodsunitvol,0) desc";
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				List<Map> list = this.getDao().executeHqlSelectWithLock(hql, params, "goodsunit");
				if (list != null  && list.size()>0) {
					goodsUnit = (GoodsUnit)list.get(0);
					BigDecimal qty = goodsUnit.getBaseunitqty();
					BigDecimal unitvol = goodsUnit.getGoodsunitvol();
					if(unitvol == null){
						unitvol =BigDecimal.ZERO; 
					}
	                // Volume per base unit to 6 decimals, e.g. a carton of 0.6 holding 12 base
	                // units gives 0.05.
	                BigDecimal baseUnitvol =DoubleArith.div( unitvol, qty, 6) ;
		          for (int i = 0; i < list.size(); i++) {
			        	GoodsUnit goodsUnit2 = (GoodsUnit)list.get(i);
			        	BigDecimal goodsunitvol = goodsUnit2.getGoodsunitvol();
			        	if(goodsunitvol == null){
			        		goodsunitvol =BigDecimal.ZERO; 
			                }
						// Only units with a null, zero or negative volume are filled; with the
						// example, a unit of 6 base units gets 0.05 × 6 = 0.3. If even the largest
						// volume is zero, the filled volumes stay zero.
						if(DoubleArith.compareTo(goodsunitvol,BigDecimal.ZERO)<=0)
			  {
				     BigDecimal baseunitqty = goodsUnit2.getBaseunitqty();
				     goodsunitvol = DoubleArith.mul(baseUnitvol, baseunitqty);
				     goodsUnit2.setGoodsunitvol(goodsunitvol);
		        	 this.getDao().update(goodsUnit2);
			    }
					}
			}else{
				// No unit rows for the goods is reported as an error instead of silently doing
				// nothing.
				throw new Exception("没有找到货品ID="+goodsid+"的细单数据!");
			}	
				
			}
			
			//-------------------------------------------------START  自动回传Wms--------------------------------------------------------------------------------------------
			
			//同步货品规格到WMS
			public void syncToWms(Long goodsid)throws Exception{
				sendGoodsUnitToWms(goodsid);
			}
			
			
			
			private Logger logger = LoggerFactory.getLogger(GoodsUnitService.class);
		    
		    //---------------------------------------------END  自动回传Wms--------------------------------------------------------------------------------------------
		    
			
			
}
