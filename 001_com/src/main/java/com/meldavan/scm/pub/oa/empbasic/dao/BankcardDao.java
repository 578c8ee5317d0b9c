/*
 * Hibernate DAO registered as bankcardDao for Bankcard; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for BankcardService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.empbasic.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.empbasic.domain.Bankcard;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("bankcardDao")
public class BankcardDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(BankcardDao.class);

	@Override
	public Class getEntityClass() {
		return Bankcard.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
