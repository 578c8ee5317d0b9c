/*
 * Hibernate DAO registered as saBackReturnDao for SaBackReturn; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaBackReturnService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.order.sabackreturn.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBackReturnDao")
public class SaBackReturnDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaBackReturnDao.class);

	@Override
	public Class getEntityClass() {
		return SaBackReturn.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
