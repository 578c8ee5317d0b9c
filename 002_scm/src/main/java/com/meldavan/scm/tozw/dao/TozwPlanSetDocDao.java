/*
 * Hibernate DAO registered as tozwPlanSetDocDao for TozwPlanSetDoc; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TozwPlanSetDocService, which
 * asks for it by name.
 */
package com.meldavan.scm.tozw.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tozw.domain.TozwPlanSetDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("tozwPlanSetDocDao")
public class TozwPlanSetDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TozwPlanSetDocDao.class);

	@Override
	public Class getEntityClass() {
		return TozwPlanSetDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
