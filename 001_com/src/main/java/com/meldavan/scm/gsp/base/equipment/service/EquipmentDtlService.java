/*
 * Spring-managed service whose only logic is to hold the EOTDao injected under the qualifier
 * equipmentDtlDao and return it through the overridden getDao to the GspService base. The
 * class-level @Transactional wraps its public methods in transactions.
 */
package com.meldavan.scm.gsp.base.equipment.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("equipmentDtlService")
@Transactional
public class EquipmentDtlService extends GspService {

Logger logger = Logger.getLogger(EquipmentDtlService.class);
private EOTDao dao;

@Override
public EOTDao getDao() {
	return dao;
}
/**
 * Spring calls this setter while wiring the bean, and getDao returns null until it does.
 */
@Autowired
@Qualifier("equipmentDtlDao")
public void setDao(EOTDao dao) {
	this.dao = dao;
}

}
