/*
 * Hibernate DAO registered as saBusiinfoRecDao for SaBusiinfoRec; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaBusiinfoRecService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoRec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBusiinfoRecDao")
public class SaBusiinfoRecDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaBusiinfoRecDao.class);

	@Override
	public Class getEntityClass() {
		return SaBusiinfoRec.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
