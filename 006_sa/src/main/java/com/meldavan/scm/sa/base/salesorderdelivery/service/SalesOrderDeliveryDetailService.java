/*
 * Transactional service registered as "salesOrderDeliveryDetailService", the bean the detail
 * action injects. It holds a DAO wired by the qualifier "salesOrderDeliveryDetailDao" and defines
 * nothing beyond the DAO accessors and a logger, so its operations come from SaService.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * (销售出货子表业务逻辑层)
 * 
 */
@Service("salesOrderDeliveryDetailService")
@Transactional
public class SalesOrderDeliveryDetailService extends SaService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("salesOrderDeliveryDetailDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	private Logger logger = LoggerFactory.getLogger(SalesOrderDeliveryDetailService.class);
	
}
