/*
 * Spring service that holds the EOTDao injected through setDao under the openNewshopDtlDao
 * qualifier and hands it out through getDao. The class-level @Transactional wraps its public
 * methods in transactions, and it adds no logic of its own.
 */
package com.meldavan.scm.retail.base.opennewshop.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("openNewshopDtlService")
@Transactional
public class OpenNewshopDtlService extends RetailService {

	Logger logger = Logger.getLogger(OpenNewshopDtlService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("openNewshopDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
