/*
 * Spring transactional service for BidGroup records, registered as bidGroupService. The
 * PriceService base does the work, and this class only supplies the DAO that the base reads
 * through getDao.
 */
package com.meldavan.scm.price.base.bidgroup.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.service.PriceService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 括展现  BidGroup对象的逻辑处理接口
 */
@Service("bidGroupService")
@Transactional
public class BidGroupService extends PriceService{
	
	Logger logger = Logger.getLogger(BidGroupService.class); 
	
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The DAO is injected by name as bidGroupDao, and until this setter runs getDao returns null.
	 */
	@Autowired
	@Qualifier("bidGroupDao") 
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
