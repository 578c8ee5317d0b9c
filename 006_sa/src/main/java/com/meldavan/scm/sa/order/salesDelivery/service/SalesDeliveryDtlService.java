/*
 * Registers a Spring-managed, transactional service for delivery detail rows that adds no logic
 * beyond AbstractEOTService. Its only state is the DAO injected through the setter under the
 * qualifier salesDeliveryDtlDao.
 */
package com.meldavan.scm.sa.order.salesDelivery.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salesDeliveryDtlService")
@Transactional
public class SalesDeliveryDtlService extends AbstractEOTService{
	
	Logger logger = Logger.getLogger(SalesDeliveryDtlService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("salesDeliveryDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
