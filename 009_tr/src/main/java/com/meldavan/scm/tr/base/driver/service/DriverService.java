/*
 * Transactional Spring service registered as "driverService", the bean DriverAction's setter asks
 * for. It extends TrService and holds only the EOTDao injected under the "driverDao" qualifier,
 * which getDao returns unchanged.
 */
package com.meldavan.scm.tr.base.driver.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *司机Service服务
 */
@Service("driverService")
@Transactional
public class DriverService extends TrService {

	private EOTDao dao;

	/**
	 *数据接口
	 */
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("driverDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(DriverService.class);

}
