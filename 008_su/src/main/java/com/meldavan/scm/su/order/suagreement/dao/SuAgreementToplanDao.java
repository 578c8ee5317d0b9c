/*
 * Hibernate DAO registered as suAgreementToplanDao for SuAgreementToplan; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuAgreementToplanService,
 * which asks for it by name.
 */
package com.meldavan.scm.su.order.suagreement.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suAgreementToplanDao")
public class SuAgreementToplanDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuAgreementToplanDao.class);

	@Override
	public Class getEntityClass() {
		return SuAgreementToplan.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
