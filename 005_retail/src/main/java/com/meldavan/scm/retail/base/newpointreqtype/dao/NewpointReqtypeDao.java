/*
 * Hibernate DAO registered as newpointReqtypeDao for NewpointReqtype; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for NewpointReqtypeService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.newpointreqtype.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.newpointreqtype.domain.NewpointReqtype;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("newpointReqtypeDao")
public class NewpointReqtypeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(NewpointReqtypeDao.class);

	@Override
	public Class getEntityClass() {
		return NewpointReqtype.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
