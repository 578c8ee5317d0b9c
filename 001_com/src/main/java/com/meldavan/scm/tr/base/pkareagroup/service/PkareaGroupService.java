/*
 * Exposes the generic operations of AbstractEOTService for pick-area groups, backed by the
 * pkareaGroupDao bean. The class-level @Transactional wraps each public method in a Spring
 * transaction, so DAO calls made through it share that transaction.
 */
package com.meldavan.scm.tr.base.pkareagroup.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 拣货区组对应关系表Service
 *
 */
@Service("pkareaGroupService")
@Transactional
public class PkareaGroupService extends AbstractEOTService {
	Logger logger = Logger.getLogger(PkareaGroupService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the bean named pkareaGroupDao among all EOTDao implementations, which
	 * keeps injection unambiguous.
	 */
	@Autowired
	@Qualifier("pkareaGroupDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;

		
	}
}
