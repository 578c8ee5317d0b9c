/*
 * Hibernate DAO registered as saBusiinfoRecaddDao for SaBusiinfoRecadd; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaBusiinfoRecaddService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoRecadd;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBusiinfoRecaddDao")
public class SaBusiinfoRecaddDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaBusiinfoRecaddDao.class);

	@Override
	public Class getEntityClass() {
		return SaBusiinfoRecadd.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
