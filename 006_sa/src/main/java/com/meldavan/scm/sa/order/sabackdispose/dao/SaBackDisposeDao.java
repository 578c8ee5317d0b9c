/*
 * Registers "saBackDisposeDao", an SaDao bound to SaBackDispose that supplies its own SLF4J
 * logger.
 */
package com.meldavan.scm.sa.order.sabackdispose.dao;

import com.meldavan.scm.sa.dao.SaDao;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDispose;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBackDisposeDao")
public class SaBackDisposeDao extends SaDao{
    private static final Logger log = LoggerFactory.getLogger(SaBackDisposeDao.class);

    public Class getEntityClass() {
        // The entity class returned here tells SaDao which mapped type it works on.
        return SaBackDispose.class;
    }

    public Logger getLog() {
        return log;
    }

}
