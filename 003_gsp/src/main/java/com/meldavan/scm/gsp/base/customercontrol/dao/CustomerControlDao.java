/*
 * Hibernate DAO registered as customerControlDao for CustomerControl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for CustomerControlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.customercontrol.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.customercontrol.domain.CustomerControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("customerControlDao")
public class CustomerControlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CustomerControlDao.class);

	@Override
	public Class getEntityClass() {
		return CustomerControl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
