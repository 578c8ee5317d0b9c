/*
 * Hibernate DAO registered as properHumtemDao for ProperHumtem; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ProperHumtemService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.properhumtem.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.properhumtem.domain.ProperHumtem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("properHumtemDao")
public class ProperHumtemDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProperHumtemDao.class);

	@Override
	public Class getEntityClass() {
		return ProperHumtem.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
