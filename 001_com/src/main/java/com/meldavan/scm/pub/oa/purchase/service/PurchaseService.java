/*
 * Server-side state changes for purchase requests, run inside a Spring transaction. confirm locks
 * the purchase row and, when its userstate is 1, locks the linked OA_ZC_OFFICE row, deducts the
 * requested quantity from stock and sets the state to 2. invalid locks the row and sets a state-1
 * purchase to 3. Both re-read the row with select ... for update, so the checks use locked
 * database values instead of the client's copy. Both also have an EOTEntity/Map overload for
 * generic callers.
 */
package com.meldavan.scm.pub.oa.purchase.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.office.domain.Office;
import com.meldavan.scm.pub.oa.purchase.domain.Purchase;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("purchaseService")
@Transactional
public class PurchaseService extends AbstractEOTService {
	Logger logger = Logger.getLogger(PurchaseService.class);
	private EOTDao   dao;
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	@Autowired
	@Qualifier("purchaseDao")
	public void setDao(EOTDao dao) {
		this.dao= dao;
	}
	
	/**
	 * Generic entry point: it casts, delegates, and returns paramMap unchanged, discarding the
	 * updated Purchase.
	 */
	public Map confirm(EOTEntity model,Map paramMap) throws Exception {
		Purchase pur = (Purchase) model;
		confirm(pur);
		return paramMap;
		
	}
   public Purchase confirm(Purchase pur) throws Exception {
		
		// Only the id is taken from the caller's object; pur is then replaced by the locked
		// database row, so other client-side edits are not saved by this method.
		Long purchaseid = pur.getPurchaseid();
		//悲观
		String sql = "select * from oa_zc_purchase where purchaseid="+purchaseid+" for update ";
		pur=(Purchase) selectForObject(sql, new HashMap(),Purchase.class);
		
		Long dboutboundstate = pur.getUserstate();
		Long dboutboundofficeid = pur.getOfficeid();
		BigDecimal dboutboundQuantity = pur.getQuantity();
		Long s = Long.valueOf(1);
		
		if(dboutboundstate.longValue() == s){ 
			Office office = new Office();
			String officesql = "select * from OA_ZC_OFFICE where officeid="+dboutboundofficeid+" for update ";
			office=(Office) this.selectForObject(officesql, new HashMap(),Office.class);
			BigDecimal dbofficeQuantity = office.getQuantity();
			
			// Worked example: stock 10 and request 4 give 6, which is zero or more, so stock
			// becomes 6 and the state becomes 2. A request of 12 gives -2, so the method throws
			// 库存不足 before any update.
			BigDecimal dbsubtract = dbofficeQuantity.subtract(dboutboundQuantity);
			int i = dbsubtract.compareTo(BigDecimal.ZERO);
			
			if(i == -1){
				throw new  EOTException("库存不足");
			}else if(i == 1||i == 0 ){
				office.setQuantity(dbsubtract);
				pur.setUserstate(Long.valueOf(2));
				// The office stock is written first and the purchase state afterwards at the end;
				// both belong to the same transaction.
				dao.update(office);
				
			}

		}else
		{
		// A state outside 1, 2 and 3 takes neither branch, and the row is written back unchanged.
		if(dboutboundstate.longValue() == 2){
			throw new EOTException("此条数据已经是正式状态");
		}else if(dboutboundstate.longValue() == 3){
			throw new EOTException("此条数据已经作废");
		}
		}
		dao.update(pur);
		return pur;
		
	 }
	   
	  public Map invalid(EOTEntity entity, Map paramMap) throws Exception {
			Purchase pur = (Purchase) entity;
			invalid(pur);
			return paramMap;
		}
	  
	  //作废
	   
	   public Purchase invalid(Purchase pur) throws Exception {
			
		    pur.getUserstate();
			Long id = pur.getPurchaseid();
			String sql = "select * from OA_ZC_PURCHASE where purchaseid="+id+" for update ";
			// Same pessimistic lock as confirm, so a concurrent confirm and invalid on one row are
			// serialized and the second sees the state the first left.
			pur=(Purchase) selectForObject(sql, new HashMap(),Purchase.class);
			
			Long dbstate = pur.getUserstate();
			if(dbstate.longValue()==1 ){
				pur.setUserstate(Long.valueOf(3));
				
			}else if(dbstate.longValue()==2){
				throw new EOTException("该条记录已经审批完成");
			}else if(dbstate.longValue()==3){
				throw new EOTException("该条记录已经作废");
			}
			// States outside 1, 2 and 3 reach this update without any change.
			getDao().update(pur);
			return pur;
		}
	
}
