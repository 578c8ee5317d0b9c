/*
 * Spring-managed transactional service for retail sales orders. It adds nothing to
 * AbstractEOTService except holding the DAO that is injected under the bean name
 * retailSalesOrderDao.
 */
package com.meldavan.scm.retail.base.sales.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("retailSalesOrderService")
@Transactional
public class RetailSalesOrderService extends AbstractEOTService {

	Logger logger = Logger.getLogger(RetailSalesOrderService.class);

	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the bean named retailSalesOrderDao from among the EOTDao candidates, and
	 * getDao returns whatever was injected here.
	 */
	@Autowired
	@Qualifier("retailSalesOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
