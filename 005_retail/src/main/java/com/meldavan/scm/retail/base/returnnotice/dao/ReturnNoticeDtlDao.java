/*
 * Hibernate DAO registered as returnNoticeDtlDao for ReturnNoticeDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ReturnNoticeDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.returnnotice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNoticeDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("returnNoticeDtlDao")
public class ReturnNoticeDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ReturnNoticeDtlDao.class);

	@Override
	public Class getEntityClass() {
		return ReturnNoticeDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
