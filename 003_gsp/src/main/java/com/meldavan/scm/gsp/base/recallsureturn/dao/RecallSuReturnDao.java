/*
 * Hibernate DAO registered as recallSuReturnDao for RecallSuReturn; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for RecallSuReturnService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.recallsureturn.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.recallsureturn.domain.RecallSuReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("recallSuReturnDao")
public class RecallSuReturnDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RecallSuReturnDao.class);

	@Override
	public Class getEntityClass() {
		return RecallSuReturn.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
