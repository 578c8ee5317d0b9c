/*
 * Hibernate DAO registered as suAgreementDao for SuAgreement; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuAgreementService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.order.suagreement.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suAgreementDao")
public class SuAgreementDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuAgreementDao.class);

	@Override
	public Class getEntityClass() {
		return SuAgreement.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
