/*
 * Registers the transactional Spring service bean empSignRecordService. It supplies the base
 * service with the DAO it works through, via getDao.
 */
package com.meldavan.scm.pub.base.signrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("empSignRecordService")
@Transactional
public class EmpSignRecordService extends AbstractEOTService{

	Logger logger = Logger.getLogger(EmpSignRecordService.class);

	private EOTDao dao;  
	
	/** 
	 * <p>@return the dao</p>
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/** 
	 * <p>@param dao the dao to set</p>
	 */
	@Autowired
	@Qualifier("empSignRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
