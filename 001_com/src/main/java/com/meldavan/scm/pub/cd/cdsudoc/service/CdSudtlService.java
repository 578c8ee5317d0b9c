/*
 * Spring transactional service for shipment document detail rows. It only supplies the dao
 * qualified as cdSudtlDao; all saving and querying comes from AbstractEOTService through getDao.
 */
package com.meldavan.scm.pub.cd.cdsudoc.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 出货单明细
 * 
 */
@Service("cdSudtlService")
@Transactional
public class CdSudtlService extends AbstractEOTService{
    Logger logger=Logger.getLogger(CdSudtlService.class);
	/**
	 * Set through setDao when the service is created; getDao returns it to the inherited service
	 * logic.
	 */
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("cdSudtlDao")
	public void setDao(EOTDao dao) {
		this.dao=dao;
	}
}
