/*
 * Hibernate DAO registered as proxiesOutOrderDtlDao for ProxiesOutOrderDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ProxiesOutOrderDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.st.order.proxiesoutorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proxiesOutOrderDtlDao")
public class ProxiesOutOrderDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProxiesOutOrderDtlDao.class);

	@Override
	public Class getEntityClass() {
		return ProxiesOutOrderDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
