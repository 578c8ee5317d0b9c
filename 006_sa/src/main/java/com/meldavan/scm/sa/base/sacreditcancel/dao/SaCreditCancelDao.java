/*
 * Hibernate DAO registered as saCreditCancelDao for SaCreditCancel; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaCreditCancelService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.sacreditcancel.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saCreditCancelDao")
public class SaCreditCancelDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaCreditCancelDao.class);

	@Override
	public Class getEntityClass() {
		return SaCreditCancel.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
