/*
 * Server logic for items and their detail lines: it confirms or unconfirms an item under a row
 * lock, and recomputes each detail's unit cost (cbdj) from sales settlement rows. When an item
 * detail is saved, it also unlinks the matching sales shipping detail. All storage goes through
 * the DAO injected as itemDao, inside Spring transactions.
 */
package com.meldavan.scm.pub.base.item.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.item.domain.Item;
import com.meldavan.scm.pub.base.item.domain.ItemDtl;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("itemService")
@Transactional
public class ItemService extends PubService {
	Logger logger = Logger.getLogger(ItemService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("itemDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// For a saved ItemDtl, the sales shipping detail with the same salesdtlid has its itemid
		// and itemno cleared before the base hook runs.
		if(entity instanceof ItemDtl){
			ItemDtl itemDtl=(ItemDtl) entity;
			SalesShippingDtl sadtl=(SalesShippingDtl) getDao().findByPK(SalesShippingDtl.class, "salesdtlid", itemDtl.getSalesdtlid());
			sadtl.setItemid(null);
			sadtl.setItemno(null);
			getDao().update(sadtl);
		}
		super.afterSaveEntity(entity);
	}
	public Item changeUsestatus(Item item,String usestatus) throws Exception{
		Long itemid=item.getItemid();
		try {
			// Reloads the item with a row lock, so the status check and update below cannot
			// interleave with another change; the argument only supplies the id.
			item= (Item)getDao().findByPKWithLock(Item.class, "itemid", itemid);
			if(item==null)
				throw new EOTException("没有找到ID为"+itemid+"的单据数据");
			Long nowusestatus=item.getUsestatus();
			if("confirm".equals(usestatus)){
				if(nowusestatus.equals(1L))
					throw new EOTException("ID为"+itemid+"的单据数据已确定不能重复操作");
				item.setUsestatus(1L);
			}else if("unconfirm".equals(usestatus)){
				if(!nowusestatus.equals(1L))
					throw new EOTException("ID为"+itemid+"的细单数据不是确定状态，不能回退确定！");
				item.setUsestatus(0L);
			}
			// Any usestatus other than confirm or unconfirm leaves the status as it is but still
			// stamps the modifier and date.
			item.setModifymanid(getErpServerUser().getEmployeeId());
			item.setModifyMan(getErpServerUser());
			item.setModifydate(getServerDate());
			getDao().update(item);
		} catch (Exception e) {
			// Domain errors keep their message; any other failure becomes a generic status-change
			// error without the original cause.
			if(e instanceof EOTException){
				throw (EOTException)e;
			}
			throw new EOTException("改变状态失败");
		}
		return item;
	}
	public Item recount(Item item) throws Exception{
		// Settlement rows linked to each detail's salesdtlid set its unit cost: none is an error,
		// one gives its costingprice, several give summed costingmoney over summed goodsqty.
		List<ItemDtl> itemDtList=getDao().findByProperty(ItemDtl.class, "itemid", item.getItemid());
		BigDecimal total=BigDecimal.ZERO;
		for(ItemDtl itemDtl:itemDtList){
			BigDecimal cbdj=BigDecimal.ZERO;
			Long salesdtlid=itemDtl.getSalesdtlid();
			SalesShippingDtl sadtl=(SalesShippingDtl) getDao().findByPK(SalesShippingDtl.class, "salesdtlid", salesdtlid);
			String sql="select * from bms_sa_settle_dtl settle where exists(select 1 from bms_sa_doctoset doctoset where doctoset.sasettledtlid=settle.sasettledtlid and doctoset.salesdtlid="+salesdtlid+")";
			List<Map> list=(List<Map>) getDao().executeSelect(sql);
			if(list.size()==0)
				throw new EOTException("销售发货细单ID"+salesdtlid+"尚未结算，不能计算成本单价");
			else if(list.size()==1){
				EOTMap eotmap=(EOTMap)list.get(0);
				cbdj=eotmap.getBigDecimal("costingprice");//取结算成本单价
			}else{//多条结算记录，取金额合计除以数量合计
				BigDecimal temptaotal=BigDecimal.ZERO;
				BigDecimal tempqty=BigDecimal.ZERO;
				for(Map map:list){
					EOTMap eotmap=(EOTMap)map;
					temptaotal=temptaotal.add(eotmap.getBigDecimal("costingmoney"));
					tempqty=tempqty.add(eotmap.getBigDecimal("goodsqty"));
				}
				// The settled quantity must equal the shipped quantity; compareTo treats 6 and
				// 6.00 as equal.
				if(sadtl.getGoodsqty().compareTo(tempqty)!=0)
					throw new EOTException("销售发货细单ID"+salesdtlid+"尚未结算完，不能计算成本单价！");
				// Six significant digits, not decimal places: 100 / 3 gives 33.3333, while 150 / 6
				// gives 25.
				MathContext mc = new MathContext(6, RoundingMode.HALF_DOWN); // 舍入精度为6
				cbdj=temptaotal.divide(tempqty,mc);
			}
			//更新成本单价(cbdj)
			itemDtl.setCbdj(cbdj);
			getDao().update(itemDtl);
			// Adds unit cost times shipped quantity, e.g. 25 x 6 = 150; the item is rewritten with
			// this running total and status 3 after every line, and an item without detail lines
			// is returned unchanged.
			total=total.add(cbdj.multiply(sadtl.getGoodsqty()));
			item.setCbje(total);
			item.setUsestatus(3L);
			getDao().update(item);
		}
		return item;
	}
	
	
}
