/*
 * Transactional service for batch records that carries out the purchase price confirmation. It
 * locks the batch row, reloads it, marks it confirmed if it is not yet marked, and saves it, all
 * within one transaction.
 */
package com.meldavan.scm.pub.base.batch.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("batchNumberService")
@Transactional
public class BatchNumberService extends PubService{
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("batchNumberDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(BatchNumberService.class);

	/**
	 * 对采购价格确认操作的状态进行加锁，避免多人同时状态不一致的状况
	 * @param batch
	 * @return
	 * @throws Exception
	 */
	public BatchNumber suPriceConfirm(BatchNumber batch) throws Exception{
		Long id = batch.getBatchid();
		// SELECT ... FOR UPDATE holds a row lock on the batch until the transaction ends, so
		// concurrent confirmations of the same batch run one after another.
		String sql = "select * from bms_batch_def where batchid=" + id + " for update ";
		getDao().executeSelect(sql);
		// The batch is reloaded after locking, so the flag check sees the stored row rather than
		// the caller's copy.
		batch =(BatchNumber) getDao().findByPK(BatchNumber.class,"batchid", id);
		Long priceflag = batch.getPriceflag();
		// Only an unset flag is changed, to 1. An already set flag keeps its value, yet the row is
		// still written back.
		if(priceflag==null){
			batch.setPriceflag(1L);
		}
		getDao().update(batch);
		return batch;
	}
}
