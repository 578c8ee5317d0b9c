/*
 * Hibernate DAO registered as stApplyAdjustDao for StApplyAdjust; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for StApplyAdjustService, which
 * asks for it by name.
 */
package com.meldavan.scm.st.order.stapplyadjust.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.stapplyadjust.domain.StApplyAdjust;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stApplyAdjustDao")
public class StApplyAdjustDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StApplyAdjustDao.class);

	@Override
	public Class getEntityClass() {
		return StApplyAdjust.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
