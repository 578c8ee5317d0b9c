/*
 * Spring service bean named goodsReceiptService. The class-level @Transactional makes every public
 * method run inside a transaction. The class declares no operations of its own, so all of its
 * behaviour comes from AbstractEOTService working through the dao injected under the qualifier
 * goodsReceiptDao.
 */
package com.meldavan.scm.sa.order.goodsreceipt.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * GoodsReceipt
 * 物料验收
 */
@Service("goodsReceiptService")
@Transactional
public class GoodsReceiptService extends AbstractEOTService {
   Logger logger = Logger.getLogger(GoodsReceiptService.class);


   private EOTDao dao ;
   
   public EOTDao getDao(){
     return this.dao;
   }
   @Autowired
   @Qualifier("goodsReceiptDao")
   public void setDao(EOTDao dao){
     this.dao= dao;
   }
	  	
}
