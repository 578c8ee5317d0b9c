/*
 * Hibernate DAO registered as saToSuDao for SaToSu; the generic finders of AbstractEOTDao work on
 * the entity getEntityClass names. Written for SaToSuService, which asks for it by name.
 */
package com.meldavan.scm.su.order.satosu.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.satosu.domain.SaToSu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saToSuDao")
public class SaToSuDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaToSuDao.class);

	@Override
	public Class getEntityClass() {
		return SaToSu.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
