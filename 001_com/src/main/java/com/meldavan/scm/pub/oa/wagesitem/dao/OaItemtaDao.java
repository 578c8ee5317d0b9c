/*
 * Hibernate DAO registered as oaItemtaDao for OaItemta; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OaItemtaService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.wagesitem.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaItemta;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oaItemtaDao")
public class OaItemtaDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaItemtaDao.class);

	@Override
	public Class getEntityClass() {
		return OaItemta.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
