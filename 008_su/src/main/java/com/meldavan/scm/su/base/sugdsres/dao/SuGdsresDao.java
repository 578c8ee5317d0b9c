/*
 * Hibernate DAO registered as suGdsresDao for SuGdsres; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for SuGdsresService, which asks for it by name.
 */
package com.meldavan.scm.su.base.sugdsres.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.sugdsres.domain.SuGdsres;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suGdsresDao")
public class SuGdsresDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuGdsresDao.class);

	@Override
	public Class getEntityClass() {
		return SuGdsres.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
