/*
 * Records that a return slip was received on a TransReceipt: it stamps the server date and the
 * receiving employee, then writes the row through the DAO injected under the name transReceiptDao.
 * With @Transactional on the class, each public call runs in a transaction.
 */
package com.meldavan.scm.tr.base.transrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.tr.base.transrecord.domain.TransReceipt;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("transReceiptService")
@Transactional
public class TransReceiptService  extends AbstractEOTService{
	Logger logger=Logger.getLogger(TransReceiptService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("transReceiptDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 记录回单接收时间和接收人并更新回单
	 * @param oldEntity
	 * @param employeename
	 * @return
	 */

	public TransReceipt backrecord(TransReceipt oldEntity,String employeename){
		// Takes the time from the inherited getServerDate() rather than from the caller; the given
		// entity is changed in place and the same instance is returned.
		oldEntity.setReceiptdate(getServerDate());
		oldEntity.setReceiptman(employeename);
		this.getDao().update(oldEntity);
		return oldEntity;
     }
}
