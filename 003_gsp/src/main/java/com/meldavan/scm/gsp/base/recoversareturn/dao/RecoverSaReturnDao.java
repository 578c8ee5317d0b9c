/*
 * Hibernate DAO registered as recoverSaReturnDao for RecoverSaReturn; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for RecoverSaReturnService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.recoversareturn.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.recoversareturn.domain.RecoverSaReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("recoverSaReturnDao")
public class RecoverSaReturnDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RecoverSaReturnDao.class);

	@Override
	public Class getEntityClass() {
		return RecoverSaReturn.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
