/*
 * Hibernate DAO registered as suProPayDao for SuProPay; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for SuProPayService, which asks for it by name.
 */
package com.meldavan.scm.su.base.supropay.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suProPayDao")
public class SuProPayDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuProPayDao.class);

	@Override
	public Class getEntityClass() {
		return SuProPay.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
