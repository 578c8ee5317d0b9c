/*
 * Hibernate DAO registered as invInddtlDao for InvInddtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for InvInddtlService, which asks for it by name.
 */
package com.meldavan.scm.su.base.invindustry.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.invindustry.domain.InvInddtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("invInddtlDao")
public class InvInddtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(InvInddtlDao.class);

	@Override
	public Class getEntityClass() {
		return InvInddtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
