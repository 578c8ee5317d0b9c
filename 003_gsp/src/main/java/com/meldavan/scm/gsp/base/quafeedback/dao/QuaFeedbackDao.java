/*
 * Hibernate DAO registered as quaFeedbackDao for QuaFeedback; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for QuaFeedbackService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.quafeedback.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.quafeedback.domain.QuaFeedback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("quaFeedbackDao")
public class QuaFeedbackDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QuaFeedbackDao.class);

	@Override
	public Class getEntityClass() {
		return QuaFeedback.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
