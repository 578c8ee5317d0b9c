/*
 * Hibernate DAO registered as zeroSaBackDao for ZeroSaBack; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for ZeroSaBackService, which asks for it by
 * name.
 */
package com.meldavan.scm.retail.base.zerosaback.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.zerosaback.domain.ZeroSaBack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("zeroSaBackDao")
public class ZeroSaBackDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ZeroSaBackDao.class);

	@Override
	public Class getEntityClass() {
		return ZeroSaBack.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
