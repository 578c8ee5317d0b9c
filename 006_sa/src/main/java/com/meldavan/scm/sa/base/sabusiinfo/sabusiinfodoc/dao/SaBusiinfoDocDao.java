/*
 * Hibernate DAO registered as saBusiinfoDocDao for SaBusiinfoDoc; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaBusiinfoDocService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBusiinfoDocDao")
public class SaBusiinfoDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaBusiinfoDocDao.class);

	@Override
	public Class getEntityClass() {
		return SaBusiinfoDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
