/*
 * Hibernate DAO registered as returnApproveDtlDao for ReturnApproveDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ReturnApproveDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.returnapprove.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApproveDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("returnApproveDtlDao")
public class ReturnApproveDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ReturnApproveDtlDao.class);

	@Override
	public Class getEntityClass() {
		return ReturnApproveDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
