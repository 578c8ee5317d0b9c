/*
 * Spring service bean queryRecipesaService whose only state is the EOTDao injected under the name
 * queryRecipesaDao; it declares no business methods of its own, and the class-level @Transactional
 * makes its public methods run inside a transaction.
 */
package com.meldavan.scm.retail.gsp.recipesa.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("queryRecipesaService")
@Transactional
public class QueryRecipesaService extends AbstractEOTService {
	

	Logger logger = Logger.getLogger(QueryRecipesaService.class);

    /**
     * Holds reference to DAO for entity
     */
    private EOTDao dao;

    /**
     * Retrieves reference to entity DAO
     */
    public EOTDao getDao(){
        return dao;
    }
    
    /**
     * Updates reference to entity DAO
     * 
     * @param dao
     */
    @Autowired
    @Qualifier("queryRecipesaDao")
    public void setDao(EOTDao dao) {

        // Spring calls this once while wiring the bean, and every caller that shares this
        // singleton sees the reference set here.
        this.dao = dao;
    }
    

	
}
