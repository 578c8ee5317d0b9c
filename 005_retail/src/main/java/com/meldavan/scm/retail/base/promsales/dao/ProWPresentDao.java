/*
 * Hibernate DAO registered as proWPresentDao for ProWPresent; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ProWPresentService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.ProWPresent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proWPresentDao")
public class ProWPresentDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProWPresentDao.class);

	@Override
	public Class getEntityClass() {
		return ProWPresent.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
