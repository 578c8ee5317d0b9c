/*
 * Hibernate DAO registered as suReturnDocDao for SuReturnDoc; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuReturnDocService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.order.sureturndoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suReturnDocDao")
public class SuReturnDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuReturnDocDao.class);

	@Override
	public Class getEntityClass() {
		return SuReturnDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
