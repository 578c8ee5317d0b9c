/*
 * Hibernate DAO registered as transportControlDao for TransportControl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TransportControlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.transcontrol.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("transportControlDao")
public class TransportControlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TransportControlDao.class);

	@Override
	public Class getEntityClass() {
		return TransportControl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
