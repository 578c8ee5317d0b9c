/*
 * Hibernate DAO registered as oaWagedebitDao for OaWagedebit; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OaWagedebitService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.salarybill.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagedebit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oaWagedebitDao")
public class OaWagedebitDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaWagedebitDao.class);

	@Override
	public Class getEntityClass() {
		return OaWagedebit.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
