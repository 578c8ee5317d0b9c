/*
 * Hibernate DAO registered as tozwAccountDtlDao for TozwAccountDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TozwAccountDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("tozwAccountDtlDao")
public class TozwAccountDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TozwAccountDtlDao.class);

	@Override
	public Class getEntityClass() {
		return TozwAccountDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
