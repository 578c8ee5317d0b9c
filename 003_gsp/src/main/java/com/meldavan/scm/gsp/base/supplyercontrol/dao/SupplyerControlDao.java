/*
 * Hibernate DAO registered as supplyerControlDao for SupplyerControl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SupplyerControlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.supplyercontrol.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.supplyercontrol.domain.SupplyerControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyerControlDao")
public class SupplyerControlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyerControlDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyerControl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
