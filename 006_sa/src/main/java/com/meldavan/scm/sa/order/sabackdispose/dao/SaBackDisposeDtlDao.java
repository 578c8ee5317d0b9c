/*
 * Registers "saBackDisposeDtlDao", an SaDao bound to SaBackDisposeDtl that supplies its own SLF4J
 * logger.
 */
package com.meldavan.scm.sa.order.sabackdispose.dao;

import com.meldavan.scm.sa.dao.SaDao;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDisposeDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBackDisposeDtlDao")
public class SaBackDisposeDtlDao extends SaDao{
    private static final Logger log = LoggerFactory.getLogger(SaBackDisposeDtlDao.class);

    public Class getEntityClass() {
        // The entity class returned here tells SaDao which mapped type it works on.
        return SaBackDisposeDtl.class;
    }

    public Logger getLog() {
        return log;
    }

}
