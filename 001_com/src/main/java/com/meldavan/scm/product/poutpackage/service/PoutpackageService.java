/*
 * Spring service bean for split data, wired to the DAO bean qualified poutpackageDao. It adds no
 * operations of its own; everything comes from AbstractEOTService, and the class-level
 * @Transactional wraps its public methods in transactions.
 */
package com.meldavan.scm.product.poutpackage.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 拆分数据的服务类
 */
@Service("poutpackageService")
@Transactional
public class PoutpackageService extends AbstractEOTService {

	Logger logger = Logger.getLogger(PoutpackageService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Until Spring calls this, getDao returns null.
	 */
	@Autowired
	@Qualifier("poutpackageDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
